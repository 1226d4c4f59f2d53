/*
 * Builds and runs a Swing subnet calculator window. The user enters either a maximum host count
 * per subnet, or a minimum subnet count together with an address class. The result panel then
 * shows the mask, the binary mask, the network/host bit split, hosts per subnet, subnets and
 * overall hosts. Components are created lazily by getter methods, and getJFrame switches the
 * caption strings to German before any getter runs, because each getter copies its string into the
 * component when it first builds it. Clicking Calculate goes through actionPerformed, which resets
 * the shared result fields and then calls the calc methods in a fixed order, later ones reading
 * what earlier ones stored. The Networkplan button parses the masked IP field and hands those
 * stored results to a Networkplan object.
 */
package jsnc;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.ComponentOrientation;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.util.Locale;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFormattedTextField;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.JToggleButton;
import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;
import javax.swing.border.BevelBorder;
import javax.swing.border.SoftBevelBorder;
import javax.swing.border.TitledBorder;
import javax.swing.text.DefaultEditorKit;
import javax.swing.text.MaskFormatter;

/**
 * One instance serves as the listener for both the Calculate and the Networkplan button, and
 * actionPerformed tells them apart by the event source.
 */
public class JSNC implements ActionListener {

	private JFrame jFrame = null;

	private JPanel jContentPane = null;

	private JMenuBar jJMenuBar = null;

	private JMenu fileMenu = null;

	private JMenu editMenu = null;

	private JMenu helpMenu = null;

	private JMenuItem exitMenuItem = null;

	private JMenuItem aboutMenuItem = null;

	private JMenuItem cutMenuItem = null;

	private JMenuItem copyMenuItem = null;

	private JMenuItem pasteMenuItem = null;

	private JMenuItem saveMenuItem = null;

	private JDialog aboutDialog = null;

	private JPanel aboutContentPane = null;

	private JTextArea aboutVersionTextArea = null;

	/**
	 * Being static, this panel is created once per class load and returned as is to any later
	 * instance that calls getJPanelIPAdress.
	 */
	private static JPanel jPanelIPAdress = null;

	private JPanel jPanelNetworkclass = null;

	private JPanel jPanelConditions = null;

	private JPanel jPanelResult = null;

	/**
	 * Caption label for the binary mask row; the computed bits go into jLabelShowSubnetmaskBinary.
	 */
	private JLabel jLabelSubnetmaskBinary;

	private JTextField jTextFieldIP = null;

	private JLabel jLabelEnterIP = null;

	private JRadioButton jRadioButtonA = null;

	private JRadioButton jRadioButtonB = null;

	private JRadioButton jRadioButtonC = null;

	private JLabel jLabelMaxHostPerSN = null;

	private JLabel jLabelOr = null;

	private JLabel jLabelMinSubnets = null;

	private JTextField jTextFieldMinSubnets = null;

	private JTextField jTextFieldMaxHostPerSN = null;

	private JButton jButtonCalc = null;

	/**
	 * Holds the three class radio buttons so that at most one is selected; calcSubnetmask also
	 * selects one through it after each calculation.
	 */
	private ButtonGroup bgNetworkclass = new ButtonGroup();

	/**
	 * ip1 to ip4 hold the four octets parsed from the masked IP field when the Networkplan button
	 * is pressed.
	 */
	private int ip1 = 0;

	private int ip2 = 0;

	private int ip3 = 0;

	private int ip4 = 0;

	private JLabel jLabelSubnetmask = null;

	private JLabel jLabelCalculatedSNM = null;

	private JLabel jLabelHostsPerSN = null;

	private JLabel jLabelCalculatedMaxHosts = null;

	private JLabel jLabelPossibleSN = null;

	private JLabel jLabelMaxPossibleSN = null;

	private JButton jButtonNetworkplan = null;

	private JLabel jLabelOverallHosts = null;

	private JLabel jLabelOverallPossibleHosts = null;

	/**
	 * Created on the first valid Networkplan click and reused for every later click.
	 */
	private Networkplan np = null;

	// EN
	private String sjLabelEnterIP = "For Networkplan enter some IP from the range:";

	private String sjPanelIPAdress = "IP Address";

	private String sjLabelChooseNetworkclass = "For calculation from \"minimum subnets\" choose a networkclass:";

	private String sjPanelNetworkclass = "Networkclass";

	private String sjLabelMinSubnets = "minimum subnets:";

	private String sjLabelOr = "or";

	private String sjLabelMaxHostPerSN = "Maximum hosts per subnet:";

	private String sjPanelConditions = "Conditions";

	private String sjLabelOverallHosts = "allover addressable hosts:";

	private String sjLabelPossibleSN = "maximally possible subnets:";

	private String sjLabelHostsPerSN = "addressable hosts per subnet:";

	private String sjLabelSubnetmask = "Subnetmask:";

	private String sjPanelResult = "Result";

	private String sjButtonCalc = "Calculate";

	private String sjButtonNetworkplan = "Networkplan";

	private String sjFrame = "Java Subnet Calculator";

	private String sfileMenu = "File";

	private String seditMenu = "Edit";

	private String shelpMenu = "Help";

	private String sexitMenuItem = "Exit";

	private String saboutMenuItem = "About";

	private String saboutDialog = "About";

	private String saboutVersionTextArea = "Java Subnet Calculator 0.8c\nby Jane Doe\r\nhttp://www.jsnc.example\r\njane.doe@mail.example\r\nEXE for Windows made with JSmooth from http://jsmooth.sourceforge.net";

	private String scutMenuItem = "Cut";

	private String scopyMenuItem = "Copy";

	private String spasteMenuItem = "Paste";

	private String ssaveMenuItem = "Save";

	private String sjLabelSubnetmaskBinary = "Subnetmask binary:";

	private String sjLabelNetHostBits = "Networkbits / Hostbits:";

	/**
	 * err1 to err7 are dialog texts. err1 is for both condition fields being empty, err2 for a bad
	 * host count, err3 for no class being chosen, err4 for a bad subnet count, err5 for a mask
	 * octet outside 0 to 255, err6 for an IP segment above 255, and err7 for an unparsable IP.
	 */
	private String err1 = "You must enter a condition!";

	private String err2 = "Mission Impossible!\nPlease enter a number bewtween 2 and 16.777.214.";

	private String err3 = "Please choose networkclass";

	private String err4 = "Minimum subnets must be a number between 1 and 128!";

	private String err5 = "Ooops!\nThis should not happen!";

	/**
	 * Starts with a space because actionPerformed appends it directly after the entered address
	 * text.
	 */
	private String err6 = " is not a valid IP address!";

	private String err7 = "Please enter a valid IP address!";

	// DE
	private void setGerman() {

		// Overwrites the English defaults with German text. The getters read these fields only
		// when they first create their components, so this has to run before any component exists;
		// getJFrame calls it as its first step.
		sjLabelEnterIP = "Für Netzwerkplan beliebige IP aus der Range eingeben:";

		sjPanelIPAdress = "IP Adresse";

		sjLabelChooseNetworkclass = "Bei Berechnung über \"minimum Subnets\" Netzwerkklasse wählen:";

		sjPanelNetworkclass = "Netzwerkklasse";

		sjLabelMinSubnets = "minimum Subnets:";

		sjLabelOr = "oder";

		sjLabelMaxHostPerSN = "Maximum Hosts pro Subnet:";

		sjPanelConditions = "Bedingungen";

		sjLabelOverallHosts = "insgesamt adressierbare Hosts:";

		sjLabelPossibleSN = "maximal mögliche Subnets:";

		sjLabelHostsPerSN = "adressierbare Hosts pro Subnet:";

		sjLabelSubnetmask = "Subnetmaske:";

		sjPanelResult = "Ergebnis";

		sjButtonCalc = "Berechnen";

		sjButtonNetworkplan = "Netzwerkplan";

		sjFrame = "Java Subnet Rechner";

		sfileMenu = "Datei";

		seditMenu = "Bearbeiten";

		shelpMenu = "Hilfe";

		sexitMenuItem = "Beenden";

		saboutMenuItem = "Über";

		saboutDialog = "Über";

		saboutVersionTextArea = "Java Subnet Calculator 0.8c\nby Jane Doe\r\nhttp://www.jsnc.example\r\njane.doe@mail.example\r\n\r\nEXE für Windows wurde erstellt mit JSmooth von http://jsmooth.sourceforge.net";

		scutMenuItem = "Ausschneiden";

		scopyMenuItem = "Kopieren";

		spasteMenuItem = "Einfügen";

		ssaveMenuItem = "Speichern";

		err1 = "Bitte EINE Bedingung angeben!";

		err2 = "Mission Impossible!\nBitte eine Zahl zwischen 2 und 16.777.214 eingeben.";

		err3 = "Bitte Netzwerkklasse auswählen";

		err4 = "Minum Subnets muß eine Zahl zwischen 1 und 128 sein!";

		err5 = "Ooops!\nDas sollte nicht passieren!";

		err6 = " ist keine gültige IP Adresse!";

		err7 = "Bitte eine gültige IP Adresse eingeben!";

		sjLabelSubnetmaskBinary = "Subnetmaske binär:";

		sjLabelNetHostBits = "Netzwerkbits / Hostbits:";

	}

	/**
	 * This method initializes jPanelIPAdress
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getJPanelIPAdress() {
		// Created on the first call only; every later call returns the same panel, so the caption
		// text is fixed at that moment.
		if (jPanelIPAdress == null) {
			FlowLayout flowLayout = new FlowLayout();
			flowLayout.setAlignment(java.awt.FlowLayout.LEFT);
			jLabelEnterIP = new JLabel();
			jLabelEnterIP.setText(sjLabelEnterIP);
			jPanelIPAdress = new JPanel();

			// Fixes the panel at 265 by 50 pixels, which holds the prompt label and the 15-column
			// IP field on one FlowLayout line when the frame is at its default width.
			jPanelIPAdress.setMinimumSize(new Dimension(265, 50));
			jPanelIPAdress.setPreferredSize(new Dimension(265, 50));
			jPanelIPAdress.setAlignmentY(Component.CENTER_ALIGNMENT);
			jPanelIPAdress.setBackground(new Color(238, 238, 238));
			jPanelIPAdress.setForeground(new Color(51, 51, 51));
			jPanelIPAdress.setLayout(flowLayout);
			jPanelIPAdress.setBorder(BorderFactory.createTitledBorder(
					new SoftBevelBorder(BevelBorder.RAISED), sjPanelIPAdress,
					TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION,
					new Font("Dialog", Font.BOLD, 12), new Color(138, 51, 51)));

			jPanelIPAdress.add(jLabelEnterIP, null);
			// Adding the field through its getter makes sure the masked field exists before it is
			// placed in the panel.
			jPanelIPAdress.add(getJTextFieldIP(), null);
		}
		return jPanelIPAdress;
	}

	/**
	 * This method initializes jPanelNetworkclass
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getJPanelNetworkclass() {
		// The layout puts the hint label in row 0 at column 7 and the three class buttons in rows
		// 1 to 3, each spanning 8 columns and anchored west. Button A gets 20 pixels of extra
		// width padding, and only button C stretches horizontally.
		if (jPanelNetworkclass == null) {
			GridBagConstraints gridBagConstraints11 = new GridBagConstraints();
			gridBagConstraints11.gridx = 7;
			gridBagConstraints11.anchor = java.awt.GridBagConstraints.WEST;
			gridBagConstraints11.ipady = 3;
			gridBagConstraints11.gridy = 0;
			jLabelChooseNetworkclass = new JLabel();
			jLabelChooseNetworkclass.setText(sjLabelChooseNetworkclass);
			GridBagConstraints gridBagConstraints2 = new GridBagConstraints();
			gridBagConstraints2.gridx = 0;
			gridBagConstraints2.ipadx = 0;
			gridBagConstraints2.ipady = 3;
			gridBagConstraints2.anchor = java.awt.GridBagConstraints.WEST;
			gridBagConstraints2.gridwidth = 8;
			gridBagConstraints2.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints2.gridy = 3;
			GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
			gridBagConstraints1.gridx = 0;
			gridBagConstraints1.ipadx = 0;
			gridBagConstraints1.ipady = 3;
			gridBagConstraints1.anchor = java.awt.GridBagConstraints.WEST;
			gridBagConstraints1.gridwidth = 8;
			gridBagConstraints1.gridy = 2;
			GridBagConstraints gridBagConstraints = new GridBagConstraints();
			gridBagConstraints.gridx = 0;
			gridBagConstraints.ipadx = 20;
			gridBagConstraints.ipady = 3;
			gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
			gridBagConstraints.gridwidth = 8;
			gridBagConstraints.gridy = 1;
			jPanelNetworkclass = new JPanel();
			jPanelNetworkclass.setLayout(new GridBagLayout());
			jPanelNetworkclass
					.setComponentOrientation(java.awt.ComponentOrientation.UNKNOWN);
			jPanelNetworkclass.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
			jPanelNetworkclass.setBorder(BorderFactory.createTitledBorder(
					new SoftBevelBorder(BevelBorder.RAISED), sjPanelNetworkclass,
					TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION,
					new Font("Dialog", Font.BOLD, 12), new Color(138, 51, 51)));
			jPanelNetworkclass.setBackground(new Color(238, 238, 238));

			// The radio getters also add each button to bgNetworkclass, so calling them here both
			// places the buttons and makes them mutually exclusive.
			jPanelNetworkclass.add(getJRadioButtonA(), gridBagConstraints);
			jPanelNetworkclass.add(getJRadioButtonB(), gridBagConstraints1);
			jPanelNetworkclass.add(getJRadioButtonC(), gridBagConstraints2);
			jPanelNetworkclass.add(jLabelChooseNetworkclass, gridBagConstraints11);
		}
		return jPanelNetworkclass;
	}

	/**
	 * This method initializes jPanelConditions
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getJPanelConditions() {
		// The grid has the max-hosts label and field on row 0, the red "or" on row 1 and the
		// min-subnets label and field on row 2. The Calculate button sits on row 3, spans both
		// columns and has a 10 pixel top inset. Labels anchor east and fields west, so the two
		// columns meet in the middle.
		if (jPanelConditions == null) {
			GridBagConstraints gridBagConstraints14 = new GridBagConstraints();
			gridBagConstraints14.gridx = 0;
			gridBagConstraints14.gridwidth = 2;
			gridBagConstraints14.ipady = 8;
			gridBagConstraints14.anchor = GridBagConstraints.CENTER;
			gridBagConstraints14.fill = GridBagConstraints.NONE;
			gridBagConstraints14.ipadx = 8;
			gridBagConstraints14.weightx = 50.0D;
			gridBagConstraints14.insets = new Insets(10, 0, 0, 0);
			gridBagConstraints14.gridy = 3;
			GridBagConstraints gridBagConstraints9 = new GridBagConstraints();
			gridBagConstraints9.fill = java.awt.GridBagConstraints.VERTICAL;
			gridBagConstraints9.gridy = 0;
			gridBagConstraints9.weightx = 1.0;
			gridBagConstraints9.anchor = java.awt.GridBagConstraints.WEST;
			gridBagConstraints9.ipady = 8;
			gridBagConstraints9.ipadx = 8;
			gridBagConstraints9.gridx = 1;
			GridBagConstraints gridBagConstraints13 = new GridBagConstraints();
			gridBagConstraints13.fill = java.awt.GridBagConstraints.VERTICAL;
			gridBagConstraints13.gridy = 2;
			gridBagConstraints13.weightx = 1.0;
			gridBagConstraints13.anchor = java.awt.GridBagConstraints.WEST;
			gridBagConstraints13.ipadx = 8;
			gridBagConstraints13.ipady = 8;
			gridBagConstraints13.gridx = 1;
			GridBagConstraints gridBagConstraints12 = new GridBagConstraints();
			gridBagConstraints12.gridx = 0;
			gridBagConstraints12.anchor = java.awt.GridBagConstraints.EAST;
			gridBagConstraints12.ipadx = 8;
			gridBagConstraints12.ipady = 8;
			gridBagConstraints12.gridy = 2;
			jLabelMinSubnets = new JLabel();
			jLabelMinSubnets.setText(sjLabelMinSubnets);
			GridBagConstraints gridBagConstraints10 = new GridBagConstraints();
			gridBagConstraints10.gridx = 0;
			gridBagConstraints10.ipady = 8;
			gridBagConstraints10.gridy = 1;
			jLabelOr = new JLabel();
			jLabelOr.setText(sjLabelOr);
			jLabelOr.setForeground(new Color(235, 51, 51));
			GridBagConstraints gridBagConstraints8 = new GridBagConstraints();
			gridBagConstraints8.gridx = 0;
			gridBagConstraints8.anchor = java.awt.GridBagConstraints.EAST;
			gridBagConstraints8.ipadx = 8;
			gridBagConstraints8.ipady = 8;
			gridBagConstraints8.gridy = 0;
			jLabelMaxHostPerSN = new JLabel();
			jLabelMaxHostPerSN.setText(sjLabelMaxHostPerSN);
			jPanelConditions = new JPanel();
			jPanelConditions.setLayout(new GridBagLayout());
			jPanelConditions.setBorder(BorderFactory
					.createTitledBorder(new SoftBevelBorder(BevelBorder.RAISED),
							sjPanelConditions, TitledBorder.DEFAULT_JUSTIFICATION,
							TitledBorder.DEFAULT_POSITION, new Font("Dialog", Font.BOLD, 12),
							new Color(138, 51, 51)));

			jPanelConditions.add(jLabelMaxHostPerSN, gridBagConstraints8);
			jPanelConditions.add(jLabelOr, gridBagConstraints10);
			jPanelConditions.add(jLabelMinSubnets, gridBagConstraints12);
			jPanelConditions.add(getJTextFieldMinSubnets(),
					gridBagConstraints13);
			jPanelConditions.add(getJTextFieldMaxHostPerSN(),
					gridBagConstraints9);
			// Adding the Calculate button through its getter is what registers this object as its
			// listener.
			jPanelConditions.add(getJButtonCalc(), gridBagConstraints14);
		}
		return jPanelConditions;
	}

	/**
	 * This method initializes jPanelResult
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getJPanelResult() {
		// Rows from top to bottom show the subnet mask, the binary mask, the network/host bits,
		// hosts per subnet, possible subnets and overall hosts, with the Networkplan button on row
		// 6 spanning three columns. Each row pairs an east-anchored caption in column 0 with a
		// west-anchored value label in column 1.
		if (jPanelResult == null) {
			GridBagConstraints gridBagConstraints6 = new GridBagConstraints();
			gridBagConstraints6.gridx = 1;
			gridBagConstraints6.anchor = java.awt.GridBagConstraints.WEST;
			gridBagConstraints6.ipadx = 8;
			gridBagConstraints6.ipady = 8;
			gridBagConstraints6.gridy = 1;
			// Value labels start empty and are filled only by the calc methods after a successful
			// Calculate.
			jLabelShowSubnetmaskBinary = new JLabel();
			jLabelShowSubnetmaskBinary.setText("");
			GridBagConstraints gridBagConstraints5 = new GridBagConstraints();
			gridBagConstraints5.gridx = 0;
			gridBagConstraints5.anchor = java.awt.GridBagConstraints.EAST;
			gridBagConstraints5.ipadx = 8;
			gridBagConstraints5.ipady = 8;
			gridBagConstraints5.gridy = 1;
			jLabelSubnetmaskBinary = new JLabel();
			jLabelSubnetmaskBinary.setText(sjLabelSubnetmaskBinary);
			GridBagConstraints gridBagConstraints4 = new GridBagConstraints();
			gridBagConstraints4.gridx = 1;
			gridBagConstraints4.ipadx = 8;
			gridBagConstraints4.ipady = 8;
			gridBagConstraints4.anchor = java.awt.GridBagConstraints.WEST;
			gridBagConstraints4.gridy = 2;
			jLabelShowNetHostBits = new JLabel();
			jLabelShowNetHostBits.setText("");
			GridBagConstraints gridBagConstraints3 = new GridBagConstraints();
			gridBagConstraints3.gridx = 0;
			gridBagConstraints3.anchor = java.awt.GridBagConstraints.EAST;
			gridBagConstraints3.ipadx = 8;
			gridBagConstraints3.ipady = 8;
			gridBagConstraints3.gridy = 2;
			jLabelNetHostBits = new JLabel();
			jLabelNetHostBits.setText(sjLabelNetHostBits);
			GridBagConstraints gridBagConstraints28 = new GridBagConstraints();
			gridBagConstraints28.gridx = 1;
			gridBagConstraints28.anchor = java.awt.GridBagConstraints.WEST;
			gridBagConstraints28.gridy = 5;
			jLabelOverallPossibleHosts = new JLabel();
			jLabelOverallPossibleHosts.setText("");
			GridBagConstraints gridBagConstraints27 = new GridBagConstraints();
			gridBagConstraints27.gridx = 0;
			gridBagConstraints27.anchor = java.awt.GridBagConstraints.EAST;
			gridBagConstraints27.ipadx = 8;
			gridBagConstraints27.ipady = 8;
			gridBagConstraints27.gridy = 5;
			jLabelOverallHosts = new JLabel();
			jLabelOverallHosts.setText(sjLabelOverallHosts);
			GridBagConstraints gridBagConstraints26 = new GridBagConstraints();
			gridBagConstraints26.gridx = 0;
			gridBagConstraints26.ipadx = 8;
			gridBagConstraints26.ipady = 8;
			gridBagConstraints26.gridwidth = 3;
			gridBagConstraints26.gridy = 6;
			GridBagConstraints gridBagConstraints25 = new GridBagConstraints();
			gridBagConstraints25.gridx = 1;
			gridBagConstraints25.anchor = java.awt.GridBagConstraints.WEST;
			gridBagConstraints25.gridy = 4;
			jLabelMaxPossibleSN = new JLabel();
			jLabelMaxPossibleSN.setText("");
			GridBagConstraints gridBagConstraints24 = new GridBagConstraints();
			gridBagConstraints24.gridx = 0;
			gridBagConstraints24.anchor = java.awt.GridBagConstraints.EAST;
			gridBagConstraints24.ipadx = 8;
			gridBagConstraints24.ipady = 8;
			gridBagConstraints24.gridy = 4;
			jLabelPossibleSN = new JLabel();
			jLabelPossibleSN.setText(sjLabelPossibleSN);
			GridBagConstraints gridBagConstraints23 = new GridBagConstraints();
			gridBagConstraints23.gridx = 1;
			gridBagConstraints23.anchor = java.awt.GridBagConstraints.WEST;
			gridBagConstraints23.gridy = 3;
			jLabelCalculatedMaxHosts = new JLabel();
			jLabelCalculatedMaxHosts.setText("");
			GridBagConstraints gridBagConstraints22 = new GridBagConstraints();
			gridBagConstraints22.gridx = 0;
			gridBagConstraints22.anchor = java.awt.GridBagConstraints.EAST;
			gridBagConstraints22.ipadx = 8;
			gridBagConstraints22.ipady = 8;
			gridBagConstraints22.gridy = 3;
			jLabelHostsPerSN = new JLabel();
			jLabelHostsPerSN.setText(sjLabelHostsPerSN);
			GridBagConstraints gridBagConstraints20 = new GridBagConstraints();
			gridBagConstraints20.gridx = 1;
			gridBagConstraints20.anchor = java.awt.GridBagConstraints.WEST;
			gridBagConstraints20.gridy = 0;
			jLabelCalculatedSNM = new JLabel();
			jLabelCalculatedSNM.setText("");
			GridBagConstraints gridBagConstraints19 = new GridBagConstraints();
			gridBagConstraints19.gridx = 0;
			gridBagConstraints19.anchor = java.awt.GridBagConstraints.EAST;
			gridBagConstraints19.ipadx = 8;
			gridBagConstraints19.ipady = 8;
			gridBagConstraints19.gridy = 0;
			jLabelSubnetmask = new JLabel();
			jLabelSubnetmask.setText(sjLabelSubnetmask);
			jPanelResult = new JPanel();
			jPanelResult.setLayout(new GridBagLayout());
			jPanelResult
					.setBorder(BorderFactory.createTitledBorder(
							new SoftBevelBorder(BevelBorder.RAISED), sjPanelResult,
							TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION,
							new Font("Dialog", Font.BOLD, 12), new Color(51, 138, 51)));
			jPanelResult.setBackground(new Color(238, 238, 238));
			jPanelResult.setForeground(Color.black);
			jPanelResult.add(jLabelSubnetmask, gridBagConstraints19);
			jPanelResult.add(jLabelCalculatedSNM, gridBagConstraints20);
			jPanelResult.add(jLabelHostsPerSN, gridBagConstraints22);
			jPanelResult.add(jLabelCalculatedMaxHosts, gridBagConstraints23);
			jPanelResult.add(jLabelPossibleSN, gridBagConstraints24);
			jPanelResult.add(jLabelMaxPossibleSN, gridBagConstraints25);
			jPanelResult.add(getJButtonNetworkplan(), gridBagConstraints26);
			jPanelResult.add(jLabelOverallHosts, gridBagConstraints27);
			jPanelResult.add(jLabelOverallPossibleHosts, gridBagConstraints28);
			jPanelResult.add(jLabelNetHostBits, gridBagConstraints3);
			jPanelResult.add(jLabelShowNetHostBits, gridBagConstraints4);
			jPanelResult.add(jLabelSubnetmaskBinary, gridBagConstraints5);
			jPanelResult.add(jLabelShowSubnetmaskBinary, gridBagConstraints6);
		}
		return jPanelResult;
	}

	private JTextField getJTextFieldIP() {
		if (jTextFieldIP == null) {
			// Each # in the mask accepts one digit, and the dots are literal, so the text always
			// has its separators at indexes 3, 7 and 11. The Networkplan branch of actionPerformed
			// slices the text at exactly those positions.
			try {
				jTextFieldIP = new JFormattedTextField(
						new MaskFormatter("###.###.###.###"));
			} catch (ParseException e) {
				e.printStackTrace();
			}
			jTextFieldIP.setMinimumSize(new Dimension(42, 30));
			jTextFieldIP.setColumns(15);
			jTextFieldIP.setText("");
			jTextFieldIP.setPreferredSize(new java.awt.Dimension(42, 30));
		}
		return jTextFieldIP;
	}

	/**
	 * This method initializes jRadioButtonA
	 * 
	 * @return javax.swing.JRadioButton
	 */
	private JRadioButton getJRadioButtonA() {
		if (jRadioButtonA == null) {
			// The custom model is set on the button before the button joins bgNetworkclass,
			// because ButtonGroup.add registers the group on the model the button holds at that
			// moment.
			javax.swing.JToggleButton.ToggleButtonModel toggleButtonModelA = new javax.swing.JToggleButton.ToggleButtonModel();
			toggleButtonModelA.setActionCommand("");
			jRadioButtonA = new JRadioButton();
			jRadioButtonA
					.setText("A  = 000.000.000.000 - 127.255.255.255; 255.000.000.000 (8/24)");
			jRadioButtonA.setMaximumSize(new java.awt.Dimension(545, 23));
			jRadioButtonA.setPreferredSize(new java.awt.Dimension(545, 23));
			jRadioButtonA
					.setComponentOrientation(java.awt.ComponentOrientation.UNKNOWN);
			jRadioButtonA.setModel(toggleButtonModelA);
			jRadioButtonA.setMinimumSize(new java.awt.Dimension(260, 23));
			// Joining the group here, inside the lazy block, keeps each button added only once
			// however often the getter is called.
			bgNetworkclass.add(jRadioButtonA);
		}
		return jRadioButtonA;
	}

	/**
	 * This method initializes jRadioButtonB
	 * 
	 * @return javax.swing.JRadioButton
	 */
	private JRadioButton getJRadioButtonB() {
		if (jRadioButtonB == null) {
			jRadioButtonB = new JRadioButton();
			jRadioButtonB
					.setText("B  = 128.000.000.000 - 191.255.255.255; 255.255.000.000 (16/16)");
			jRadioButtonB.setMinimumSize(new java.awt.Dimension(260, 23));
			jRadioButtonB.setPreferredSize(new java.awt.Dimension(545, 23));
			jRadioButtonB
					.setComponentOrientation(java.awt.ComponentOrientation.LEFT_TO_RIGHT);
			jRadioButtonB.setMaximumSize(new java.awt.Dimension(545, 23));
			bgNetworkclass.add(jRadioButtonB);
		}
		return jRadioButtonB;
	}

	/**
	 * This method initializes jRadioButtonC
	 * 
	 * @return javax.swing.JRadioButton
	 */
	private JRadioButton getJRadioButtonC() {
		if (jRadioButtonC == null) {
			jRadioButtonC = new JRadioButton();
			jRadioButtonC
					.setText("C  = 192.000.000.000 - 223.255.255.255; 255.255.255.000 (24/8)");
			jRadioButtonC.setMinimumSize(new java.awt.Dimension(260, 23));
			jRadioButtonC.setPreferredSize(new java.awt.Dimension(545, 23));
			jRadioButtonC
					.setComponentOrientation(java.awt.ComponentOrientation.LEFT_TO_RIGHT);
			jRadioButtonC.setBackground(new Color(238, 238, 238));
			jRadioButtonC.setMaximumSize(new java.awt.Dimension(545, 23));
			bgNetworkclass.add(jRadioButtonC);
		}
		return jRadioButtonC;
	}

	private JTextField getJTextFieldMinSubnets() {
		if (jTextFieldMinSubnets == null) {
			// A plain text field; actionPerformed parses its text with Integer.parseInt and shows
			// err4 for anything that isn't a whole number.
			jTextFieldMinSubnets = new JTextField();
			jTextFieldMinSubnets.setMinimumSize(new java.awt.Dimension(96, 19));
			jTextFieldMinSubnets.setPreferredSize(new Dimension(96, 19));
		}
		return jTextFieldMinSubnets;
	}

	/**
	 * This method initializes jTextFieldMaxHostPerSN
	 * 
	 * @return javax.swing.JTextField
	 */
	private JTextField getJTextFieldMaxHostPerSN() {
		if (jTextFieldMaxHostPerSN == null) {
			jTextFieldMaxHostPerSN = new JTextField();
			jTextFieldMaxHostPerSN.setMinimumSize(new Dimension(96, 19));
			jTextFieldMaxHostPerSN.setPreferredSize(new Dimension(96, 19));
		}
		return jTextFieldMaxHostPerSN;
	}

	/**
	 * This method initializes jButtonCalc
	 * 
	 * @return javax.swing.JButton
	 */
	private JButton getJButtonCalc() {
		if (jButtonCalc == null) {
			jButtonCalc = new JButton();
			jButtonCalc.setText(sjButtonCalc);
			// Clicks arrive in actionPerformed, which recognises this button by comparing the
			// event source with jButtonCalc.
			jButtonCalc.addActionListener(this);
		}
		return jButtonCalc;
	}

	/**
	 * This method initializes jButtonNetworkplan
	 * 
	 * @return javax.swing.JButton
	 */
	private JButton getJButtonNetworkplan() {
		if (jButtonNetworkplan == null) {
			jButtonNetworkplan = new JButton();
			jButtonNetworkplan.setText(sjButtonNetworkplan);
			jButtonNetworkplan.setEnabled(true);
			// Shares actionPerformed with the Calculate button and is matched there against
			// jButtonNetworkplan.
			jButtonNetworkplan.addActionListener(this);
		}
		return jButtonNetworkplan;
	}

	public static void main(String[] args) {
		// Builds and shows the window on the Swing event thread, where all the component getters
		// and listeners in this class run.
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				JSNC application = new JSNC();
				application.getJFrame().setVisible(true);
			}
		});
	}

	/**
	 * This method initializes jFrame
	 * 
	 * @return javax.swing.JFrame
	 */
	private JFrame getJFrame() {
		if (jFrame == null) {
			// getDisplayLanguage names the language in the default locale's own language, so a
			// German default locale yields "Deutsch". This switch has to come before the menu bar
			// and content pane are built below.
			if (Locale.getDefault().getDisplayLanguage().equals("Deutsch"))
				setGerman();
			jFrame = new JFrame();
			// Closing the window ends the whole JVM, including any Networkplan window that is
			// still open.
			jFrame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
			jFrame.setBounds(new Rectangle(60, 20, 592, 732));
			jFrame.setJMenuBar(getJJMenuBar());
			jFrame.setContentPane(getJContentPane());
			jFrame.setTitle(sjFrame);
			jFrame.setVisible(true);
		}
		return jFrame;
	}

	/**
	 * This method initializes jContentPane
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getJContentPane() {
		if (jContentPane == null) {
			// Stacks the four panels in rows 1 to 4 of a single column. All four have weighty 2,
			// so extra height is shared equally among them; the IP, conditions and result panels
			// stretch to the full width, while the class panel keeps its preferred width.
			GridBagConstraints gridBagConstraints18 = new GridBagConstraints();
			gridBagConstraints18.insets = new Insets(0, 0, 3, 0);
			gridBagConstraints18.gridy = 4;
			gridBagConstraints18.ipadx = 8;
			gridBagConstraints18.ipady = 20;
			gridBagConstraints18.weighty = 2.0D;
			gridBagConstraints18.weightx = 0.0D;
			gridBagConstraints18.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints18.anchor = java.awt.GridBagConstraints.WEST;
			gridBagConstraints18.gridx = 0;
			GridBagConstraints gridBagConstraints17 = new GridBagConstraints();
			gridBagConstraints17.gridx = 0;
			gridBagConstraints17.ipadx = 0;
			gridBagConstraints17.ipady = 23;
			gridBagConstraints17.weighty = 2.0D;
			gridBagConstraints17.weightx = 0.0D;
			gridBagConstraints17.fill = java.awt.GridBagConstraints.HORIZONTAL;
			gridBagConstraints17.gridy = 3;
			GridBagConstraints gridBagConstraints16 = new GridBagConstraints();
			gridBagConstraints16.gridx = 0;
			gridBagConstraints16.ipadx = 0;
			gridBagConstraints16.ipady = 20;
			gridBagConstraints16.weighty = 2.0D;
			gridBagConstraints16.weightx = 0.0D;
			gridBagConstraints16.gridwidth = 1;
			gridBagConstraints16.gridy = 2;
			GridBagConstraints gridBagConstraints15 = new GridBagConstraints();
			gridBagConstraints15.gridx = 0;
			gridBagConstraints15.ipadx = 0;
			gridBagConstraints15.ipady = 20;
			gridBagConstraints15.weighty = 2.0D;
			gridBagConstraints15.weightx = 0.0D;
			gridBagConstraints15.fill = java.awt.GridBagConstraints.HORIZONTAL;
			gridBagConstraints15.gridy = 1;
			jContentPane = new JPanel();
			jContentPane.setMinimumSize(new java.awt.Dimension(365, 276));
			jContentPane.setPreferredSize(new java.awt.Dimension(365, 276));
			jContentPane.setLayout(new GridBagLayout());
			jContentPane.add(getJPanelIPAdress(), gridBagConstraints15);
			jContentPane.add(getJPanelNetworkclass(), gridBagConstraints16);
			jContentPane.add(getJPanelConditions(), gridBagConstraints17);
			jContentPane.add(getJPanelResult(), gridBagConstraints18);
		}
		return jContentPane;
	}

	/**
	 * This method initializes jJMenuBar
	 * 
	 * @return javax.swing.JMenuBar
	 */
	private JMenuBar getJJMenuBar() {
		if (jJMenuBar == null) {
			jJMenuBar = new JMenuBar();
			jJMenuBar.add(getFileMenu());
			jJMenuBar.add(getEditMenu());
			jJMenuBar.add(getHelpMenu());
		}
		return jJMenuBar;
	}

	/**
	 * This method initializes fileMenu
	 * 
	 * @return javax.swing.JMenu
	 */
	private JMenu getFileMenu() {
		if (fileMenu == null) {
			fileMenu = new JMenu();
			fileMenu.setText(sfileMenu);
			fileMenu.add(getSaveMenuItem());
			fileMenu.add(getExitMenuItem());
		}
		return fileMenu;
	}

	/**
	 * This method initializes editMenu
	 * 
	 * @return javax.swing.JMenu
	 */
	private JMenu getEditMenu() {
		if (editMenu == null) {
			editMenu = new JMenu();
			editMenu.setText(seditMenu);
			editMenu.add(getCutMenuItem());
			editMenu.add(getCopyMenuItem());
			editMenu.add(getPasteMenuItem());
		}
		return editMenu;
	}

	/**
	 * This method initializes helpMenu
	 * 
	 * @return javax.swing.JMenu
	 */
	private JMenu getHelpMenu() {
		if (helpMenu == null) {
			helpMenu = new JMenu();
			helpMenu.setText(shelpMenu);
			helpMenu.add(getAboutMenuItem());
		}
		return helpMenu;
	}

	/**
	 * This method initializes exitMenuItem
	 * 
	 * @return javax.swing.JMenuItem
	 */
	private JMenuItem getExitMenuItem() {
		if (exitMenuItem == null) {
			exitMenuItem = new JMenuItem();
			exitMenuItem.setText(sexitMenuItem);
			exitMenuItem.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					System.exit(0);
				}
			});
		}
		return exitMenuItem;
	}

	/**
	 * This method initializes aboutMenuItem
	 * 
	 * @return javax.swing.JMenuItem
	 */
	private JMenuItem getAboutMenuItem() {
		if (aboutMenuItem == null) {
			aboutMenuItem = new JMenuItem();
			aboutMenuItem.setText(saboutMenuItem);
			aboutMenuItem
					.addActionListener(new java.awt.event.ActionListener() {
						public void actionPerformed(java.awt.event.ActionEvent e) {
							// The dialog is created on first use and then reused, so its text
							// keeps the language chosen when it was built.
							JDialog aboutDialog = getAboutDialog();
							// pack resizes the dialog to its content's preferred size, replacing
							// the 294 by 181 size set in getAboutDialog.
							aboutDialog.pack();
							// Places the dialog 20 pixels right of and below the frame's top-left
							// corner. Because the dialog is modal, setVisible blocks here until it
							// is closed.
							Point loc = getJFrame().getLocation();
							loc.translate(20, 20);
							aboutDialog.setLocation(loc);
							aboutDialog.setVisible(true);
						}
					});
		}
		return aboutMenuItem;
	}

	/**
	 * This method initializes aboutDialog
	 * 
	 * @return javax.swing.JDialog
	 */
	private JDialog getAboutDialog() {
		if (aboutDialog == null) {
			// Modal and owned by the frame, so the main window takes no input while the dialog is
			// open.
			aboutDialog = new JDialog(getJFrame(), true);
			aboutDialog.setTitle(saboutDialog);
			aboutDialog.setSize(new Dimension(294, 181));
			aboutDialog.setContentPane(getAboutContentPane());
		}
		return aboutDialog;
	}

	/**
	 * This method initializes aboutContentPane
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getAboutContentPane() {
		if (aboutContentPane == null) {
			aboutContentPane = new JPanel();
			aboutContentPane.setLayout(new BorderLayout());
			aboutContentPane.add(getAboutVersionTextArea(),
					java.awt.BorderLayout.CENTER);
		}
		return aboutContentPane;
	}

	/**
	 * This method initializes aboutVersionTextArea
	 * 
	 * @return javax.swing.JTextArea
	 */
	private JTextArea getAboutVersionTextArea() {
		if (aboutVersionTextArea == null) {
			aboutVersionTextArea = new JTextArea();
			aboutVersionTextArea.setText(saboutVersionTextArea);
			aboutVersionTextArea.setMargin(new java.awt.Insets(8, 8, 8, 8));
			aboutVersionTextArea.setFont(new java.awt.Font("Dialog",
					java.awt.Font.BOLD, 14));
			aboutVersionTextArea.setForeground(new Color(0, 51, 153));
			aboutVersionTextArea.setBackground(new Color(255, 255, 204));
			aboutVersionTextArea.setBorder(BorderFactory.createLineBorder(
					Color.orange, 5));
			aboutVersionTextArea.setEditable(false);
		}
		return aboutVersionTextArea;
	}

	/**
	 * This method initializes cutMenuItem
	 * 
	 * @return javax.swing.JMenuItem
	 */
	private JMenuItem getCutMenuItem() {
		if (cutMenuItem == null) {
			cutMenuItem = new JMenuItem();
			cutMenuItem.setText(scutMenuItem);
			// Bound on key press, so the focused field's own binding takes the shortcut first and
			// the item acts from the menu on the field that last had focus.
			cutMenuItem.setAccelerator(javax.swing.KeyStroke.getKeyStroke(
					KeyEvent.VK_X, ActionEvent.CTRL_MASK));
			// DefaultEditorKit.CutAction is a text action that works on the text component
			// currently holding or last holding focus, so one menu item serves all three text
			// fields.
			cutMenuItem.addActionListener(new DefaultEditorKit.CutAction());
		}
		return cutMenuItem;
	}

	/**
	 * This method initializes copyMenuItem
	 * 
	 * @return javax.swing.JMenuItem
	 */
	private JMenuItem getCopyMenuItem() {
		if (copyMenuItem == null) {
			copyMenuItem = new JMenuItem();
			copyMenuItem.setText(scopyMenuItem);
			copyMenuItem.setAccelerator(javax.swing.KeyStroke.getKeyStroke(
					KeyEvent.VK_C, ActionEvent.CTRL_MASK));
			// Like the cut item, this copies from whichever text field has focus rather than from
			// a fixed field.
			copyMenuItem.addActionListener(new DefaultEditorKit.CopyAction());
		}
		return copyMenuItem;
	}

	/**
	 * This method initializes pasteMenuItem
	 * 
	 * @return javax.swing.JMenuItem
	 */
	private JMenuItem getPasteMenuItem() {
		if (pasteMenuItem == null) {
			pasteMenuItem = new JMenuItem();
			pasteMenuItem.setText(spasteMenuItem);
			pasteMenuItem.setAccelerator(javax.swing.KeyStroke.getKeyStroke(
					KeyEvent.VK_V, ActionEvent.CTRL_MASK));
			// Pastes into whichever text field has focus; in the masked IP field the formatter
			// still limits the input to digits in the mask positions.
			pasteMenuItem.addActionListener(new DefaultEditorKit.PasteAction());
		}
		return pasteMenuItem;
	}

	/**
	 * This method initializes saveMenuItem
	 * 
	 * @return javax.swing.JMenuItem
	 */
	private JMenuItem getSaveMenuItem() {
		if (saveMenuItem == null) {
			saveMenuItem = new JMenuItem();
			saveMenuItem.setText(ssaveMenuItem);
			saveMenuItem.setAccelerator(javax.swing.KeyStroke.getKeyStroke(
					KeyEvent.VK_S, ActionEvent.CTRL_MASK, true));
		}
		return saveMenuItem;
	}

	/**
	 * Handles both buttons. Calculate validates whichever condition is filled in and runs the calc
	 * chain, and Networkplan parses the IP and passes on the stored results. Errors are reported
	 * in message dialogs, and the result labels are left untouched when validation fails.
	 */
	public void actionPerformed(ActionEvent e) {
		Object o = e.getSource();
		if (o.equals(jButtonCalc)) {
			// reset values for a fresh calculation
			adressableHosts = 0;
			// The reset is needed because calcAddressableHosts increments hostbits and
			// calcMaxSubnets multiplies possibleSubnets. Without it a second click would build on
			// the first result; for example, 4 subnets would become 16 on a repeat run with 6 host
			// bits.
			possibleSubnets = 1;
			subnetmask = 0;
			hostbits = 0;

			// Both fields empty means there is nothing to compute from, so only the err1 dialog
			// appears.
			if (getJTextFieldMaxHostPerSN().getText().equals("")
					&& getJTextFieldMinSubnets().getText().equals(""))
				JOptionPane.showMessageDialog(null, err1);
			// if maxhosts is entered
			else if (!getJTextFieldMaxHostPerSN().getText().equals("")) {
				// The max-hosts field wins whenever it holds text; clearing the other field leaves
				// visible only the condition that was actually used.
				getJTextFieldMinSubnets().setText("");
				try {
					int tmp = Integer.parseInt(getJTextFieldMaxHostPerSN().getText());
					// 2^24-2 = 16.777.214 so this is the max of
					// allowed hosts; zero or less gives no usable subnet
					if (tmp > 0 && tmp <= 16777214) {
						calcAddressableHosts(tmp);
						calcMaxSubnets();
						calcSubnetmask();
						calcOverallAddressableHosts();
					} else
						JOptionPane.showMessageDialog(null, err2);
				} catch (NumberFormatException aE) {
					// Reached for non-numeric text and for numbers beyond the int range; both give
					// the same err2 message.
					JOptionPane.showMessageDialog(null, err2);
				}
			}
			// else calc from minimum subnets
			else if (!getJTextFieldMinSubnets().getText().equals("")) {
				// The min-subnets path runs only when the max-hosts field is empty, and clearing
				// it again keeps the two inputs exclusive on screen.
				getJTextFieldMaxHostPerSN().setText("");
				try {
					int tmp = Integer.parseInt(getJTextFieldMinSubnets().getText());
					// A class must be chosen because calcFromMinSubnets starts from that class's
					// host bits: 24 for A, 16 for B or 8 for C.
					if (getJRadioButtonA().isSelected()
							|| getJRadioButtonB().isSelected()
							|| getJRadioButtonC().isSelected()) {
						// Only the upper bound is checked. A value of 1, 0 or less never enters
						// the doubling loop in calcFromMinSubnets, so no host bits are borrowed.
						if (tmp <= 128) {
							// Same order as in the max-hosts path, except that calcFromMinSubnets
							// sets hostbits and adressableHosts from the class and the subnet
							// count.
							calcFromMinSubnets(tmp);
							calcMaxSubnets();
							calcSubnetmask();
							calcOverallAddressableHosts();
						} else
							JOptionPane.showMessageDialog(null, err4);
					} else
						JOptionPane.showMessageDialog(null, err3);
				} catch (NumberFormatException aE) {
					JOptionPane.showMessageDialog(null, err4);
				}
			}
		}
		// A separate if rather than an else, but a single event has only one source, so at most
		// one branch runs.
		if (o.equals(jButtonNetworkplan)) {
			// aus IP Adresse ip aus entsprechenden JTextFields auslesen
			String ip = getJTextFieldIP().getText();
			try {
				ip1 = Integer.parseInt(ip.substring(0, 3));
				ip2 = Integer.parseInt(ip.substring(4, 7));
				ip3 = Integer.parseInt(ip.substring(8, 11));
				ip4 = Integer.parseInt(ip.substring(12, 15));
				// prüfen ob Zahlen in IP Adresse sinnvoll sind
				if (ip1 < 0 || ip1 > 255 || ip2 < 0 || ip2 > 255 || ip3 < 0
						|| ip3 > 255 || ip4 < 0 || ip4 > 255) {
					// Three-digit segments can reach 999, so values above 255 are rejected here,
					// and no plan is built.
					JOptionPane
							.showMessageDialog(null, ip + err6);
				} else {
					// The plan window is created on first use and only re-shown later. It receives
					// the results left by the most recent Calculate, or the initial 0, 1, 0, 0 if
					// Calculate has never succeeded.
					if (np == null)
						np = new Networkplan();
					else
						np.setVisible(true);
					// berechnen
					np.calcNetworkplan(ip1, ip2, ip3, ip4, adressableHosts,
							possibleSubnets, subnetmask, hostbits);
				}
			} catch (NumberFormatException aE) {
				// Reached when any slice cannot be parsed as an integer, for example when the mask
				// still holds unfilled positions.
				JOptionPane.showMessageDialog(null, err7);
			}
		}
	}

	/**
	 * Usable hosts per subnet, always stored as 2 to the power hostbits minus 2.
	 */
	private int adressableHosts = 0;

	/**
	 * Number of host bits in the mask; the network bits are 32 minus this.
	 */
	private int hostbits = 0;

	/**
	 * Holds only the value of the octet where the mask boundary falls, not the whole mask;
	 * calcSubnetmask decides which of the four positions it fills.
	 */
	private int subnetmask = 0;

	/**
	 * Subnet count within the boundary octet; it starts at 1 because calcMaxSubnets doubles it.
	 */
	private int possibleSubnets = 1;

	private JLabel jLabelChooseNetworkclass = null;

	private JLabel jLabelNetHostBits = null;

	/**
	 * Shows "network bits / host bits", filled by calcMaxSubnets.
	 */
	private JLabel jLabelShowNetHostBits = null;

	/**
	 * Shows the 32-bit mask as four dotted groups of eight ones and zeros, filled by
	 * calcMaxSubnets.
	 */
	private JLabel jLabelShowSubnetmaskBinary = null;

	/**
	 * Groups digits in threes with the default locale's separator, so 16777214 shows as 16,777,214
	 * in an English locale.
	 */
	private DecimalFormat df = new DecimalFormat("##,###,###");

	/**
	 * Derives the host bits from the chosen class minus the bits needed for the subnets. For class
	 * C and 5 subnets, counter becomes 3, hostbits 8 - 3 = 5, and adressableHosts 32 - 2 = 30.
	 */
	private void calcFromMinSubnets(int pMinSubnets) {
		int counter = 0;
		int maxSubnets = 1;
		// Doubles until reaching at least pMinSubnets, so counter is the number of bits needed: 5
		// gives i = 1, 2, 4, 8, three doublings and maxSubnets 8.
		for (int i = 1; i < pMinSubnets; i *= 2) {
			maxSubnets *= 2;
			counter++;
		}
		// This value is only provisional; calcMaxSubnets overwrites the same label with
		// possibleSubnets.
		jLabelMaxPossibleSN.setText(String.valueOf(maxSubnets));

		// for Class A
		if (getJRadioButtonA().isSelected()) {
			// The bits taken for subnets come out of the class's host part; class A with 128
			// subnets leaves 24 - 7 = 17 host bits.
			hostbits = 24 - counter;
		}

		// for Class B
		if (getJRadioButtonB().isSelected()) {
			hostbits = 16 - counter;
		}

		// for Class C
		if (getJRadioButtonC().isSelected()) {
			hostbits = 8 - counter;
		}

		adressableHosts = 1;

		// Computes 2 to the power hostbits by repeated doubling; for 5 host bits this gives 32.
		for (int i = 1; i <= hostbits; i++) {
			adressableHosts *= 2;
		}
		// Subtracts the network and broadcast addresses, which cannot be given to hosts; with
		// class C and 128 subnets, hostbits is 1 and the result is 0.
		adressableHosts -= 2;
		jLabelCalculatedMaxHosts.setText(df.format(adressableHosts));
	}

	/**
	 * Finds the smallest power of two that is at least pMaxHosts + 2, counting the doublings into
	 * hostbits. For 50, i runs 1, 2, 4, 8, 16, 32 and stops at 64 ≥ 52, giving hostbits 6 and 64 -
	 * 2 = 62 hosts.
	 */
	private void calcAddressableHosts(int pMaxHosts) {
		// The loop only sets adressableHosts and increments hostbits, so both must be 0 on entry,
		// which the reset in actionPerformed provides. The upper limit 16777214 keeps pMaxHosts +
		// 2 at 2^24, well inside int range.
		for (int i = 1; i < (pMaxHosts + 2); i *= 2) {
			adressableHosts = i * 2;
			hostbits++;
		}

		// Removes the network and broadcast addresses; 62 exactly requested also yields 62, while
		// 63 moves on to 128 - 2 = 126.
		adressableHosts -= 2;
		jLabelCalculatedMaxHosts.setText(df.format(adressableHosts));
	}

	/**
	 * Shows the networkbits/hostbits and the binary subnetmask, then
	 * calculates the subnetmask octet and the possible subnets.
	 * 
	 */
	private void calcMaxSubnets() {
		// With 6 host bits this shows "26 / 6".
		jLabelShowNetHostBits.setText((32 - hostbits) + " / " + hostbits);
		String binSnm = "";
		// Builds the mask as (32 - hostbits) ones followed by hostbits zeros; 6 host bits give 26
		// ones and 6 zeros.
		for (int i = 0; i < 32 - hostbits; i++)
			binSnm = binSnm + "1";
		for (int i = 0; i < hostbits; i++)
			binSnm = binSnm + "0";
		// Cuts the 32 characters into octets, so 6 host bits display as
		// 11111111.11111111.11111111.11000000.
		String binSnm1 = binSnm.substring(0, 8);
		String binSnm2 = binSnm.substring(8, 16);
		String binSnm3 = binSnm.substring(16, 24);
		String binSnm4 = binSnm.substring(24);
		jLabelShowSubnetmaskBinary.setText(binSnm1 + "." + binSnm2 + "." + binSnm3
				+ "." + binSnm4);
		// host bits within the octet that holds the mask boundary
		int tmphb = hostbits;
		// Host bits 1 to 8 stay as they are, 9 to 16 lose 8 and 17 to 24 lose 16. So 12 and 20
		// both give 4, while 8, 16 and 24 all give 8, meaning the whole octet is host bits.
		if (hostbits > 8 && hostbits < 17)
			tmphb = hostbits - 8;
		if (hostbits >= 17)
			tmphb = hostbits - 16;
		// tmp ends as 2 to the power tmphb, so the octet value is 256 - tmp: 6 bits give 256 - 64
		// = 192, 4 bits give 240, and 8 bits give 0.
		int tmp = 2;
		for (int x = 1; x < tmphb; x++)
			tmp = tmp * 2;
		subnetmask = 256 - tmp;

		// Counts subnets only inside the boundary octet, as 2 to the power (8 - tmphb). 6 host
		// bits give 2^2 = 4, and a boundary exactly on an octet edge gives 1.
		int tmpSN = 8 - tmphb;
		for (int x = 1; x <= tmpSN; x++)
			possibleSubnets *= 2;
		jLabelMaxPossibleSN.setText(String.valueOf(possibleSubnets));
	}

	/**
	 * Places the boundary octet into the dotted mask according to the host count, and selects the
	 * matching class button so the class panel agrees with the result.
	 */
	private void calcSubnetmask() {
		// Prüfen ob subnetmask irgendwie mist ist
		if (subnetmask < 0 || subnetmask > 255) {
			// The dialog only warns; the method goes on and still sets the mask label below.
			JOptionPane.showMessageDialog(null, err5);
		}
		if (adressableHosts >= 65536) {
			jLabelCalculatedSNM.setText("255." + subnetmask + ".0.0");
			// These buttons are read through their fields rather than the getters; they already
			// exist because the content pane was built before any click.
			jRadioButtonA.setSelected(true);
		} else if (adressableHosts >= 256 && adressableHosts < 65536) {
			jLabelCalculatedSNM.setText("255.255." + subnetmask + ".0");
			jRadioButtonB.setSelected(true);
		} else if (adressableHosts < 256) {
			jLabelCalculatedSNM.setText("255.255.255." + subnetmask);
			jRadioButtonC.setSelected(true);
		}
	}

	/**
	 * Multiplies hosts per subnet by the subnet count from the boundary octet, so 62 × 4 = 248. At
	 * the largest input, 16777214 × 1 still fits in an int.
	 */
	private void calcOverallAddressableHosts() {
		int oh = adressableHosts * possibleSubnets;
		jLabelOverallPossibleHosts.setText(df.format(oh));
	}

}
