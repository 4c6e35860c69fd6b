/*
 * Lets the user save the active document under a new name through the document manager's save-as
 * dialog. It follows the same flow as the plain save action: report NoOpenFile when nothing is
 * active, otherwise delegate to the manager, and turn exceptions into Report messages.
 */
package ca.tormevan.cs.dal.edfmwk.act;

import ca.tormevan.cs.dal.edfmwk.Application;
import ca.tormevan.cs.dal.edfmwk.doc.Document;
import ca.tormevan.cs.dal.edfmwk.doc.DocumentException;
import ca.tormevan.cs.dal.edfmwk.doc.DocumentManager;
import ca.tormevan.cs.dal.edfmwk.i18n.Report;

import java.awt.event.ActionEvent;

public class SaveAsAction extends DefaultAction {
	
//-----------------------------------------------------------------------------
//                                                       Construction/Desctruction
//-----------------------------------------------------------------------------
	
	/**
	 * Constructs this action.
	 */
	public SaveAsAction() {
		super("Save As");
	}
	
//-----------------------------------------------------------------------------
//                                                               Public Methods
//-----------------------------------------------------------------------------
	
	/**
	 * Shows a dialog for saving the active document under a new name.
	 * 
     * @param evt	the event to be processed
     */
    @Override
	public void actionPerformed(ActionEvent evt) {
    	try {
    		Application app = Application.getApplication();
        	DocumentManager docMgr = app.getDocumentManager();
    		Document doc = app.getActiveDocument();
    		if (doc == null) {				
    			Report.getDefault().report("NoOpenFile");
    			// Returning here skips the dialog; the message is the same one the plain save
    			// action reports.
    			return;
    		}
    	    docMgr.saveAsDialog(doc);
    	    
    	} catch (DocumentException dex) {
    		// This clause must stay ahead of the general Exception clause. DocumentException gets
    		// no stack trace, while anything else is reported as SaveAsException and printed.
    		Report.getDefault().report(
    				"EdFmwkException", dex.getLocalizedMessage());
    	} catch (Exception ex) {
			Report.getDefault().report(
					"SaveAsException", ex.getLocalizedMessage());
			ex.printStackTrace();
    	}
    }
	
}
