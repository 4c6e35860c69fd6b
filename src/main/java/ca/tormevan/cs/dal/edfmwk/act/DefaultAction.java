/*
 * Base Swing action whose display name is stored as the standard NAME property by the
 * AbstractAction constructor and read back as text by getName. Its own actionPerformed only
 * reports the event's action command under the ActionUnimplemented key, so subclasses override it
 * to do real work.
 */
package ca.tormevan.cs.dal.edfmwk.act;

import ca.tormevan.cs.dal.edfmwk.i18n.Report;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

public class DefaultAction extends AbstractAction {
	
//-----------------------------------------------------------------------------
//										                                Construction/Destruction
//-----------------------------------------------------------------------------
	
	/**
	 * Constructs this instance.
	 */
	protected DefaultAction() {
		super("Default");
	}
	
	public DefaultAction(String n) {
		super(n);
	}
	
//-----------------------------------------------------------------------------
//											                                   Public Methods
//-----------------------------------------------------------------------------
	
	public String getName() {
		// Returns null when no NAME value is set; any other value is turned into text with
		// toString.
		Object o = getValue(NAME);
		if (o != null) {
			return o.toString();
		} 
		return null;
	}
	
//-----------------------------------------------------------------------------
//									                         DefaultAction Implementation 
//-----------------------------------------------------------------------------

	/**
	 * Generates a default report that an action was performed. This is NOT helpful.
	 */
	@Override
	public void actionPerformed(ActionEvent e) {
		// The action command comes from the event, so the report names whatever command triggered
		// this action.
		Report.getDefault().report(
				"ActionUnimplemented", e.getActionCommand());
	}
	
}
