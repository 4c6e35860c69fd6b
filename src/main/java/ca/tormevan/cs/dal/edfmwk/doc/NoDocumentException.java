package ca.tormevan.cs.dal.edfmwk.doc;

/**
 * A <b><code>NoDocumentException</code></b> means
 * that the specified document is 
 * <b><code>null</code></b>.
 */
public class NoDocumentException extends DocumentException {

    /**
     * Create a <b><code>NoDocumentException</code></b>.
     */
    public NoDocumentException() {

        // Thrown when a manager is asked to save or reload a null document.
        super("NoDocument");
    }
}
