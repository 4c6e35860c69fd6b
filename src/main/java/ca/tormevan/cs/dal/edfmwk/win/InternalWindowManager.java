/*
 * Shows every document as an internal frame inside one desktop frame. The main window gets the
 * desktop pane and the menu bar but no other contents. Each added document gets a new internal
 * frame, recorded in openWindows and windowOf. Closing a document removes those records and takes
 * the frame off the desktop. If windows remain, the first of them becomes the active window.
 */
package ca.tormevan.cs.dal.edfmwk.win;

import ca.tormevan.cs.dal.edfmwk.Application;
import ca.tormevan.cs.dal.edfmwk.doc.Document;
import ca.tormevan.cs.dal.edfmwk.i18n.Report;
import ca.tormevan.cs.dal.edfmwk.menu.MenuDescriptor;

import javax.swing.JComponent;
import javax.swing.JFrame;

public class InternalWindowManager extends MultiWindowManager {

	protected WDesktopFrame main;
		
	@Override
	public void createMainWindow(String title, JComponent contents, MenuDescriptor menus) {
		main = new WDesktopFrame(title);
		// Null contents keep the desktop pane as the content pane, rather than replacing it with
		// the contents and the tool bar.
		defaultMainInit(title, null, menus, main);
		main.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		main.pack();
		main.setVisible(true);
	}

	@Override
	protected DocumentWindow getDocumentWindow(Document d) {
		WInternalFrame f = new WInternalFrame(d);
		
		openWindows.add(f);
		windowOf.put(d, f);
		// Relies on main, so createMainWindow must run before any document is added.
		main.desktop.add(f);
		f.setVisible(true);
		return f;
	}
	
	@Override
	public boolean closeDocument(Document d, boolean doExit) {
		if (!okToClose(d)) return false;
		DocumentWindow win = windowOf.get(d);
		if(win != null) {
			openWindows.remove(win);
			windowOf.remove(d);
			win.setDocument(null);
			if(win instanceof WInternalFrame) {
				main.desktop.remove( (WInternalFrame) win);
				main.desktop.repaint();
			}
			win.setVisible(false);
			if (openWindows.size() == 0) {
				if (doExit) {
					Application.getApplication().maybeExit();
				}
			} else {
				Application.getApplication().setActiveWindow(
						openWindows.get(0));
				// TODO set active doc
			}
		} else {
			Report.getDefault().report("NoWindow", d.getTitle());
		}
		return true;
	}
}
