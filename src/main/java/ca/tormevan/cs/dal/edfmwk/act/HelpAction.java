package ca.tormevan.cs.dal.edfmwk.act;

/**
 * A browser action named "Help". A malformed URI is reported only when the action is performed.
 */
public class HelpAction extends BrowserAction {

//-----------------------------------------------------------------------------
//                                                       Construction/Destruction
//-----------------------------------------------------------------------------

	/**
	 * Constructs this instance.
	 * 
	 * @param uri the URI of the web page specifying help
	 */
	public HelpAction(String uri) {
		super("Help", uri);
	}
}
