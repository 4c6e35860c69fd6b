package ca.tormevan.cs.dal.edfmwk.act;

import ca.tormevan.cs.dal.edfmwk.Application;

import java.awt.event.ActionEvent;

/**
 * This action handles exiting the application's workspace ... it is thinly
 * wrapped around the <code>maybeExit</code> call in an {@link Application}
 * instance.
 *
 */
public class ExitAction extends DefaultAction {
	
//-----------------------------------------------------------------------------
//                                                       Construction/Destruction
//-----------------------------------------------------------------------------
	
	public ExitAction() {
		super("Exit");
	}

//-----------------------------------------------------------------------------
//                                                              Public Methods
//-----------------------------------------------------------------------------

	public void actionPerformed(ActionEvent e) {
		// All exit handling is left to the application's maybeExit. This action adds no
		// confirmation or error reporting of its own.
		Application.getApplication().maybeExit();
	}
	
}
