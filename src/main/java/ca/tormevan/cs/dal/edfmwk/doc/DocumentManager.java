package ca.tormevan.cs.dal.edfmwk.doc;

import java.util.Iterator;

/**
 * <p>
 * <b>DocumentManager</b> specifies the interface expected of
 * an object that can manage the documents associated with
 * a given application.
 * </p>
 */

public interface DocumentManager {
    
    /** Open a <b><code>Document</code></b> using a dialog box. */
    public Document openDialog() throws DocumentException;

    /**
     * Save <b><code>Document</code></b> using a dialog box.
     *
     * @param document the <b><code>Document</code></b> to be saved.
     */
    public void saveAsDialog(Document document)
            throws DocumentException;

    /** Save a <b><code>Document</code></b> whose opening was done using a dialog box. */
    public void saveDialog(Document document) throws DocumentException;

    /**
     * Add a <b><code>DocumentType</code></b> to the file extension list.
     *
     * @param ext a single extension, such as "htm"
     * @param docType the <b><code>DocumentType</code></b> to add
     */
    public void addExtension(String ext, DocumentType docType);

    /**
     * Add an array of extensions to the file extension list.
     *
     * @param extensions an array of extensions, such as [ "htm", "html" ]
     * @param docType the <b><code>DocumentType</code></b> to add
     */
    public void addExtension(String[] extensions, DocumentType docType);


    /**
     * Add a DocumentType to the file extension list.
     *
     * @param docType the <b><code>DocumentType</code></b> to add.
     */
    public void addExtension(DocumentType docType);

    /** Get the number of types of <code>Document</code>. */
    public int getNumberOfTypes();

    /** Get each <b><code>DocumentType</code></b>. */
    public Iterator<DocumentType> iterator();
}
