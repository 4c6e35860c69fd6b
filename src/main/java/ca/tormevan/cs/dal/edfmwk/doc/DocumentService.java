package ca.tormevan.cs.dal.edfmwk.doc;

import ca.tormevan.cs.dal.edfmwk.Service;
import ca.tormevan.cs.dal.edfmwk.ServiceUnavailableException;

/**
 * Get an instance of a class implementing the 
 * <b><code>DocumentManager</code></b> interface.
 *
 * @see DocumentManager
 */

public class DocumentService
    implements Service<DocumentManager> {

    // Get a document manager suited to the running environment.

    public DocumentManager getService()
            throws ServiceUnavailableException {

        try {
            // The chooser is built in a field initializer, so a SecurityException raised while
            // building it surfaces here, during construction.
            try {
                // First try an application instance.

                return new AppDocumentManager();
                
            } catch (SecurityException _se) {
  
                // If there's a security problem, then
                // try the web start API.
                
                return new JNLPDocumentManager();
                
            }
        } catch (Exception _e) {
            _e.printStackTrace(System.err);
            // Any other failure, including one while building the JNLP manager, is printed and
            // wrapped.
            throw new ServiceUnavailableException("DocumentManager", _e);
        }            
    }
}
