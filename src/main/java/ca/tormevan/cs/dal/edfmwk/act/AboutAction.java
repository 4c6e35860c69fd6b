package ca.tormevan.cs.dal.edfmwk.act;

import ca.tormevan.cs.dal.flex.log.Log;
import ca.tormevan.cs.dal.flex.log.StandardMessageType;

import java.awt.event.ActionEvent;

/**
 * An action that reports a fixed message through the default log as information. The message is
 * read when the action is performed, so subclasses such as CreditAction may set msg later.
 */
public class AboutAction extends DefaultAction {
	
//-----------------------------------------------------------------------------
//                                                                   Definitions
//-----------------------------------------------------------------------------

	/** The localized message to display when the action is performed. */
	protected String msg;
	
	/** Default text to display when action is performed. */
	private static String defaultMessage = "no message specified";

//-----------------------------------------------------------------------------
//                                                       Construction/Destruction
//-----------------------------------------------------------------------------

	/** Constructs an action instance which displays a default message. */
	private AboutAction() {
		super("About");
		msg = defaultMessage;
	}

	/**
	 * Constructs an action instance which displays the supplied message.
	 * 
	 * @param name the name of the action
	 * @param msg the message to display when this action is performed
	 */
	public AboutAction(String name, String msg) {
		super(name);
		this.msg = msg;
	}

	public AboutAction(String msg) {
		// The action name defaults to "About".
		this("About", msg);
	}

//-----------------------------------------------------------------------------
//                                                               Public Methods
//-----------------------------------------------------------------------------

	@Override
	public void actionPerformed(ActionEvent e) {
		// The message is passed as it stands, so a null msg left by a constructor reaches the log
		// unchanged.
		Log.getDefault().report(msg, StandardMessageType.Information);
	}
}
