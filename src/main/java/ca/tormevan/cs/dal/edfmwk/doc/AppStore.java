package ca.tormevan.cs.dal.edfmwk.doc;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Class <b><code>AppStore</code></b> contains a reference
 * to a file for the purposes of maintaining a
 * <firstterm>persistent store</firstterm> for menu actions
 * associated with the <b><code>Open</code></b> and 
 * <b><code>SaveXxx</code></b> actions.
 */

public class AppStore implements DocumentStore {

    /**
     * Package-visible so AppDocumentManager can read the file back when saving to the same place.
     */
    File store; //what the "saver" needs: a file 

    /** Prevent this default constructor from being executed. */
    private AppStore() { }

    /** 
     * Create an <b><code>AppStore</code></b> out of a 
     * <b><code>File</code></b>.
     *
     * @param file a <b><code>File</code></b>
     */
    public AppStore(File file) { store = file; }

    /**
     * Is this persistent store writeable?
     */
    public boolean canWrite() {

        // Any exception, including one from a null file or a SecurityException, reads as not
        // writable.
        try {
            return store.canWrite();
        } catch (Exception _e) {
            return false;
        }
    }

    /**
     * Is this persistent store readable?
     */
    public boolean canRead() {

        // Same rule for reading: any failure counts as not readable.
        try {
            return store.canRead();
        } catch (Exception _e) {
            return false;
        }
    }

    /**
     * Provide an input stream on this persistent store.
     */
    public InputStream getInputStream()
      throws java.io.IOException {

      return new BufferedInputStream(new FileInputStream(store));
    }


    /**
     * Provide an output stream on this persistent store.
     */
    public OutputStream getOutputStream(boolean overwrite)
        throws java.io.IOException {

        // overwrite is not used here; FileOutputStream always truncates an existing file.
        return new BufferedOutputStream(new FileOutputStream(store));
    }
}
