package ca.tormevan.cs.dal.edfmwk.doc;

/**
 * A <b><code>NoFileException</code></b> means
 * that the specified document handle is 
 * <b><code>null</code></b>.
 */
public class NoFileException extends DocumentException {

    /**
     * Create a <b><code>NoFileException</code></b>.
     */
    public NoFileException() {

        // Thrown by reload when the document has no store.
        super("NoFile");
    }
}
