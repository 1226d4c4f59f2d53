/*
 * Tests the main window through the single window that JSNC's main opens, reaching its private
 * fields by reflection. The start method finds the Calculate button, takes the JSNC object as that
 * button's first action listener, and keeps the fields the tests type into. Each test sets the
 * inputs on the event thread, clicks a button, and then checks the result labels, the message text
 * or the plan window. The window is shared, so a test can find the selected network class and the
 * field texts left by another test, and each test sets what it needs first.
 */
package jsnc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.awt.Point;
import java.awt.Robot;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.util.Locale;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JRadioButton;
import javax.swing.JTextArea;
import javax.swing.JTextField;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The main window's jobs, driven through the window that JSNC's main builds. Its IP panel is
 * static, so all of them share that one window.
 */
public class JSNCTest {

	private static JFrame frame;

	/**
	 * The JSNC object whose private fields Gui.field reads.
	 */
	private static JSNC app;

	private static JTextField maxHosts;

	private static JTextField minSubnets;

	private static JButton calc;

	@BeforeClass
	public static void start() throws Exception {
		// The default locale is set to English before main so that the window title and the button
		// text searched for below are the English ones.
		Locale.setDefault(Locale.ENGLISH);
		JSNC.main(new String[0]);
		frame = Gui.frame(JFrame.class, "Java Subnet Calculator");
		calc = Gui.find(frame, JButton.class, b -> b.getText().equals("Calculate"));
		// This cast holds only while the first listener on Calculate is the JSNC object itself.
		app = (JSNC) calc.getActionListeners()[0];
		maxHosts = Gui.field(app, "jTextFieldMaxHostPerSN");
		minSubnets = Gui.field(app, "jTextFieldMinSubnets");
	}

	/**
	 * Enters both conditions and presses Calculate, for inputs that show no message.
	 */
	private static void calculate(String max, String min) throws Exception {
		// All three steps run as one event-thread task, and onEdt waits for it, so result()
		// afterwards sees the new labels. A modal message would block doClick here until onEdt
		// gave up after Gui.WAIT seconds.
		Gui.onEdt(() -> {
			maxHosts.setText(max);
			minSubnets.setText(min);
			calc.doClick();
			return null;
		});
	}

	/**
	 * The result panel's values: mask, binary mask, bits, hosts per subnet, subnets, all hosts.
	 */
	private static String result() throws Exception {
		String s = "";
		// Each label's text is followed by "|", so the six values give a string such as
		// "...|62|4|248|".
		for (String name : new String[] { "jLabelCalculatedSNM", "jLabelShowSubnetmaskBinary",
				"jLabelShowNetHostBits", "jLabelCalculatedMaxHosts", "jLabelMaxPossibleSN",
				"jLabelOverallPossibleHosts" })
			s += ((JLabel) Gui.field(app, name)).getText() + "|";
		return s;
	}

	private static JRadioButton networkclass(String c) throws Exception {
		return Gui.field(app, "jRadioButton" + c);
	}

	@Test
	public void calculatesFromMaximumHosts() throws Exception {
		// 50 hosts need 6 host bits, because 2^6−2=62 ≥ 50; this gives a /26 mask in class C with
		// 4 subnets of 62 hosts, and 4×62=248.
		calculate("50", "");
		assertEquals("255.255.255.192|11111111.11111111.11111111.11000000|26 / 6|62|4|248|",
				result());
		assertTrue(networkclass("C").isSelected());
	}

	@Test
	public void calculatesFromMinimumSubnetsInAClass() throws Exception {
		// 5 subnets in class B need 3 subnet bits, giving 8 subnets and a /19 mask; the 13 host
		// bits give 2^13−2=8190 hosts per subnet, and 8×8190=65520.
		Gui.press(networkclass("B"));
		calculate("", "5");
		assertEquals("255.255.224.0|11111111.11111111.11100000.00000000|19 / 13|8,190|8|65,520|",
				result());
		assertTrue(networkclass("B").isSelected());
	}

	@Test
	public void wrongConditionsShowTheirMessageAndNoResult() throws Exception {
		// Each row holds the maximum hosts, the minimum subnets, the class to select (empty for
		// none) and the expected message.
		String[][] cases = { { "", "", "", "You must enter a condition!" },
				{ "16777215", "", "C", "Mission Impossible!\nPlease enter a number bewtween 2 and 16.777.214." },
				{ "many", "", "C", "Mission Impossible!\nPlease enter a number bewtween 2 and 16.777.214." },
				{ "", "5", "", "Please choose networkclass" },
				{ "", "129", "C", "Minimum subnets must be a number between 1 and 128!" } };
		for (String[] c : cases) {
			Gui.onEdt(() -> {
				((ButtonGroup) Gui.field(app, "bgNetworkclass")).clearSelection();
				if (!c[2].isEmpty())
					networkclass(c[2]).setSelected(true);
				((JLabel) Gui.field(app, "jLabelCalculatedSNM")).setText("");
				maxHosts.setText(c[0]);
				minSubnets.setText(c[1]);
				return null;
			});
			// click rather than press, since the modal message would block a waiting task until
			// closeMessage closes it.
			Gui.click(calc);
			assertEquals(c[3], Gui.closeMessage());
			assertEquals("", ((JLabel) Gui.field(app, "jLabelCalculatedSNM")).getText());
		}
	}

	@Test
	public void aboutShowsTheVersion() throws Exception {
		Gui.click(Gui.menuItem(frame, "Help", "About"));
		JTextArea version = Gui.dialogWith(JTextArea.class);
		assertTrue(version.getText().startsWith("Java Subnet Calculator 0.8c\n"));
		// The dialog is hidden because later dialogWith calls search every showing JDialog.
		Gui.onEdt(() -> {
			version.getTopLevelAncestor().setVisible(false);
			return null;
		});
	}

	@Test
	public void networkplanListsEverySubnetOfTheEnteredIp() throws Exception {
		JTextField ip = Gui.field(app, "jTextFieldIP");
		JButton networkplan = Gui.field(app, "jButtonNetworkplan");
		calculate("50", "");
		Gui.onEdt(() -> {
			ip.setText("192.168.001.010");
			networkplan.doClick();
			return null;
		});
		Networkplan plan = Gui.frame(Networkplan.class, "Subnetcalculator - Networkplan");
		JEditorPane text = Gui.find(plan, JEditorPane.class);
		// The plan text uses \r\n line endings, which are folded to \n here.
		String planText = text.getText().replace("\r\n", "\n");
		assertTrue(planText, planText.contains("4 possible subnets with 62 possible hosts per subnet.\n"
				+ "248 addressable hosts in the whole network.\n"));
		assertTrue(planText, planText.contains("SUBNET 2:\n\tNetworkaddress: 192.168.1.64\n"
				+ "\tHostaddresses: 192.168.1.65 to 192.168.1.126\n"
				+ "\tBroadcastaddress: 192.168.1.127\n"
				+ "\tSubnetmask:  255.255.255.192 / hex: ff.ff.ff.c0\n"));
		assertTrue(planText, planText.contains("SUBNET 4:") && !planText.contains("SUBNET 5:"));

		Gui.onEdt(() -> {
			ip.setText("300.001.001.001");
			return null;
		});
		Gui.click(networkplan);
		assertEquals("300.001.001.001 is not a valid IP address!", Gui.closeMessage());
		assertEquals(planText, text.getText().replace("\r\n", "\n"));

		// Pressed again, it brings back the same plan window with the new result.
		Gui.onEdt(() -> {
			// The plan is hidden first, so Gui.frame below succeeds only once Network plan shows
			// it again.
			plan.setVisible(false);
			ip.setText("172.016.000.000");
			return null;
		});
		Gui.press(networkclass("B"));
		calculate("", "5");
		Gui.press(networkplan);
		assertSame(plan, Gui.frame(Networkplan.class, "Subnetcalculator - Networkplan"));
		assertTrue(text.getText(), text.getText().contains("\tNetworkaddress: 172.16.224.0\r\n"
				+ "\tHostaddresses: 172.16.224.1  to 172.16.255.254\r\n"));
	}

	/**
	 * Clicks into the field as a person does, so that it has the keyboard focus.
	 */
	private static void focus(Robot robot, JTextField field) throws Exception {
		Point p = Gui.onEdt(() -> {
			frame.toFront();
			return field.getLocationOnScreen();
		});
		robot.mouseMove(p.x + 5, p.y + field.getHeight() / 2);
		robot.mousePress(InputEvent.BUTTON1_DOWN_MASK);
		robot.mouseRelease(InputEvent.BUTTON1_DOWN_MASK);
		// Focus arrives through later events, so the test polls for it.
		Gui.waitFor("focus", field::isFocusOwner);
	}

	@Test
	public void editMenuCutsCopiesAndPastesInTheLastFocusedField() throws Exception {
		Robot robot = new Robot();
		calculate("50", "");
		focus(robot, maxHosts);
		Gui.onEdt(() -> {
			maxHosts.selectAll();
			Gui.menuItem(frame, "Edit", "Cut").doClick();
			return null;
		});
		focus(robot, minSubnets);
		Gui.press(Gui.menuItem(frame, "Edit", "Paste"));
		assertEquals("", maxHosts.getText());
		assertEquals("50", minSubnets.getText());

		Gui.onEdt(() -> {
			minSubnets.selectAll();
			Gui.menuItem(frame, "Edit", "Copy").doClick();
			return null;
		});
		focus(robot, maxHosts);
		// Ctrl+V held a moment, as a person types it: the field pastes once.
		robot.keyPress(KeyEvent.VK_CONTROL);
		robot.keyPress(KeyEvent.VK_V);
		robot.delay(300);
		robot.keyRelease(KeyEvent.VK_V);
		robot.keyRelease(KeyEvent.VK_CONTROL);
		robot.delay(300);
		// The empty task runs after the events already queued on the event thread.
		Gui.onEdt(() -> null);
		// "50" rather than "5050" shows that a held Ctrl+V pasted only once.
		assertEquals("50", minSubnets.getText());
		assertEquals("50", maxHosts.getText());
	}
}
