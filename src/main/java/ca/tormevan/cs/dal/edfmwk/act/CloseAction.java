package ca.tormevan.cs.dal.edfmwk.act;

import ca.tormevan.cs.dal.edfmwk.Application;
import ca.tormevan.cs.dal.edfmwk.doc.Document;
import ca.tormevan.cs.dal.edfmwk.i18n.Report;

import java.awt.event.ActionEvent;

/**
 * Closes the active document through the window manager. setExitOnLastClose decides whether
 * closing the last document also exits the application, and it is false by default.
 */
public class CloseAction extends DefaultAction {
		
//-----------------------------------------------------------------------------
//                                                             Class Variables
//-----------------------------------------------------------------------------
	
	/**
	 * If <code>true</code>, then the application <i>exits</i> in the event the user 
	 * attempt to remove the last open document.
	 */
	private boolean exitOnLastClose = false;
	
//-----------------------------------------------------------------------------
//                                                       Construction/Desctruction
//-----------------------------------------------------------------------------
		
	/**
	 * Constructs this action.
	 */
	public CloseAction() {
		super("Close");
	}

//-----------------------------------------------------------------------------
//                                                                Public Methods
//-----------------------------------------------------------------------------

	/**
	 * Sets the value determining if the application <i>exits</i> as the last open 
	 * document is attempted to be closed.
	 * 
	 * @param exitOnLastClose <code>true</code> if the application is to
	 * 		<i>exit</i> if the user try's to close the last document
	 */
	public void setExitOnLastClose(boolean exitOnLastClose) {
		this.exitOnLastClose = exitOnLastClose; 
	}
		
	/**
	 * This will visually and logically remove any activate document
	 * from the workspace.
	 * 
     * @param evt the event to be processed
     */
    public void actionPerformed(ActionEvent evt) {
    	try {
    		Application app = Application.getApplication();
    		Document doc = app.getActiveDocument();
    		// With no active document the action does nothing and reports nothing.
    		if (doc == null) {				
    			return;
    		}
    		// exitOnLastClose is passed through to the window manager with each close.
    		if (app.getWindowManager().closeDocument(doc, exitOnLastClose)) {
    		}
    	} catch (Exception e) {
    		// Any exception is reported with its text and its stack trace printed, so the action
    		// never throws to its caller.
    		Report.getDefault().report("CloseException", e.toString());
    		e.printStackTrace();
    	}
	}
}
