package ca.tormevan.cs.dal.edfmwk.act;

import ca.tormevan.cs.dal.edfmwk.i18n.Report;

import java.awt.event.ActionEvent;
import java.net.URL;

import javax.jnlp.BasicService;
import javax.jnlp.ServiceManager;

/**
 * Launches a web browser with the supplied URL.<p>
 * 
 * To determine if a web browser is available, it uses the JNLP
 * <code>BasicService</code> class. If it is not available, a 
 * report is generated.<p>
 *  
 * The value of <code>Name</code> property must be manually 
 * localized before this action is performed.
 *
 */
public class BrowserAction extends DefaultAction {
	
//-----------------------------------------------------------------------------
//                                                                   Definitions
//-----------------------------------------------------------------------------
	
	private String uri;
	/**
	 * Stays null when the URI could not be parsed, which actionPerformed reports as MalformedURL.
	 */
	private URL url;
	
//-----------------------------------------------------------------------------
//                                                             Class Variables
//-----------------------------------------------------------------------------
	
	/** 
	 * Set to <code>null</code> if a browser could not be initialized.
	 * Because this is static, it is initialized only <i>once</i> (the
	 * first time a specific instance is created).
	 */
	private static BasicService basic = null;
	
//-----------------------------------------------------------------------------
//                                                       Construction/Destruction
//-----------------------------------------------------------------------------
	
	protected BrowserAction() {
		
		// <b>do not call this constructor</b> (use the other version
		// that takes a URL; no other parameters are accepted)
	}
	
	/**
	 * Constructs an action tied into launching a web browser with the
	 * supplied URL.
	 * 
	 * @param name the localized name of the action
	 * @param uri the URI identifying a document to open
	 */
	public BrowserAction(String name, String uri) {
		super(name);
		setup(uri);
	}
	
//-----------------------------------------------------------------------------
//                                                              Private Methods
//-----------------------------------------------------------------------------
	
	/**
	 * Sets up this instance.
	 * 
	 * @param uri the URI identifying a document to open
	 */
	private final void setup(String uri) {
		try {
			this.uri = uri;
			// A malformed URI throws here, before url is assigned and before the browser lookup,
			// and the outer catch swallows it.
			url = new URL(this.uri);
			// basic is static, so the lookup is repeated for each new instance only until one
			// instance obtains a service that supports a browser. Later instances reuse that
			// service.
			if (basic == null) {
				try {
					basic = (BasicService)ServiceManager.lookup("javax.jnlp.BasicService");
					// A service that cannot show a browser is dropped back to null, so
					// actionPerformed reports NoBrowser.
					if (!basic.isWebBrowserSupported())
						basic = null;
				} catch (Exception ex) {
					
					// not JNLP based ... we will handle this
					// in <tt>actionPerformed</tt>
				}
			}
		} catch (Throwable t) {
			
			// quietly return (let <tt>actionPerformed</tt> handle it)
		}
	}
	
//-----------------------------------------------------------------------------
//                                                               Public Methods
//-----------------------------------------------------------------------------
	
	/**
	 * Launches a new web browser window for a supplied URL.
	 */
	public void actionPerformed(ActionEvent evt) {
		
		// this action depends on  JNLP service that is not always
		// supported, so check it's initialized properly
		
		if (basic == null) {
			// This is checked before url, so a missing browser is reported even when the URI is
			// also bad.
			Report.getDefault().report(
					"NoBrowser");
		}
		else if (url == null) {
			Report.getDefault().report(
					"MalformedURL", uri);
		} else try {
			basic.showDocument(url);
		} catch (Exception ex) {
			// Failures from showDocument are reported with the URI and the exception text rather
			// than thrown to the caller.
			Report.getDefault().report(
					"BrowsingException", uri, ex.toString());
		}
	}
}
