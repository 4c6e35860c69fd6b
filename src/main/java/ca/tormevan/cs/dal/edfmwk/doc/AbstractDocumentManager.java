package ca.tormevan.cs.dal.edfmwk.doc;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * <p>
 * Class <b><code>AbstractDocumentManager</code></b> provides
 * some of the implementation of the
 * <b><code>DocumentManager</code></b> interface.
 * </p>
 */

public abstract class AbstractDocumentManager implements DocumentManager {

    /**
     * Map a file extension to a <b><code>DocumentType</code></b> object.
     */
    private Map<String, DocumentType> extManager;

    /** Make a list of the extensions. */
    private List<String> exts;

    /** List of open documents. */
    private List<Document> docs;

    /** List of types of documents. */
    private AbstractList<DocumentType> types;

    /** Initialize the list to work with. */
    public AbstractDocumentManager() {

        super();

        extManager = new HashMap<String, DocumentType>();
        exts       = new ArrayList<String>();
        docs       = new ArrayList<Document>();
        types      = new ArrayList<DocumentType>();
    }

    /** Add a <b><code>Document</code></b>. */
    protected void addDocument(Document doc) {

        docs.add(doc);
    }

    /** Remove a <b><code>Document</code></b>. */
    protected void removeDocument(Document doc) {

        docs.remove(doc);
    }

    /**
     * Save operation.
     *
     * <p>
     * Save the editor's <b><code>Document</code></b> on the
     * user's local file system.
     * </p>
     *
     * @param document the <code>Document</code> to be saved
     */
    public void saveDialog(Document document) throws DocumentException {

        // Save As File is the default save behaviour.
        saveAsDialog(document);
    }

    /**
     * Add an extension factory to the file extension list.
     *
     * @param factory the <b><code>DocumentType</code></b> to add
     */
    public void addExtension(DocumentType factory) {

        // The type supplies its own extensions; an empty array registers nothing, not even the
        // type itself.
        addExtension(factory.getExtensions(), factory);
    }

    /**
     * Add an extension factory to the file extension list.
     *
     * @param ext a single extension, such as "htm"
     * @param factory the <b><code>DocumentType</code></b> to add
     */
    public void addExtension(String ext, DocumentType factory) {

        // A later call with the same extension replaces the earlier type in the map, but exts
        // keeps both entries, so that extension is listed twice.
        extManager.put(ext, factory);
        exts.add(ext);

        // Each type is kept once, by equals, in first-registration order, which is the order
        // iterator returns.
        if (!types.contains(factory)) {
            types.add(factory);
        }
    }

    /**
     * Get the factory for a given extension.
     *
     * @param ext a single extension, such as "htm"
     * @return a <b><code>DocumentType</code></b>
     */
    public DocumentType getFactory(String ext) {

        // Returns null for an extension that was never registered; callers check for that.
        return extManager.get(ext);
    }

    /**
     * Add an array of extensions to the file extension list.
     *
     * @param extensions an array of extensions, such as [ "htm", "html" ]
     * @param factory the <b><code>DocumentType</code></b> to add
     */
    public void addExtension(String[] extensions,
                                  DocumentType factory) {

        for (int scan = 0; scan < extensions.length; scan++) {
            addExtension(extensions[scan], factory);
        }
    }

    /** Get the number of types of <code>Document</code>. */
    public int getNumberOfTypes() { return types.size(); }

    /** Get each <b><code>DocumentType</code></b>. */
    public Iterator<DocumentType> iterator() { return types.iterator(); }

    /** Get the list of extensions known for this document manager. */
    protected String[] getExtensions() {

        // A new array on each call, so changing it does not touch the registered list.
        return  exts.toArray(new String[0]);
    }
}
