package ca.tormevan.cs.dal.edfmwk.doc;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Class <b><code>DocumentStore</code></b> contains a reference
 * to a store for the purposes of maintaining a
 * <firstterm>persistent store</firstterm> for menu actions
 * associated with the <b><code>Open</code></b> and 
 * <b><code>SaveXxx</code></b> actions.
 */

public interface DocumentStore {

    /**
     * Is this persistent store writeable?
     */
    public boolean canWrite();

    /**
     * Is this persistent store readable?
     */
    public boolean canRead();

    /**
     * Provide an input stream on this persistent store.
     */
    public InputStream getInputStream()
        throws java.io.IOException;

    /**
     * Provide an output stream on this persistent store.
     */
    public OutputStream getOutputStream(boolean overwrite)
        throws java.io.IOException;
}
