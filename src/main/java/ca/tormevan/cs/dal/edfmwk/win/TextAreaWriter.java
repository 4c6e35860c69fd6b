/*
 * A Writer that appends each written character range to a text area as a string; flush and close
 * do nothing, so the area still accepts text after close.
 */
package ca.tormevan.cs.dal.edfmwk.win;

import java.io.IOException;
import java.io.Writer;

import javax.swing.JTextArea;

public class TextAreaWriter extends Writer {

    protected JTextArea area;

    public TextAreaWriter(JTextArea a) {
        area = a;
    }

    @Override
    public void write(char[] cs, int off, int len) {
        String s = new String( cs, off, len );
        area.append(s);
    }

    @Override
    public void flush() throws IOException { }

    @Override
    public void close() throws IOException { }

}
