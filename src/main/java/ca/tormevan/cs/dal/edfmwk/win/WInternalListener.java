/*
 * Keeps the application's active window in step with internal frame activation. Activating the
 * frame makes it the active window, and the file type menu is enabled only when an active document
 * exists. Deactivating the frame clears the active window.
 */
package ca.tormevan.cs.dal.edfmwk.win;

import ca.tormevan.cs.dal.edfmwk.Application;
import ca.tormevan.cs.dal.edfmwk.Menus;
import ca.tormevan.cs.dal.edfmwk.doc.Document;

import javax.swing.event.InternalFrameAdapter;
import javax.swing.event.InternalFrameEvent;

/**
 * InternalFrameListener 
 */
public class WInternalListener extends InternalFrameAdapter {

	private WInternalFrame frame;

	public WInternalListener(WInternalFrame frame) {
		this.frame = frame;
	}

	@Override
	public void internalFrameActivated(InternalFrameEvent ife) {
		Application a = Application.getApplication();
		a.setActiveWindow(frame);
		Document d = a.getActiveDocument();
		Menus.getFileTypeMenu().setEnabled(d != null);
	}

	@Override
	public void internalFrameDeactivated(InternalFrameEvent ife) {
		Application a = Application.getApplication();
		a.setActiveWindow(null);
	}
}
