/*
 * A window bound to one document, which the managers set and clear.
 */
package ca.tormevan.cs.dal.edfmwk.win;

import ca.tormevan.cs.dal.edfmwk.doc.Document;

public interface DocumentWindow extends CommonWindow {

	public Document getDocument();

	public void setDocument(Document doc);
}
