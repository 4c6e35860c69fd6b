package ca.tormevan.cs.dal.edfmwk.win;

import ca.tormevan.cs.dal.edfmwk.Application;
import ca.tormevan.cs.dal.edfmwk.doc.Document;
import ca.tormevan.cs.dal.edfmwk.doc.DocumentManager;
import ca.tormevan.cs.dal.edfmwk.i18n.Report;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Keeps windows both as a list and as a document-to-window map, and both must change together. The
 * list order decides which window becomes active next.
 */
public abstract class MultiWindowManager extends AbstractWindowManager {

	// windows with a running document
	protected List<DocumentWindow> openWindows = new ArrayList<DocumentWindow>();

	// running doc to window it's running in
	protected Map<Document, DocumentWindow> windowOf = new HashMap<Document, DocumentWindow>();

	
	/**
	 * Check to see if user wants to save the document before closing it, if
	 * necessary.
	 * 
	 * @param d
	 *            the document
	 * @return true if should close; false if not
	 */
	protected boolean okToClose(Document d) {
		// Unchanged documents close without asking.
		if (d.isChanged()) {
			CloseOption co = askSave(d.getTitle());
			switch (co) {
			case Cancel:
				return false;
			case Discard:
				// nothing
				break;
			case Save:
				DocumentManager dm = Application.getApplication()
						.getDocumentManager();
				try {
					// If the save dialog throws, the document stays open.
					dm.saveDialog(d);
				} catch (Exception ex) {
					ex.printStackTrace();
					return false;
				}
				break;
			}
		}
		return true;
	}

	@Override
	public boolean closeDocument(Document d, boolean doExit) {
		if (!okToClose(d))
			return false;
		DocumentWindow win = windowOf.get(d);
		if (win != null) {
			openWindows.remove(win);
			windowOf.remove(d);
			win.setDocument(null);
			// With no window left the main window is rebuilt, or the application is asked to exit
			// when doExit is set.
			if (openWindows.size() == 0) {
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

	@Override
	public boolean closeActiveWindow() {
		// TODO figure out doc to call close on
		return true;
	}

	@Override
	public boolean closeAllWindows(boolean doExit) {
		try {
			// iterate over a copy, since closeDocument modifies openWindows
			for(DocumentWindow dw : new ArrayList<DocumentWindow>(openWindows)) {
				Document d = dw.getDocument();
				// Windows with no document are skipped.
				if(d != null) {
					if(!closeDocument(d,doExit)) {
						return false;
					}
				}
			}
		} catch(Exception ex) {
			return false;
		}
		return true;
	}
}
