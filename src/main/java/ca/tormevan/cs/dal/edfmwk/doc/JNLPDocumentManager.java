package ca.tormevan.cs.dal.edfmwk.doc;

import ca.tormevan.cs.dal.edfmwk.i18n.Report;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import javax.jnlp.FileContents;
import javax.jnlp.FileOpenService;
import javax.jnlp.FileSaveService;
import javax.jnlp.ServiceManager;
import javax.jnlp.UnavailableServiceException;

/**
 * Class <b><code>JNLPDocumentManager</code></b> provides
 * code that is used when the EdFORM framework is instantiated
 * within the context of an application running as
 * <idref name="WebStart">Webstart</idref>.
 */

public class JNLPDocumentManager extends AbstractDocumentManager {

  protected FileOpenService fos = null;
  protected FileSaveService fss = null;


    public JNLPDocumentManager() {

   // Each service is looked up separately. A missing one is reported and left null, and later
   // operations that need it throw "NoFOS" or "NoFSS".
   try {
       fos = (FileOpenService)ServiceManager.lookup("javax.jnlp.FileOpenService");
    } catch (UnavailableServiceException _use) {
        Report.getDefault().report("FOSunavailable");
        fos = null;
    }
    try {
        fss = (FileSaveService)ServiceManager.lookup("javax.jnlp.FileSaveService");
    } catch (UnavailableServiceException _use) {
        Report.getDefault().report("FSSunavailable");
        fss = null;
    }
    }

    /**
     * Open an existing <b><code>Document</code></b> using
     * a dialog box.
     *
     * @return the opened <b><code>Document</code></b>
     */
    public Document openDialog()
        throws DocumentException {

        String longname = null;
        JNLPStore store;
        
        if (fos == null)   {
            // Big trouble if I cannot open a file
            throw new DocumentException("NoFOS");

        }   
        try {
            // All registered extensions are offered as the filter; a null result means the user
            // cancelled.
            FileContents aFile =
                fos.openFileDialog(null, getExtensions());
            
            if (aFile == null) {

                return null; // a cancel happened

            }

            longname = aFile.getName();
            if (!aFile.canRead()) {

                // specified file is not readable
                throw new DocumentException("DocumentUnreadable", longname);
            }

            // Document Creation

            String extension = GetExtension.getExtension(longname);
            // As in the standalone manager, an unregistered extension ends with "DocumentFactory".
            DocumentType documentType = getFactory(extension);
            if (documentType == null) {
                // No document factory exists for this file.
                throw new DocumentException("DocumentFactory", extension, longname);
            }
            Document document = documentType.newDocument();
            if (document == null) {

                throw new DocumentException("CantCreateDoc", longname);
            
            }
            document.setTitle(longname); 
            
            // Descriptor Creation

            store = new JNLPStore(aFile);
            // Here the store is attached before the contents are read, so a failed open leaves it
            // set on a document that is never added to the list.
            document.setStore(store);
            
            // Go...
            
            document.open(store.getInputStream());
            addDocument(document);
            
            return document;
            
        } catch (java.io.IOException _e) {
            
            // longname is set once a file is chosen. A failure before that uses the generic code;
            // after it, "FileOpenError" with the name and the message.
            if (longname == null) {
                throw new DocumentException(_e);
            } else {
  
                throw new DocumentException("FileOpenError", longname, _e.getLocalizedMessage());
            }
        }
   } 

    /**
     * Save <b><code>Document</code></b> to its current store,
     * or using a dialog box if it has none.
     *
     * @param document the <b><code>Document</code></b> to be saved.
     */
    public void saveDialog(Document document)
           throws DocumentException {

        String[] ext;
        FileContents aFile;

        if (document == null) { // Don't promise to save something that doesn't exist

            throw new NoDocumentException();                                  
        }

        // If there is not any known persistent store, then
        // treat it as a save as.

        DocumentStore descr;

        descr = document.getStore();
        if (descr == null) {
            saveAsDialog(document);
        } else {
            // Only stores made by this manager carry FileContents; any other store ends with
            // "WrongStore".
            if (!(descr instanceof JNLPStore)) {
                // No way to know where again
                throw new DocumentException("WrongStore");
            } else if (fss == null) {
                // No content handling service available
                throw new DocumentException("NoFSS");
            } else {
                // Get the FileContents held by the store
                aFile = ((JNLPStore) descr).store;

                try {
                    // With a known file, the document is written straight to it with overwrite
                    // true, replacing its contents; no dialog is shown. The stream is closed and
                    // the save finished as a save-as finishes its own.
                    if (aFile != null) {

                        // simple saving onto the same file

                        OutputStream out = aFile.getOutputStream(true);
                        document.save(out);
                        out.close();
                        finishDocument(document, aFile);
                    } else {

                        ext = document.getType().getExtensions();

                        System.err.println("Trying a 'save as' (semantically a save-same-place)");
                        finishDocument(document,
                        fss.saveAsFileDialog(null, ext, aFile));

                    }
                } catch (java.io.IOException _e) {
                    throw new DocumentException("SaveDialog", _e);
                }
            }
        }        
    }

    /**
     * Save as using a dialog box.
     *
     * @param document the <b><code>Document</code></b> to be saved.
     */
    public void saveAsDialog(Document document)
        throws DocumentException {

        if (document == null) { // can't ask to save something that doesn't exist

            throw new NoDocumentException();                                  
        } else if (fss == null) { // no file saving service available

  	    throw new DocumentException("NoFSS");             
       }

       // OK, let's ask where to save

        try {

            FileContents aFile;
            // The current title is offered as the suggested file name.
            String guess = document.getTitle();
            String[] ext = document.getType().getExtensions();
            // The contents reach the service through a stream fed by a DocPipe thread; this method
            // does not write them itself.
            InputStream in = document.getContentsStream();
            
            try {

                // no path hint is given, so null is passed

                aFile = fss.saveFileDialog(null, ext, in, guess);
            } catch (java.io.IOException _e) {
                throw new DocumentException("SaveDialog", _e);
            }
            // A cancelled dialog arrives as a null aFile, and finishDocument then leaves the
            // document as it was.
            finishDocument(document, aFile);
        } catch (IOException _e) {

	        throw new DocumentException(_e);
        } 
    }

    /**
     * Process a completed save.
     *
     * @param document the <b><code>Document</code></b> that was saved.
     * @param aFile the file that has been chosen
     */
    private void finishDocument(Document document, FileContents aFile) 
        throws IOException {

        // Only a completed save clears the changed flag and moves the document to the new store
        // and name.
        if (aFile != null) {

    	    // Update the document
   
    	    document.setChanged(false);
                document.setStore(new JNLPStore(aFile));
                document.setTitle(aFile.getName());
    
        }
    }


    	/**
    	 * Check out the access rights of a file (TEST)
    	 *
    	 * @param theContents the file-like object to be checked
    	 */
    
    private void checkCapabilities(FileContents theContents) {

    	try {

    	    String writeState = "un";
    	    String readState = "un";
    
    	    if (theContents.canWrite()) {
                writeState = "";
            }
    	    if (theContents.canRead()) {
                readState = "";
            }
    	    System.err.println("File contents " + writeState + "writeable and " +readState+"readable for '" + theContents.getName()+"'");
    	} catch (java.io.IOException _e) { }
    }
}
