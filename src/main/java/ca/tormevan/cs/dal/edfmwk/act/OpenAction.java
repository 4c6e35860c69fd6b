/*
 * Opens a document on user request. The application's document manager shows an open dialog and
 * returns the chosen document, and the window manager then adds it to the workspace. Failures are
 * reported through Report rather than thrown.
 */
package ca.tormevan.cs.dal.edfmwk.act;

import ca.tormevan.cs.dal.edfmwk.Application;
import ca.tormevan.cs.dal.edfmwk.doc.Document;
import ca.tormevan.cs.dal.edfmwk.doc.DocumentException;
import ca.tormevan.cs.dal.edfmwk.i18n.Report;

import java.awt.event.ActionEvent;

/**
 * An action for opening documents.
 *
 */
public class OpenAction extends DefaultAction {

//-----------------------------------------------------------------------------
//                                                      Construction/Destruction
//-----------------------------------------------------------------------------
	
	/**
	 * Constructs this action.
	 */
	public OpenAction() {
		super("Open");
	}
	
//-----------------------------------------------------------------------------
//                                                               Public Methods
//-----------------------------------------------------------------------------

	@Override
	public void actionPerformed(ActionEvent e) {
		try {
			Document doc = Application.getApplication().getDocumentManager().openDialog();
			
			// this will take the document off the persistence "bus"
			// and transform it into a workspace document
			
			if (doc != null) {
				// A null result adds nothing to the workspace and reports nothing.
				Application.getApplication().getWindowManager().addDocument(doc);
			}
		} catch (DocumentException dex) {
			// DocumentException is caught first, so it gets the EdFmwkException message without a
			// stack trace. Any other exception falls through to the OpenException report below,
			// which also prints the trace.
			Report.getDefault().report("EdFmwkException", dex.getLocalizedMessage());
		} catch (Exception ex) {
			Report.getDefault().report("OpenException", ex.getLocalizedMessage());
			ex.printStackTrace();
		}

	}

}
