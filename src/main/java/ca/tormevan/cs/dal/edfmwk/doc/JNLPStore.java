package ca.tormevan.cs.dal.edfmwk.doc;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import javax.jnlp.FileContents;

/**
 * Class <b><code>JNLPStore</code></b> contains a reference
 * to a file for the purposes of maintaining a
 * <firstterm>persistent store</firstterm> for menu actions
 * associated with the <b><code>Open</code></b> and 
 * <b><code>SaveXxx</code></b> actions.
 */

public class JNLPStore implements DocumentStore {

    // this is what the "saver" needs: the file contents to write on
    FileContents store;

    /** Prevent this default constructor from being executed. */
    private JNLPStore() { }

    /** 
     * Create a <b><code>JNLPStore</code></b> out of an 
     * <b><code>javax.jnlp.FileContents</code></b> object.
     *
     * @param file a <b><code>FileContents</code></b>
     */
    public JNLPStore(FileContents file) { store = file; }

    /**
     * Is this persistent store writeable?
     */
    public boolean canWrite() {

        // FileContents.canWrite can throw IOException; any exception, or a null store, reads as
        // false.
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

        // Same rule for reading: any exception counts as not readable.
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

      return store.getInputStream();
    }


    /**
     * Provide an output stream on this persistent store.
     */
    public OutputStream getOutputStream(boolean overwrite)
        throws java.io.IOException {

        // Unlike AppStore, the overwrite flag is passed on to the FileContents.
        return store.getOutputStream(overwrite);
    }
}
