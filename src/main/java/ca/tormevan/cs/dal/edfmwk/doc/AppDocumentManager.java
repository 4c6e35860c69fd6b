package ca.tormevan.cs.dal.edfmwk.doc;

import ca.tormevan.cs.dal.edfmwk.i18n.Report;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Iterator;

import javax.swing.JFileChooser;
import javax.swing.filechooser.FileNameExtensionFilter;

/**
 * Class <b><code>AppDocumentManager</code></b> provides
 * code that is used when the EdFORM framework is instantiated
 * within the context of a <idref name="Application">standalone
 * application</idref>.
 */

public class AppDocumentManager
    extends    AbstractDocumentManager {

    /**
     * The file chooser used for the open and save dialogs.
     */
    protected JFileChooser chooser = new JFileChooser();


    /**
     * Set once the filters are added, so later calls add no duplicates. Types registered after the
     * first call get no filter.
     */
    private boolean chooserDone = false;

    /**
     * Create a new <b><code>FileChooser</code></b> if it hasn't
     * been done yet, and add a filter for each document type.
     */
    protected JFileChooser getChooser() {

        // chooser is set in its initializer, so this only matters if a subclass clears it.
        if (chooser == null) {
            chooser = new JFileChooser();
        }
        if (!chooserDone) {
            // chooser not yet initiated
            Iterator<DocumentType> iter = iterator();
            while (iter.hasNext()) {
                DocumentType dt = iter.next();
                String[] exts = dt.getExtensions();

                // One filter per document type, labelled with the type name and matching all of
                // its extensions.
                chooser.addChoosableFileFilter(new FileNameExtensionFilter(dt.getName(), exts));
            }

            chooserDone = true;
        }
        return chooser;
    }

    /**
     * Open an existing document using a dialog box.
     *
     * @return the opened <b><code>Document</code></b>
     */
    public Document openDialog()
            throws DocumentException {

        int retVal;
        File pathName;
        String longname;
        DocumentType type;
        String extension;
        Document document;
        AppStore store;

        if (getChooser() == null) {
            throw new DocumentException("NoFileChooser");
        }

        // A null parent gives the dialog no owner window.
        retVal = chooser.showOpenDialog(null);
        if (retVal == JFileChooser.APPROVE_OPTION) {

            pathName = chooser.getSelectedFile();
            if (pathName == null) {
                return null;
            }
            longname = pathName.getName();

            if (!pathName.canRead()) {
                throw new DocumentException("DocumentUnreadable",
                                                 longname);
            }

            // Creation of the new document

            extension = GetExtension.getExtension(longname);
            // The extension alone decides the document type; an unregistered extension ends the
            // open with "DocumentFactory".
            type = getFactory(extension);
            if (type == null) {
                // No document factory exists for this file.
                throw new DocumentException("DocumentFactory",
                                                 extension, longname);
            }
            document = type.newDocument();
            if (document == null) {
                throw new DocumentException("CantCreateDoc", longname);
            }
            // The title is the bare file name, not the full path.
            document.setTitle(longname);

            // Creation of the document's descriptor

            store = new AppStore(pathName); //store the descriptor

            // If reading fails, the document gets no store and is not added to the open list.
            try {
                // Read the document contents
                document.open(store.getInputStream());
            } catch (java.io.IOException _io) {
                throw new DocumentException("OpenException", _io);
            }
            // The store is attached only after open succeeds.
            document.setStore(store);
            addDocument(document); 

            return document;

        } else {

            // user cancelled the dialog

            return null;
        } 
    }

    /**
     * Save using a dialog box.
     *
     * @param document the <b><code>Document</code></b> to be saved.
     */
    public void saveAsDialog(Document document)
            throws DocumentException {

        int retVal;
        File pathName;

        if (document == null) {
            throw new NoDocumentException();
        } else if (chooser == null) {
            throw new DocumentException("NoFileChooser");
        }

        retVal = chooser.showSaveDialog(null);
        if (retVal == JFileChooser.APPROVE_OPTION) {

            pathName = chooser.getSelectedFile();
            if (pathName == null) {
                return;
            }

            // saveProcessing throws on failure, so the store is replaced only after a successful
            // write.
            saveProcessing(document, pathName);
            document.setStore(new AppStore(pathName)); // Remember where it was saved
        } else {

            // user cancelled the dialog

            return;
        }
    }

    /**
     * Handle the common aspects for various different kinds of
     * document save in this context.
     *
     * @param document the <b><code>Document</code></b> to be saved.
     * @param pathName its abstract path name to be saved onto
     */
    private void saveProcessing(Document document, File pathName)
            throws DocumentException {

        String longname;
        DocumentType type;
        String extension;
        FileOutputStream outputStream;

        longname = pathName.getName();

        // A file that does not exist yet passes this check; only an existing file that cannot be
        // written is refused.
        if ((pathName.exists()) && (!pathName.canWrite()) ) {
            // specified file is not writeable
            throw new DocumentException("DocumentUnwriteable",
                                             longname);
        }

        // check for the extension, because we must save in the
        // correct format
        extension = GetExtension.getExtension(longname);
        type = getFactory(extension);
        // A mismatch is only reported; the document is still written in its own type's format
        // under the chosen name.
        if (type != document.getType()) { // extension does not match the document type
            Report.getDefault().report("SaveBadType", longname, extension,
                    document.getType().getName());
        }

        // Saving of the document itself

        try {
            // FileOutputStream replaces any existing contents of the file. It is closed whether or
            // not the save succeeds.
            outputStream = new FileOutputStream(pathName);
            try {
                document.save(outputStream);
                outputStream.flush();
            } finally {
                outputStream.close();
            }
        } catch (IOException _e) {
            throw new DocumentException(_e);
        }

        // Everything went well
        document.setChanged(false);
        // Reached only when save, flush and close did not throw, so the cleared flag and new title
        // follow a completed write.
        document.setTitle(longname);
    }

    /**
     * Save a <b><code>Document</code></b> whose opening was done 
     * using a dialog box.
     *
     * <p>
     * Save-as dialog if no store has been associated with this
     * document.
     * </p>
     *
     * @param document the <b><code>Document</code></b> to be saved.
     */
    public void saveDialog(Document document) throws DocumentException {

        DocumentStore descr;
        File pathName;

        if (document == null) {
            throw new NoDocumentException();
        }

        descr = document.getStore(); //check if it has a known store
        // A document with no store yet is handled as a save-as.
        if (descr == null) { // no known place to save to
            saveAsDialog(document); // So considered as a save-as-dialog
        } else {

            // Only stores made by this manager can be saved here; any other store ends with
            // "WrongStore".
            if (!(descr instanceof AppStore)) {
                throw new DocumentException("WrongStore");
            }
            pathName = ((AppStore) descr).store;
            if (pathName == null) {
                throw new DocumentException("WrongStore");
            }
            // try the save it
            saveProcessing(document, pathName);

        }
    }
}
