package ca.tormevan.cs.dal.edfmwk.doc;

import ca.tormevan.cs.dal.io.PipeThread;

import java.io.IOException;
import java.io.OutputStream;

/**
 * This is the <b><code>Thread</code></b> that writes data to
 * an <b><code>OutputStream</code></b> that is linked through to
 * <b><code>DocPipe</code></b>'s <b><code>InputStream</code></b>.
 */

public class DocPipeThread extends PipeThread {

    protected Document doc;

    public final void write(OutputStream out)
      throws java.io.IOException {

      // Final, so the piped bytes are always exactly what Document.save writes.
      doc.save(out);
    }

    /**
     * Set <b><code>doc</code></b> to <b><code>null</code></b> to
     * allow the JVM to garbage collect that document.
     */
    protected void finish() {

        // super.finish runs first, then the reference is dropped so this thread no longer keeps
        // the document reachable.
        super.finish();

        doc = null;
    }

    /**
     * Create a new <b><code>DocPipeThread</code></b>.
     *
     * @param doc the <b><code>Document</code></b>.
     * @param out an <b><code>OutputStream</code></b> to write to
     */
    public DocPipeThread(Document doc, OutputStream out) {

        super(out);

        this.doc = doc;
    }
}
