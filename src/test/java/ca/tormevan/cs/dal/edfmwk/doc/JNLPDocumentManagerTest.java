package ca.tormevan.cs.dal.edfmwk.doc;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import ca.tormevan.cs.dal.edfmwk.JnlpServices;
import ca.tormevan.cs.dal.edfmwk.RecordingLog;
import ca.tormevan.cs.dal.edfmwk.TestType;

import java.nio.charset.StandardCharsets;

import org.junit.Before;
import org.junit.Test;

public class JNLPDocumentManagerTest {

    /**
     * JnlpServices.services is one static object, so every test sets each field it relies on
     * before calling the manager.
     */
    private JnlpServices services = JnlpServices.services;
    private JNLPDocumentManager manager;

    @Before
    public void setUp() {
        // Installed before the manager is built so that any message raised during construction or
        // the dialogs is captured.
        RecordingLog.install();
        manager = new JNLPDocumentManager();
        // Only the "txt" extension is registered, which is what makes "in.xyz" below fail.
        manager.addExtension(new TestType("Text", "txt"));
    }

    private static byte[] bytes(String text) {
        return text.getBytes(StandardCharsets.UTF_8);
    }

    @Test
    public void opensTheChosenContents() throws Exception {
        services.toOpen = new JnlpServices.Memory("in.txt", bytes("opened"));
        TestType.Doc doc = (TestType.Doc) manager.openDialog();
        assertEquals("opened", doc.text);
        assertEquals("Text", doc.getType().getName());
        assertEquals("in.txt", doc.getTitle());
        assertTrue(doc.getStore() instanceof JNLPStore);

        // A null choice models a cancelled dialog, for which openDialog returns null instead of a
        // document.
        services.toOpen = null;
        assertNull(manager.openDialog());

        services.toOpen = new JnlpServices.Memory("in.xyz", bytes("x"));
        try {
            manager.openDialog();
            fail("opened a file of no registered type");
        } catch (DocumentException e) {
            // The exception's message is the bare key; its formatted text comes from
            // getLocalizedMessage.
            assertEquals("DocumentFactory", e.getMessage());
        }
    }

    @Test
    public void saveAsThenSaveToTheKnownFile() throws Exception {
        TestType.Doc doc = (TestType.Doc) new TestType("Text", "txt").newDocument();
        doc.setTitle("Untitled1.txt");
        doc.text = "first";
        doc.setChanged(true);
        // saveAsDialog takes this name, replaces the "Untitled1.txt" title with it and clears the
        // changed flag.
        services.saveName = "chosen.txt";
        manager.saveAsDialog(doc);
        assertArrayEquals(bytes("first"), services.saved.data);
        assertEquals("chosen.txt", doc.getTitle());
        assertFalse(doc.isChanged());

        doc.text = "second";
        doc.setChanged(true);
        // The document now has a known file, so saveDialog writes to it without asking for a name
        // again.
        manager.saveDialog(doc);
        assertArrayEquals(bytes("second"), services.saved.data);
        assertFalse(doc.isChanged());
    }
}
