package ca.tormevan.cs.dal.edfmwk.doc;

import java.awt.Container;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * <strong>Document</strong> is the base interface of all document 
 * objects in 
 * EdFORM.
 * Every <b><code>Document</code></b> has a
 * <b><code>DocumentType</code></b> that reflects characteristics
 * such as:
 * <ul>
 * <li>The basic document display behaviour, either a simple
 * multi-line text view or a structured document view and</li>
 * <li>Names on any associated actions.</li>
 * </ul>
 */
public interface Document {

    /**
     * Get the document store for this <b><code>Document</code></b>.
     */
    public DocumentStore getStore();

    /**
     * Set the document store for this <b><code>Document</code></b>.
     *
     * @param store the new document store
     */
    public  void setStore(DocumentStore store);

    /** Get the type of this <b><code>Document</code></b> object. */
    public DocumentType getType();

    /**  
     * Get the window in which this <b><code>Document</code></b>
     * object is being edited.
     */
    public Container getWindow();

    /**
     * Get the title of the <b><code>Document</code></b>.
     *
     * @return the title as an <b><code>String</code></b>.
     */
    public String getTitle();

    /**
     * Set the title of the <b><code>Document</code></b>.
     *
     * @param title the title
     */
    public void setTitle(String title);

    /**
     * Add a <b><code>DocumentListener</code></b> to this
     * <b><code>Document</code></b>.
     *
     * @param  l an object to handle document events for this document
     */
    public void addDocumentListener(DocumentListener l);

    /**
     * Remove the <b><code>DocumentListener</code></b> from this
     * <b><code>Document</code></b>.
     *
     * @param l an object to handle document events for this document
     */
    public void removeDocumentListener(DocumentListener l);

    /**
     * Is the document changed?
     *
     * @return true if document has been changed
     */
    public boolean isChanged();

    /**
     * Set the changed flag.
     *
     * @param changed the changed flag
     */
    public void setChanged(boolean changed);

    /**
     * Open the <b><code>Document</code></b>.
     *
     * @param in an <strong>InputStream</strong> providing 
     * new content
     */
    public void open(InputStream in) throws IOException;

    /**
     * Save the <b><code>Document</code></b>.
     *
     * @param out an <strong>OutputStream</strong> for storing 
     * the document contents
     */
    public void save(OutputStream out) throws IOException;

    /** Make the contents of a Document accessible as a stream. */
    public InputStream getContentsStream()
            throws DocumentException;
}
