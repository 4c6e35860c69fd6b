/*
 * Common window operations that the managers call on top-level frames and internal frames alike:
 * content pane, menu bar, sizing, visibility and focus owner.
 */
package ca.tormevan.cs.dal.edfmwk.win;

import java.awt.Component;

import javax.swing.JMenuBar;
import javax.swing.RootPaneContainer;

public interface CommonWindow extends RootPaneContainer {

	public JMenuBar getJMenuBar();

	public void setJMenuBar(JMenuBar menubar);

	public void pack();

	public void setVisible(boolean b);
	
	public Component getFocusOwner();
}
