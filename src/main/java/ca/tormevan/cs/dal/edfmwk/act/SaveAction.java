/*
 * Saves the application's active document by handing it to the document manager's save dialog, or
 * reports NoOpenFile when no document is active. DocumentException is reported under
 * EdFmwkException, and other exceptions under SaveException with a printed stack trace.
 */
package ca.tormevan.cs.dal.edfmwk.act;

import ca.tormevan.cs.dal.edfmwk.Application;
import ca.tormevan.cs.dal.edfmwk.doc.Document;
import ca.tormevan.cs.dal.edfmwk.doc.DocumentException;
import ca.tormevan.cs.dal.edfmwk.doc.DocumentManager;
import ca.tormevan.cs.dal.edfmwk.i18n.Report;

import java.awt.event.ActionEvent;

public class SaveAction extends DefaultAction {
	
//-----------------------------------------------------------------------------
//                                                       Construction/Desctruction
//-----------------------------------------------------------------------------
	
	/**
	 * Constructs this action.
	 */
	public SaveAction() {
		super("Save");
	}
		
//-----------------------------------------------------------------------------
//                                                                Public Methods
//-----------------------------------------------------------------------------
		
	@Override
	public void actionPerformed(ActionEvent e) {
		try {
		
			Application app = Application.getApplication();
			// The manager is fetched before the active document is checked, so a failure here is
			// reported as SaveException even when no document is open.
			DocumentManager docMgr = app.getDocumentManager();
	
			Document doc = app.getActiveDocument();
			if (doc == null) {				
				Report.getDefault().report("NoOpenFile");
			} else {
				docMgr.saveDialog(doc);
			}
		} catch (DocumentException dex) {
			// Only the localized message is passed on, and no stack trace is printed for this
			// case.
			Report.getDefault().report(
					"EdFmwkException", dex.getLocalizedMessage());
		} catch (Exception ex) {
			Report.getDefault().report("SaveException", ex.getLocalizedMessage());
			ex.printStackTrace();
		}
	}
}
