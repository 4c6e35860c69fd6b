package ca.tormevan.cs.dal.io;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Writes into a stream, then closes it so that its reader sees the end.
 */
public abstract class PipeThread extends Thread {

    protected OutputStream out;

    public PipeThread(OutputStream out) {
        this.out = out;
    }

    public abstract void write(OutputStream out) throws IOException;

    /**
     * A write failure is printed; the stream is closed either way.
     */
    public void run() {
        try {
            write(out);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            finish();
        }
    }

    protected void finish() {
        try {
            out.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
