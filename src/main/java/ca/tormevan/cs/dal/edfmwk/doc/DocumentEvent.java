package ca.tormevan.cs.dal.edfmwk.doc;

/**
 * An event that characterizes a change in the current document.
 */

public class DocumentEvent {

    /** The document that generated this event. */
    protected Document document;
 
    /** Has the document been changed? */
    protected boolean newState;
 
    /**
     * Prevent this default constructor from being executed.
     */
    private DocumentEvent() { }

    /**
     * Create a new <b><code>DocumentEvent</code></b>.
     *
     * @param document the <b><code>Document</code></b> that changed
     * @param newState has the document changed?
     */
    public DocumentEvent(Document document, boolean newState) {

        this.document = document;
        // true means the document now has unsaved changes; a title change always sends false.
        this.newState = newState;
    }

    public boolean getNewState() { return newState; }
    public Document getDocument() { return document; }
}
