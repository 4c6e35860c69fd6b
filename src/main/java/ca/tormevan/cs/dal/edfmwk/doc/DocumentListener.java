package ca.tormevan.cs.dal.edfmwk.doc;

/** Interface for listeners for <b><code>DocumentEvent</code></b>s. */
public interface DocumentListener {

    /**
     * Process a document event.
     *
     * @param docEvent the <b><code>DocumentEvent</code></b>
     */
    public void stateChanged(DocumentEvent docEvent);
}
