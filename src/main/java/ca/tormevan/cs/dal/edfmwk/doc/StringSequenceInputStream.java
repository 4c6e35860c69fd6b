package ca.tormevan.cs.dal.edfmwk.doc;

import java.io.InputStream;

/** 
 * Extracts the contents of a
 * <b><code>StringSequence</code></b> object
 * via an <b><code>InputStream</code></b>.
 */

public class StringSequenceInputStream
        extends InputStream {

    /**
     * <b><code>StringSequence</code></b> object that we are
     * talking to.
     */
    protected StringSequence seq;

    /** Position to get <b><code>String</code></b> from. */
    protected int stringPos;

    /** Length of the <b><code>StringSequence</code></b>. */
    protected int stringLength;

    /**
     * Byte buffer.
     */
    protected byte[] buffer;

    /** Next place in buffer to read from. */
    protected int bufferPos;

    /** Maximum fetch length. */
    protected int maxBufferLength;

    /** Default buffer length. */
    protected final static int defaultBufferLength = 100;

    /**
     * Construct a <b><code>StringSequenceInputStream</code></b>.
     */
    public StringSequenceInputStream(StringSequence seq) {

        this(seq, defaultBufferLength);
    }

    /**
     * Construct a <b><code>StringSequenceInputStream</code></b>.
     */
    public StringSequenceInputStream(StringSequence seq,
                                     int maxBufferLength) {

        super();

        this.seq = seq;
        this.maxBufferLength = maxBufferLength;
        stringPos = 0;
        bufferPos = 0;
        // The length is read once, so characters added to the sequence later are not streamed.
        stringLength = seq.getLength();

        // The first chunk is fetched here, so an empty sequence leaves buffer null and the first
        // read returns -1.
        nextSafeBytes();
    }

    /**
     * Read a (unsigned) byte.
     *
     * @return the next byte, or -1 if at end of file
     */
    public int read() {

        int ret;

        // Once buffer is null it stays null, so every later read also returns -1.
        if (buffer == null) {
            return -1;
        } else if (bufferPos >= buffer.length) {
            nextSafeBytes();
            if (buffer == null) {
                return -1;
            }
        }

        // return a positive byte value, NOT -1 because an unsigned
        // byte should always be >=0

        ret = buffer[bufferPos++] & 0xff;

        return ret;
    }

    /**
     * Get the next set of bytes in a safe fashion.
     */

    protected void nextSafeBytes() {

        int chunkLength; // Length of available string segment.

        // If we have reached end of string, then cause (-1) to be returned

        if (stringPos >= stringLength) {

            buffer = null;
        }

        // Each chunk holds at most maxBufferLength characters. For example, length 250 with a
        // maximum of 100 gives chunks of 100, 100 and 50, then 0, which ends the stream.
        chunkLength = Math.min(stringPos+maxBufferLength, stringLength)
                    - stringPos;

        if (chunkLength <= 0) {
            buffer = null;
        } else {

            // getBytes uses the platform default charset, so a chunk can give more bytes than
            // characters. stringPos counts characters; bufferPos counts bytes.
            buffer = seq.safelyGetText(stringPos, chunkLength).getBytes();
            stringPos += chunkLength;
            bufferPos = 0;
        }
    }
}
