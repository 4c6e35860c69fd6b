package ca.tormevan.cs.dal.edfmwk.win;

import ca.tormevan.cs.dal.edfmwk.Application;
import ca.tormevan.cs.dal.edfmwk.doc.Document;
import ca.tormevan.cs.dal.edfmwk.i18n.Report;
import ca.tormevan.cs.dal.edfmwk.menu.MenuDescriptor;

import javax.swing.JComponent;
import javax.swing.JFrame;

/**
 * One top-level frame per document. The first document takes over the main window instead of
 * opening a new frame.
 */
public class MultiFrameManager extends MultiWindowManager {
	
	// true if the first window is currently used by a document rather than displaying the main contents
	protected boolean firstWindowHasDocument;
	protected DocFrame main;

	@Override
	public void createMainWindow(String title, JComponent contents, MenuDescriptor menus) {
		main = new DocFrame(title);
		// The main window is listed in openWindows from the start, so closing its document counts
		// toward the last-window check.
		openWindows.add(main);
		defaultMainInit(title, contents, menus, main);
		main.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		main.pack();
		main.setVisible(true);
		firstWindowHasDocument = false;
	}

	@Override
	protected DocumentWindow getDocumentWindow(Document d) {
		// Only the first document reuses main; every later one gets a new frame.
		DocFrame f;
		
		// if first window is not used, use it to show our doc
		if(firstWindowHasDocument) {
			f = new DocFrame(d);
			openWindows.add(f);
		} else {
			f = main;
			main.setDocument(d);
			firstWindowHasDocument = true;
		}
		windowOf.put(d, f);
		
		return f; 
	}

	@Override
	// assume d is open in a window
	public boolean closeDocument(Document d, boolean doExit) {
		if (!okToClose(d))
			return false;
		DocumentWindow win = windowOf.get(d);
		if (win != null) {
			openWindows.remove(win);
			windowOf.remove(d);
			win.setDocument(null);
			if (openWindows.size() == 0) {
				// When the last window closes without exiting, a fresh main window is built and
				// firstWindowHasDocument becomes false again.
				if (!doExit) {
					// recreate main window
					createMainWindow(mainTitle, defaultMainContents, mainMenu);
				} else {
					Application.getApplication().maybeExit();
				}
			} else {
				Application.getApplication().setActiveWindow(
						openWindows.get(0));
				// TODO setActiveDocument();
			}
			// XXX not clear what to do now. consider global view to see about disposing
			if(win instanceof DocFrame) {
				((DocFrame) win).dispose(); 
			}
		} else {
			Report.getDefault().report("NoWindow", d.getTitle());
		}
		return true;
	}
}
