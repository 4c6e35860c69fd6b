/*
 * A frame that reports its focus to the application. Gaining focus makes it the active window,
 * then enables the file type menu only if an active document exists. Losing focus clears the
 * active window.
 */
package ca.tormevan.cs.dal.edfmwk.win;

import ca.tormevan.cs.dal.edfmwk.Application;
import ca.tormevan.cs.dal.edfmwk.Menus;
import ca.tormevan.cs.dal.edfmwk.doc.Document;

import java.awt.event.WindowEvent;
import java.awt.event.WindowFocusListener;

public class WFrame extends WBaseFrame implements WindowFocusListener {

	public WFrame() {
		super();
	}

	public WFrame(String title) {
		super(title);
	}

	public void windowGainedFocus(WindowEvent we) {
		Application a = Application.getApplication();
		a.setActiveWindow(this);
		Document d = a.getActiveDocument();
		Menus.getFileTypeMenu().setEnabled( d != null );
	}

	public void windowLostFocus(WindowEvent we) {
		Application a = Application.getApplication();
		a.setActiveWindow( null );
	}
}
