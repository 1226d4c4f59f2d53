package jsnc;

import static org.junit.Assert.assertEquals;

import java.util.Locale;

import javax.swing.JButton;
import javax.swing.JFrame;

import org.junit.Test;

/**
 * Under a German default locale the main window speaks German. A JVM of its own, as JSNC's IP
 * panel is static.
 */
public class JSNCGermanTest {

	@Test
	public void textsAreGerman() throws Exception {
		Locale.setDefault(Locale.GERMAN);
		JSNC.main(new String[0]);
		JFrame frame = Gui.frame(JFrame.class, "Java Subnet Rechner");
		Gui.menuItem(frame, "Datei", "Beenden");
		Gui.menuItem(frame, "Bearbeiten", "Einfügen");
		Gui.menuItem(frame, "Hilfe", "Über");
		Gui.click(Gui.find(frame, JButton.class, b -> b.getText().equals("Berechnen")));
		assertEquals("Bitte EINE Bedingung angeben!", Gui.closeMessage());
	}
}
