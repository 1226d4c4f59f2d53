package jsnc;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Locale;

import javax.swing.JButton;
import javax.swing.JEditorPane;
import javax.swing.JFileChooser;
import javax.swing.JToolBar;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Saving the plan window's text, in the window that Networkplan's own main opens.
 */
public class NetworkplanTest {

	private static final String TITLE = "Subnetcalculator - Networkplan";

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	/**
	 * Picks the file in the save dialog that the click opens.
	 */
	private static void choose(File file) throws Exception {
		JFileChooser chooser = Gui.dialogWith(JFileChooser.class);
		Gui.onEdt(() -> {
			chooser.setSelectedFile(file);
			chooser.approveSelection();
			return null;
		});
	}

	private static String read(File file) throws Exception {
		return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
	}

	@Test
	public void savesAsANewFileAndThenSavesWithoutAsking() throws Exception {
		Locale.setDefault(Locale.ENGLISH);
		Networkplan.main(new String[0]);
		Networkplan plan = Gui.frame(Networkplan.class, TITLE);
		JEditorPane text = Gui.find(plan, JEditorPane.class);
		JToolBar toolBar = Gui.find(plan, JToolBar.class);
		File first = new File(folder.getRoot(), "first.txt");
		File second = new File(folder.getRoot(), "second.txt");

		// The first save asks for the file.
		Gui.onEdt(() -> {
			text.setText("SUBNET 1");
			return null;
		});
		Gui.click(Gui.menuItem(plan, "File", "save"));
		choose(first);
		Gui.frame(Networkplan.class, TITLE + " - " + first.getAbsolutePath());
		assertEquals("SUBNET 1", read(first));

		// Later saves write to it without asking; a dialog would block the click until onEdt
		// gives up.
		Gui.onEdt(() -> {
			text.setText("SUBNET 2");
			((JButton) toolBar.getComponent(0)).doClick();
			return null;
		});
		assertEquals("SUBNET 2", read(first));

		Gui.click(Gui.menuItem(plan, "File", "save as"));
		choose(second);
		Gui.frame(Networkplan.class, TITLE + " - " + second.getAbsolutePath());
		assertEquals("SUBNET 2", read(second));

		// Save as refuses a file that is there already and leaves it unchanged.
		Gui.onEdt(() -> {
			text.setText("SUBNET 3");
			return null;
		});
		Gui.click((JButton) toolBar.getComponent(1));
		choose(first);
		assertEquals("A file with this name already exists!\r\nPlease choose an other name.",
				Gui.closeMessage());
		assertEquals("SUBNET 2", read(first));

		// A later save still writes to the last saved file, not to the refused one.
		Gui.onEdt(() -> {
			((JButton) toolBar.getComponent(0)).doClick();
			return null;
		});
		assertEquals("SUBNET 2", read(first));
		assertEquals("SUBNET 3", read(second));
	}
}
