package ca.tormevan.cs.dal.edfmwk.win;

import java.awt.Dimension;

import javax.swing.JDesktopPane;

/**
 * Implement MDI document app using a JDesktopPane as content of the main window.
 */
public class WDesktopFrame extends WBaseFrame {

	JDesktopPane desktop;

	public WDesktopFrame() {
		super();
		init();
	}

	public WDesktopFrame(String title) {
		super(title);
		init();
	}

	/**
	 * The desktop pane replaces the content pane, and internal document frames are added to it.
	 */
	private void init() {
		desktop = new JDesktopPane();
		desktop.setPreferredSize(new Dimension(800, 600));
		this.setContentPane(desktop);
	}
}
