/*
 * Shows a subnet plan as text in a window and saves that text to a file. Each getter builds its
 * component on its first call and reuses it afterwards, and the getters wire the Save and Save as
 * items and buttons to actionPerformed. calcNetworkplan turns the address and subnet figures into
 * one text block per subnet in the editor pane, and saving writes whatever the pane holds. The
 * texts start in English, and setGerman swaps them for German ones when the default locale's
 * display language is Deutsch; this must happen before the menus and the title are built.
 */
package jsnc;

import java.awt.BorderLayout;
import java.awt.Insets;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileWriter;
import java.io.IOException;
import java.text.DecimalFormat;
import java.util.Locale;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JEditorPane;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JToolBar;
import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;

/**
 * The frame is its own listener for the save menu items and toolbar buttons, and actionPerformed
 * tells them apart by the event source.
 */
public class Networkplan extends JFrame implements ActionListener {

	private static final long serialVersionUID = 1L;
	private JPanel jContentPane = null;

	private JScrollPane jScrollPane = null;
	private JEditorPane jEditorPane = null;

	private JMenuBar jJMenuBar = null;
	private JMenu jMenuFile = null;
	private JMenuItem jMenuItemSaveAs = null;
	private JMenuItem jMenuItemPrint = null;

	/**
	 * This method initializes jScrollPane
	 *
	 * @return javax.swing.JScrollPane
	 */
	private JScrollPane getJScrollPane() {
		if (jScrollPane == null) {
			jScrollPane = new JScrollPane();
			// The editor pane is the scroll pane's view, so a long plan scrolls instead of growing
			// the frame.
			jScrollPane.setViewportView(getJEditorPane());
		}
		return jScrollPane;
	}

	/**
	 * This method initializes jEditorPane
	 *
	 * @return javax.swing.JEditorPane
	 */
	private JEditorPane getJEditorPane() {
		if (jEditorPane == null) {
			jEditorPane = new JEditorPane();
			jEditorPane.setMargin(new Insets(12, 12, 12, 12));
		}
		return jEditorPane;
	}

	/**
	 * This method initializes jJMenuBar
	 *
	 * @return javax.swing.JMenuBar
	 */
	private JMenuBar getJJMenuBar() {
		if (jJMenuBar == null) {
			jJMenuBar = new JMenuBar();
			jJMenuBar.add(getJMenuFile());
		}
		return jJMenuBar;
	}

	/**
	 * This method initializes jMenuFile
	 *
	 * @return javax.swing.JMenu
	 */
	private JMenu getJMenuFile() {
		if (jMenuFile == null) {
			jMenuFile = new JMenu();
			jMenuFile.setText(sjMenuFile);
			// mnemonic follows the first letter of the localized menu name
			if (Locale.getDefault().getDisplayLanguage().equals("Deutsch")) {
				jMenuFile.setMnemonic(KeyEvent.VK_D);
			} else {
				jMenuFile.setMnemonic(KeyEvent.VK_F);
			}
			jMenuFile.add(getJMenuItemSave());
			jMenuFile.add(getJMenuItemSaveAs());
		}
		return jMenuFile;
	}

	/**
	 * This method initializes jMenuItemSaveAs
	 *
	 * @return javax.swing.JMenuItem
	 */
	private JMenuItem getJMenuItemSaveAs() {
		if (jMenuItemSaveAs == null) {
			jMenuItemSaveAs = new JMenuItem();
			jMenuItemSaveAs.setText(sjMenuItemSaveAs);
			jMenuItemSaveAs.addActionListener(this);
		}
		return jMenuItemSaveAs;
	}

	/**
	 * This method initializes jMenuItemPrint
	 *
	 * @return javax.swing.JMenuItem
	 */
	private JMenuItem getJMenuItemPrint() {
		if (jMenuItemPrint == null) {
			jMenuItemPrint = new JMenuItem();
			jMenuItemPrint.setText(sjMenuItemPrint);
		}
		return jMenuItemPrint;
	}

	public static void main(String[] args) {
		// Builds and shows the frame on the Swing event thread.
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				Networkplan thisClass = new Networkplan();
				// Replaces the HIDE_ON_CLOSE set in initialize, so closing the window ends a
				// standalone run.
				thisClass.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
				thisClass.setVisible(true);
			}
		});
	}

	/**
	 * This is the default constructor
	 */
	public Networkplan() {
		super();
		initialize();
	}

	/**
	 * This method initializes this
	 *
	 * @return void
	 */
	private void initialize() {
		// The German strings must be in place before getJJMenuBar and setTitle run, because the
		// menu texts and the title are read when those are created.
		if (Locale.getDefault().getDisplayLanguage().equals("Deutsch")) {
			setGerman();
		}
		setSize(804, 788);
		setLocation(new Point(80, 25));
		// Closing only hides this frame unless main sets a different close operation.
		setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);
		setJMenuBar(getJJMenuBar());
		setContentPane(getJContentPane());
		setTitle(title);
		setVisible(true);
	}

	/**
	 * This method initializes jContentPane
	 *
	 * @return javax.swing.JPanel
	 */
	private JPanel getJContentPane() {
		if (jContentPane == null) {
			jContentPane = new JPanel();
			jContentPane.setLayout(new BorderLayout());
			jContentPane.add(getJScrollPane(), BorderLayout.CENTER);
			// The plan text fills the center and the save buttons sit in the toolbar above it.
			jContentPane.add(getJToolBar(), BorderLayout.NORTH);
		}
		return jContentPane;
	}

	/**
	 * The plan and interface texts are English by default, and setGerman overwrites each of these
	 * fields with a German version.
	 */
	private String spossibleSubnets = " possible subnets";
	private String swith = " with ";
	private String sHostsPerSubnet = " possible hosts per subnet.\r\n";
	private String soverall = " addressable hosts in the whole network.\r\n\r\n";

	private String sNetworkaddress = "\tNetworkaddress: ";
	private String sHostaddresses = "\tHostaddresses: ";
	private String sBroadcastaddress = "\tBroadcastaddress: ";
	private String sSubnetmask = "\tSubnetmask: ";
	private String sto = " to ";
	private String sjMenuItemSaveAs = "save as";
	private String sjMenuItemSave = "save";
	private String sjMenuItemPrint = "print";
	private String sjMenuFile = "File";
	private String errFileExists = "A file with this name already exists!\r\nPlease choose an other name.";
	private String errIOExeption = "IO Exeption! Are you sure you have enough rights?";
	private String netHostPortion = "Networkbits / Hostbits: ";
	private String title = "Subnetcalculator - Networkplan";
	private JMenuItem jMenuItemSave = null;

	/**
	 * Only components created after this call show the German texts, which is why initialize calls
	 * it first.
	 */
	private void setGerman() {
		spossibleSubnets = " m\u00f6gliche Subnets";
		swith = " mit ";
		sHostsPerSubnet = " Hosts pro Subnet.\r\n";
		soverall = " adressierbare Hosts im gesamten Netzwerk.\r\n\r\n";
		sNetworkaddress = "\tNetzwerkadresse: ";
		sHostaddresses = "\tHostadressen: ";
		sBroadcastaddress = "\tBroadcastadresse: ";
		sSubnetmask = "\tSubnetmaske: ";
		sto = " bis ";
		sjMenuItemSaveAs = "Speichern unter";
		sjMenuItemSave = "Speichern";
		sjMenuItemPrint = "Drucken";
		sjMenuFile = "Datei";
		errFileExists = "Datei existiert bereits!\r\nBitte einen anderen Dateinamen w\u00e4hlen.";
		errIOExeption = "IO Exeption! Haben Sie ausreichende Berechtigungen?";
		netHostPortion = "Netzwerkanteil / Hostanteil: ";
		title = "Subnetrechner - Netzwerkplan";
	}

	/**
	 * Writes the plan into the editor pane: a bit split line, the subnet and host totals, then one
	 * block per subnet with its network address, host range, broadcast address and mask.
	 * subnetmask is the decimal value of the octet being split. possibleSubnets must be positive,
	 * because 256 is divided by it.
	 */
	protected void calcNetworkplan(int ip1, int ip2, int ip3, int ip4, int addressableHosts, int possibleSubnets, int subnetmask, int hostbits) {
		String hexSubnetmask = "";
		getJEditorPane().setText("");

		StringBuffer sb = new StringBuffer(1000);
		// With hostbits 6, for example, this gives "26/6 bits".
		sb.append(netHostPortion + (32 - hostbits) + "/" + hostbits + " bits\r\n");
		getJEditorPane().setText(ip1 + "." + ip2 + "." + ip3 + "." + ip4 + "\r\n" + addressableHosts + "\r\n" + possibleSubnets);

		int netclass = 0;
		// The host count selects which octet is split: up to 254 hosts use the fourth octet (4),
		// 255 to 65534 use the third (3), and 65535 or more use the second (2).
		if (addressableHosts <= 254) {
			netclass = 4;
		}
		if (addressableHosts >= 255 && addressableHosts <= 65534) {
			netclass = 3;
		}
		if (addressableHosts >= 65535) {
			netclass = 2;
		}

		// factor is the step between subnet starts in the split octet. With 4 subnets it is 256 /
		// 4 = 64, so the subnets start at 0, 64, 128 and 192.
		int factor = 256 / possibleSubnets;
		int tmpIp = 0; // start of the current subnet in the octet being split
		// Groups the digits by thousands with the locale's separator, so 16382 becomes 16,382 in
		// English.
		DecimalFormat df = new DecimalFormat("##,###,###");

		sb.append(possibleSubnets + spossibleSubnets);
		sb.append(swith + df.format(addressableHosts) + sHostsPerSubnet);
		// The total is the product of hosts per subnet and the number of subnets, computed in int.
		sb.append(df.format(addressableHosts * possibleSubnets) + soverall);

		switch (netclass) {
			case 2:
				// toHexString does not pad, so a subnetmask of 192 gives ff.c0.0.0.
				hexSubnetmask = "ff." + Integer.toHexString(subnetmask) + ".0.0";
				for (int i = 0; i < possibleSubnets; i++) {
					sb.append("SUBNET " + (i + 1) + ":\r\n");
					// Only ip1 is kept. With factor 64, subnet 2 has network x.64.0.0, hosts from
					// x.64.0.1 to x.127.255.254 and broadcast x.127.255.255.
					sb.append(sNetworkaddress + ip1 + "." + tmpIp + ".0.0\r\n");
					sb.append(sHostaddresses + ip1 + "." + tmpIp + ".0.1 " + sto + ip1 + "." + (tmpIp + (factor - 1)) + ".255.254\r\n");
					sb.append(sBroadcastaddress + ip1 + "." + (tmpIp + (factor - 1)) + ".255.255\r\n");
					sb.append(sSubnetmask + " 255." + subnetmask + ".0.0 / hex: " + hexSubnetmask + "\r\n\r\n");
					tmpIp = tmpIp + factor;
				}
			break;

			case 3:
				hexSubnetmask = "ff.ff." + Integer.toHexString(subnetmask) + ".0";
				for (int i = 0; i < possibleSubnets; i++) {
					sb.append("SUBNET " + (i + 1) + ":\r\n");
					// ip1 and ip2 are kept. With 8 subnets the factor is 32, so subnet 1 has hosts
					// from a.b.0.1 to a.b.31.254 and broadcast a.b.31.255.
					sb.append(sNetworkaddress + ip1 + "." + ip2 + "." + tmpIp + ".0\r\n");
					sb.append(sHostaddresses + ip1 + "." + ip2 + "." + tmpIp + ".1 " + sto + ip1 + "." + ip2 + "." + (tmpIp + (factor - 1)) + ".254\r\n");
					sb.append(sBroadcastaddress + ip1 + "." + ip2 + "." + (tmpIp + (factor - 1)) + ".255\r\n");
					sb.append(sSubnetmask + " 255.255." + subnetmask + ".0 / hex: " + hexSubnetmask + "\r\n\r\n");
					tmpIp = tmpIp + factor;
				}
			break;

			case 4:
				hexSubnetmask = "ff.ff.ff." + Integer.toHexString(subnetmask);
				for (int i = 0; i < possibleSubnets; i++) {
					sb.append("SUBNET " + (i + 1) + ":\r\n");
					// The host range leaves out the network and broadcast addresses. With factor
					// 64 and tmpIp 64, the hosts run from .65 to .126 and the broadcast address is
					// .127.
					sb.append(sNetworkaddress + ip1 + "." + ip2 + "." + ip3 + "." + tmpIp + "\r\n");
					sb.append(sHostaddresses + ip1 + "." + ip2 + "." + ip3 + "." + (tmpIp + 1) + sto + ip1 + "." + ip2 + "." + ip3 + "." + (tmpIp + (factor - 2)) + "\r\n");
					sb.append(sBroadcastaddress + ip1 + "." + ip2 + "." + ip3 + "." + (tmpIp + (factor - 1)) + "\r\n");
					sb.append(sSubnetmask + " 255.255.255." + subnetmask + " / hex: " + hexSubnetmask + "\r\n\r\n");
					tmpIp = tmpIp + factor;
				}
			break;

			default:
				sb.append("do hot's wos / shit happens");
			break;
		}
		// Sets the whole plan at once, and moving the caret to 0 scrolls the view back to the top.
		getJEditorPane().setText(sb.toString());
		getJEditorPane().setCaretPosition(0);
	}
	/**
	 * f and path name the current save target. An empty path means nothing has been saved yet, so
	 * Save asks for a file.
	 */
	private File f = null;
	private String path = "";
	private JToolBar jToolBar = null;
	private JButton jButtonSave = null;
	private JButton jButtonSaveAs = null;

	/* (non-Javadoc)
	 * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
	 */
	public void actionPerformed(ActionEvent e) {
		Object o = e.getSource();
		// Save as always opens a chooser, and cancelling it leaves the current target unchanged.
		if (o.equals(jMenuItemSaveAs) || o.equals(jButtonSaveAs)) {
			JFileChooser jfc = new JFileChooser();
			int result = jfc.showSaveDialog(this);
			if (result == JFileChooser.APPROVE_OPTION) {
				File selected = jfc.getSelectedFile();
				try {
					// createNewFile returns false for an existing file, so "save as" never
					// overwrites; the user gets errFileExists instead, and path and f keep the
					// last saved file, so a later save does not overwrite the refused one.
					if (selected.createNewFile()) {
						path = selected.getAbsolutePath();
						f = new File(path);
						writeFile();
					} else {
						JOptionPane.showMessageDialog(null, errFileExists);
					}
				} catch (FileNotFoundException e1) {
					JOptionPane.showMessageDialog(null, "FileNotFoundExecption");
				} catch (IOException e1) {
					JOptionPane.showMessageDialog(null, errIOExeption);
				}
			}
		}
		if (o.equals(jMenuItemSave) || o.equals(jButtonSave)) {
			JFileChooser jfc = null;
			// The first Save asks for a file, and later saves reuse path without asking.
			if (path.equals("")) {
				jfc = new JFileChooser();
				int result = jfc.showSaveDialog(this);
				if (result == JFileChooser.APPROVE_OPTION) {
					path = jfc.getSelectedFile().getAbsolutePath();
					f = new File(path);
					try {
						// This branch ignores the result of createNewFile, so choosing an existing
						// file here overwrites it, unlike Save as.
						f.createNewFile();
						writeFile();
					} catch (IOException e1) {
						JOptionPane.showMessageDialog(null, errIOExeption);
					}
				}
			} else {
				// Writes the current pane text to the file remembered from the last save.
				writeFile();
			}
		}
	}

	/**
	 * Writes the text of the editor pane to the current file.
	 */
	private void writeFile() {
		// FileWriter uses the platform default charset, which matters for the German umlauts in
		// the text. The writers are closed also when writing throws.
		try (FileWriter fw = new FileWriter(f);
				BufferedWriter bw = new BufferedWriter(fw)) {
			// Writes the pane's text exactly as it is shown, with the \r\n line breaks that
			// calcNetworkplan put in.
			bw.write(this.jEditorPane.getText());
			bw.flush();
			fw.flush();
			bw.close();
			fw.close();
			// The title shows the target path only after a write that did not throw.
			setTitle(title + " - " + path);
		} catch (IOException e1) {
			JOptionPane.showMessageDialog(null, errIOExeption);
		}
	}

	/**
	 * This method initializes jMenuItemSave
	 *
	 * @return javax.swing.JMenuItem
	 */
	private JMenuItem getJMenuItemSave() {
		if (jMenuItemSave == null) {
			jMenuItemSave = new JMenuItem();
			jMenuItemSave.setText(sjMenuItemSave);
			// The last argument makes Ctrl+S fire when the key is released rather than when it is
			// pressed.
			jMenuItemSave.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_S, ActionEvent.CTRL_MASK, true));
			jMenuItemSave.addActionListener(this);
		}
		return jMenuItemSave;
	}

	/**
	 * This method initializes jToolBar
	 *
	 * @return javax.swing.JToolBar
	 */
	private JToolBar getJToolBar() {
		if (jToolBar == null) {
			jToolBar = new JToolBar();
			jToolBar.add(getJButtonSave());
			jToolBar.add(getJButtonSaveAs());
		}
		return jToolBar;
	}

	/**
	 * This method initializes jButtonSave
	 *
	 * @return javax.swing.JButton
	 */
	private JButton getJButtonSave() {
		if (jButtonSave == null) {
			jButtonSave = new JButton();
			// The icon is loaded from the classpath under /jsnc/icons.
			jButtonSave.setIcon(new ImageIcon(getClass().getResource("/jsnc/icons/save_edit.gif")));
			jButtonSave.addActionListener(this);
		}
		return jButtonSave;
	}

	/**
	 * This method initializes jButtonSaveAs
	 *
	 * @return javax.swing.JButton
	 */
	private JButton getJButtonSaveAs() {
		if (jButtonSaveAs == null) {
			jButtonSaveAs = new JButton();
			jButtonSaveAs.setIcon(new ImageIcon(getClass().getResource("/jsnc/icons/saveas_edit.gif")));
			jButtonSaveAs.addActionListener(this);
		}
		return jButtonSaveAs;
	}

}
