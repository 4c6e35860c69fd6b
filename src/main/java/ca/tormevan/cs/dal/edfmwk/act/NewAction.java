package ca.tormevan.cs.dal.edfmwk.act;

import ca.tormevan.cs.dal.edfmwk.Application;
import ca.tormevan.cs.dal.edfmwk.doc.Document;
import ca.tormevan.cs.dal.edfmwk.doc.DocumentType;
import ca.tormevan.cs.dal.edfmwk.i18n.Report;

import java.awt.event.ActionEvent;

/**
 * Each instance creates documents of one DocumentType and adds them to the window manager under a
 * generated title.
 */
public class NewAction extends DefaultAction {
	
//-----------------------------------------------------------------------------
//										                                             Class Variables
//-----------------------------------------------------------------------------
	
	/** The number of new (unnamed) documents created during this execution. */
	private static int newDocumentCount = 0;
	
	/** An "Untitled" document name. */
	private static String undefinedName = "Untitled";
	
//-----------------------------------------------------------------------------
//										                                  Construction/Destruction
//-----------------------------------------------------------------------------

	/**
	 * Constructs this action.
	 * 
	 * @param name the localized name this action is to be identified by
	 * @param type the type that each instance of this action creates
	 */
	public NewAction(String name, DocumentType type) {
		super(name);
		init(type);
	}
	
	/**
	 * Constructs this action with the default name
	 * 
	 * @param type the type that each instance of this action creates
	 */
	public NewAction(DocumentType type) {
		super("New");
		init(type);
	}
	
	//-----------------------------------------------------------------------------
	//								 	                                 Private Methods
	//-----------------------------------------------------------------------------
	
	private void init(DocumentType type) {
		this.type = type;
	}
	
	/** The type of document created by this <tt>NewAction</tt>. */
	private DocumentType type;

//-----------------------------------------------------------------------------
//									                                  DefaultAction Implementation
//-----------------------------------------------------------------------------

public void actionPerformed(ActionEvent evt) {
		
		// attempt to have the document type generate a
		// new document
		
		try {
			Application.getApplication().getDocumentManager();
			// A null result counts as no document: nothing is added and the counter does not
			// advance.
			Document doc = type.newDocument();
			if (doc != null) {
				
				// if this persistent object appears to have no name,
				// use a default one (and assume all file name extensions 
				// are used to mark the <i>legal</i> type)
				
				String title = undefinedName + ++newDocumentCount;
				String[] extensions = type.getExtensions();
				if (extensions != null && extensions.length > 0) {
					// Only the first extension is appended, so extensions {"txt", "text"} give
					// "Untitled3.txt". Null or empty extensions leave the title without one.
					title += "." + extensions[0];
				}
				doc.setTitle(title);
				
				// this will take the new document and transform it
				// into a workspace object
				
				Application.getApplication().getWindowManager().addDocument(doc);
			}
		} catch (Exception ex) {
			// Exceptions, including the NullPointerException from a null type, are reported and
			// their stack trace printed instead of propagating.
			Report.getDefault().report(
					"NewException", ex.toString());
			ex.printStackTrace();
		}
	}
}
