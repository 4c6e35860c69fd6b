/*
 * Tests AppDocumentManager's file dialogs in a temporary folder, using a JFileChooser subclass
 * that approves a preset file instead of waiting for a person. Each test gets a fresh recording
 * log and a manager that knows two TestTypes: Text for txt and Other for oth. The tests open, save
 * as and save a document, and check that the file stream is closed after both a good save and a
 * failed one. They also check that an unknown extension and an unwritable file are refused, while
 * another type's extension is only reported.
 */
package ca.tormevan.cs.dal.edfmwk.doc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import ca.tormevan.cs.dal.edfmwk.RecordingLog;
import ca.tormevan.cs.dal.edfmwk.TestType;

import java.awt.Component;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JFileChooser;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class AppDocumentManagerTest {

    /** Approves the file it was given, as a person choosing it would. */
    static class Chooser extends JFileChooser {
        /**
         * The preset file is the selection the manager reads once a dialog returns approve.
         */
        Chooser(File file) {
            setSelectedFile(file);
        }

        @Override
        public int showOpenDialog(Component parent) {
            return APPROVE_OPTION;
        }

        @Override
        public int showSaveDialog(Component parent) {
            return APPROVE_OPTION;
        }
    }

    /**
     * A new folder for each test, deleted after it, so files from one test never reach another.
     */
    @Rule
    public TemporaryFolder dir = new TemporaryFolder();

    private RecordingLog log;
    private TestType text = new TestType("Text", "txt");
    private AppDocumentManager manager;

    /**
     * Runs before each test, so every test starts with an empty log and a manager holding only the
     * two types.
     */
    @Before
    public void setUp() {
        log = RecordingLog.install();
        manager = new AppDocumentManager();
        manager.addExtension(text);
        manager.addExtension(new TestType("Other", "oth"));
    }

    /**
     * Writes contents as UTF-8 to a file of the given name in the temporary folder and returns
     * that file.
     */
    private File file(String name, String contents) throws Exception {
        File file = new File(dir.getRoot(), name);
        Files.write(file.toPath(), contents.getBytes(StandardCharsets.UTF_8));
        return file;
    }

    private String read(File file) throws Exception {
        return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
    }

    @Test
    public void openThenSaveAsThenSave() throws Exception {
        manager.chooser = new Chooser(file("in.txt", "opened"));
        // in.txt ends in txt, so the Text type's Doc is made and filled; its title is the file
        // name, and it keeps an AppStore for later saves.
        TestType.Doc doc = (TestType.Doc) manager.openDialog();
        assertEquals("opened", doc.text);
        assertEquals("in.txt", doc.getTitle());
        assertTrue(doc.getStore() instanceof AppStore);

        File out = new File(dir.getRoot(), "out.txt");
        manager.chooser = new Chooser(out);
        doc.text = "saved as";
        // Marked changed so the test can see saving clear the flag.
        doc.setChanged(true);
        manager.saveAsDialog(doc);
        assertEquals("saved as", read(out));
        assertEquals("out.txt", doc.getTitle());
        assertEquals(false, doc.isChanged());

        doc.text = "saved again";
        // Writes to out.txt again, the file that the save as tied to the document.
        manager.saveDialog(doc);
        assertEquals("saved again", read(out));
    }

    @Test
    public void saveClosesTheFileWhetherOrNotItFails() throws Exception {
        final List<OutputStream> streams = new ArrayList<OutputStream>();
        // Records each stream handed to save, and fails when the text is fail, so closing can be
        // checked in both cases.
        TestType.Doc doc = new TestType.Doc(text) {
            @Override
            public void save(OutputStream out) throws IOException {
                streams.add(out);
                if (this.text.equals("fail"))
                    throw new IOException("fail");
                super.save(out);
            }
        };
        manager.chooser = new Chooser(new File(dir.getRoot(), "closed.txt"));
        // The first save, with empty text, succeeds; the second throws, and its IOException
        // reaches the caller as a DocumentException.
        manager.saveAsDialog(doc);
        doc.text = "fail";
        try {
            manager.saveDialog(doc);
            fail("a failed save passed");
        } catch (DocumentException e) {
        }
        assertEquals(2, streams.size());
        // Each stream is a FileOutputStream whose channel is shut, so the manager closed the file
        // after the good save and after the failed one.
        for (OutputStream out : streams)
            assertFalse(((FileOutputStream) out).getChannel().isOpen());
    }

    @Test
    public void unknownExtensionIsRefused() throws Exception {
        manager.chooser = new Chooser(file("data.xyz", "x"));
        try {
            manager.openDialog();
            fail("opened a file of no registered type");
        } catch (DocumentException e) {
            // xyz matches neither txt nor oth, so no type is found for the file.
            assertEquals("DocumentFactory", e.getMessage());
        }
    }

    @Test
    public void unwritableFileIsRefused() throws Exception {
        // Only canWrite is overridden, while the file on disk stays writable, so the refusal comes
        // from the manager asking canWrite.
        File locked = new File(file("locked.txt", "keep").getPath()) {
            @Override
            public boolean canWrite() {
                return false;
            }
        };
        manager.chooser = new Chooser(locked);
        try {
            manager.saveAsDialog(text.newDocument());
            fail("saved over an unwritable file");
        } catch (DocumentException e) {
            assertEquals("DocumentUnwriteable", e.getMessage());
        }
        // The file still holds keep, so nothing was written before the refusal.
        assertEquals("keep", read(locked));
    }

    @Test
    public void otherTypesExtensionIsReportedButWritten() throws Exception {
        File out = new File(dir.getRoot(), "doc.oth");
        manager.chooser = new Chooser(out);
        TestType.Doc doc = (TestType.Doc) text.newDocument();
        doc.text = "text";
        manager.saveAsDialog(doc);
        // oth belongs to Other, not to the Text document's type: the mismatch is reported, yet the
        // save goes ahead and writes the text.
        assertTrue(log.last(), log.last().startsWith("The extension of doc.oth (oth) is not one of the type Text"));
        assertEquals("text", read(out));
    }
}
