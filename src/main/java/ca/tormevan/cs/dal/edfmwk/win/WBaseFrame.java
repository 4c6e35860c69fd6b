/*
 * A plain frame that meets CommonWindow through the methods JFrame already provides.
 */
package ca.tormevan.cs.dal.edfmwk.win;

import javax.swing.JFrame;

@SuppressWarnings("serial")
public class WBaseFrame extends JFrame implements CommonWindow {

	public WBaseFrame() {
		super();
	}

	public WBaseFrame(String title) {
		super(title);
	}
}
