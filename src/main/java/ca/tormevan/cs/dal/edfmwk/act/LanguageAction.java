package ca.tormevan.cs.dal.edfmwk.act;

import ca.tormevan.cs.dal.flex.i18n.Localizer;

import java.awt.event.ActionEvent;
import java.util.Locale;

/**
 * This action will set the default localizer to the supplied <code>lang</code>.
 *
 */
public class LanguageAction extends DefaultAction {
	
//-----------------------------------------------------------------------------
//                                                                   Definitions
//-----------------------------------------------------------------------------

	/** The locale set after an action is performed. */
	private Locale locale;
	
	/**
	 * Kept as given to the constructor. Only locale is used when the action is performed.
	 */
	private String localeName;
	
//-----------------------------------------------------------------------------
//                                                       Construction/Destruction
//-----------------------------------------------------------------------------
	
	private LanguageAction() {
		
		// none of this information is correct ... every
		// <b>used</b> construct must set the locale
		// (to obtain a valid locale name)
		
		super();
	}
	
	/**
	 * Constructs this function to set a localizer to the given <code>lang</code>.
	 * 
	 * @param name the name of the function
	 * @param lang the locale code to activate with this function
	 */
	public LanguageAction(String name, String lang) {
		// name is the displayed label, and lang is the locale code to activate.
		super(name);
		this.localeName = lang;
		// The locale is resolved once here and reused on every perform.
		locale = Localizer.toLocale(this.localeName);
	}
	
//-----------------------------------------------------------------------------
//                                                                Public Methods
//-----------------------------------------------------------------------------

	/**
	 * Sets the default localizer to the locale initialized in the constructor.
	 */
	@Override
	public void actionPerformed(ActionEvent e) {
		Localizer.getDefault().setLocale(locale);
	}
}
