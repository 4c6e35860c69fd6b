package ca.tormevan.cs.dal.edfmwk.doc;

import ca.tormevan.cs.dal.edfmwk.menu.MenuDescriptor;

/**
 * Specification of an object used to create
 * <b><code>Document</code></b>s.
 *
 * <p>
 * A <b><code>DocumentType</code></b> has a name, a set of file
 * extensions, creates new <b><code>Document</code></b>s and
 * supplies the menu for a given <b><code>Document</code></b>.
 * </p>
 */
public interface DocumentType {

    /**  Get the name of this <b><code>DocumentType</code></b>. */
    public String getName();

    /**
     * Produce a new <b><code>Document</code></b>.
     *
     * @return a new (empty) <b><code>Document</code></b>
     */
    public Document newDocument();

    /**
     * Get the menu for a document.
     *
     * @param document the document of interest
     * @return the descriptor of the menu
     */
    public MenuDescriptor getMenu(Document document);

    /**
     * Get the file extensions for this <b><code>DocumentType</code></b>.
     */
    public String[] getExtensions();
}
