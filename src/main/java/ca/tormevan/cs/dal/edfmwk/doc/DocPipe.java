package ca.tormevan.cs.dal.edfmwk.doc;

import ca.tormevan.cs.dal.io.PipeManager;

import java.io.IOException;
import java.io.InputStream;

/** 
 * Pumps data from a <b><code>Document</code></b>
 * to be read through an <b><code>InputStream</code></b>.
 */

public class DocPipe extends PipeManager {

    protected Document doc;

    /**
     * Keeps a DocPipe from being made without a document.
     */
    private DocPipe() { }

    /**
     * Create a new <b><code>DocPipe</code></b>, using the
     * <b><code>Document</code></b> to provide its contents.
     *
     * @param doc the <b><code>Document</code></b>
     */
    public DocPipe(Document doc) {

        super();

        this.doc = doc;
    }

    /**
     * Provide the document contents, starting generating data.
     */
    public InputStream getContentsStream()
      throws DocumentException {

      try {
            // Any failure while setting up the pipe becomes a DocumentException with the generic
            // code.
            getPipedStream();
        } catch (IOException _e) {
            throw new DocumentException(_e);
        }

        return in;
    }

    /**
     * Start the thread that generates data into the
     * <b><code>PipedOutputStream</code></b>.
     *
     * @return the new thread, which will write data out to its
     * <b><code>PipedOutputStream</code></b>.
     */
    protected Thread getThread() {

        // The writer thread saves doc into out; the stream returned by getContentsStream reads
        // that output.
        return new DocPipeThread(doc, out);
    }
}
