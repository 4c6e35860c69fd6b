package ca.tormevan.cs.dal.edfmwk.doc;

/**
 * Finds a file name's extension, which selects its <b><code>DocumentType</code></b>.
 */
public class GetExtension {

    /**
     * Get the text after the last '.', or "" when there is none.
     *
     * @param fileName a file name, such as "notes.txt"
     */
    public static String getExtension(String fileName) {

        int dot = fileName.lastIndexOf('.');
        return (dot < 0) ? "" : fileName.substring(dot + 1);
    }
}
