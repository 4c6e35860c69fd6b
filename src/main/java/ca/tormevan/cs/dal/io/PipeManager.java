package ca.tormevan.cs.dal.io;

import java.io.IOException;
import java.io.InputStream;
import java.io.PipedInputStream;
import java.io.PipedOutputStream;

/**
 * Connects a thread that writes into a pipe with a reader of the pipe's other end.
 */
public abstract class PipeManager {

    /** The end that the reader is given. */
    protected PipedInputStream in;

    /** The end that the thread writes to. */
    protected PipedOutputStream out;

    /**
     * The thread that writes into out; it is started by getPipedStream.
     */
    protected abstract Thread getThread();

    /**
     * Connects a new pipe, starts the writing thread and returns the end to read from.
     */
    public InputStream getPipedStream() throws IOException {
        in = new PipedInputStream();
        out = new PipedOutputStream(in);
        getThread().start();
        return in;
    }
}
