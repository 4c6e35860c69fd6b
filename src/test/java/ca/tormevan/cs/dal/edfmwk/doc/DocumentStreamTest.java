/*
 * Checks three stream adapters: a document's contents stream yields exactly what its save writes,
 * and a StringSequenceInputStream yields every character of a sequence and then -1. A
 * TextAreaWriter appends to the text area's existing text.
 */
package ca.tormevan.cs.dal.edfmwk.doc;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import ca.tormevan.cs.dal.edfmwk.win.TextAreaWriter;

import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintWriter;

import javax.swing.JTextArea;

import org.junit.Test;

public class DocumentStreamTest {

    @Test
    public void contentsStreamYieldsWhatSaveWrites() throws Exception {
        // 5000 bytes cycle through every byte value from 0 to 255 nearly twenty times, so a
        // dropped, reordered or changed byte fails the comparison.
        final byte[] bytes = new byte[5000];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) i;
        }
        // A null type is passed, as the test uses only save.
        AbstractDocument doc = new AbstractDocument(null) {
            public void open(InputStream in) {
            }

            public void save(OutputStream out) throws java.io.IOException {
                out.write(bytes);
            }
        };
        try (InputStream in = doc.getContentsStream()) {
            assertArrayEquals(bytes, in.readAllBytes());
        }
    }

    @Test
    public void stringSequenceStreamsAllCharacters() throws Exception {
        final StringBuilder text = new StringBuilder();
        // 250 letters, a to z repeating; they are all ASCII, so each character is one byte.
        for (int i = 0; i < 250; i++) {
            text.append((char) ('a' + i % 26));
        }
        StringSequenceInputStream in = new StringSequenceInputStream(new StringSequence() {
            public int getLength() {
                return text.length();
            }

            public String safelyGetText(int start, int len) {
                return text.substring(start, start + len);
            }
        });
        assertEquals(text.toString(), new String(in.readAllBytes(), "US-ASCII"));
        // Once everything has been read, read keeps returning -1.
        assertEquals(-1, in.read());
    }

    @Test
    public void textAreaWriterAppends() {
        JTextArea area = new JTextArea("log:");
        PrintWriter out = new PrintWriter(new TextAreaWriter(area));
        out.print(" one");
        out.flush();
        // The written text goes after log:, not over it.
        assertEquals("log: one", area.getText());
    }
}
