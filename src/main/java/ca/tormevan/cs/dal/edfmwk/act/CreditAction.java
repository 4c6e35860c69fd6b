package ca.tormevan.cs.dal.edfmwk.act;

import ca.tormevan.cs.dal.edfmwk.i18n.Localizers;
import ca.tormevan.cs.dal.flex.Register;
import ca.tormevan.cs.dal.flex.i18n.LocaleEvent;
import ca.tormevan.cs.dal.flex.i18n.LocaleListener;
import ca.tormevan.cs.dal.flex.i18n.Localizer;

import java.awt.event.ActionEvent;
import java.text.MessageFormat;
import java.util.Iterator;

/**
 * An about action which reports one or more {@link Register} instance(s).
 * 
 */
public class CreditAction extends AboutAction implements LocaleListener {
	
//-----------------------------------------------------------------------------
//                                                             Class Variables
//-----------------------------------------------------------------------------
	
	/** 
	 * A reference to the default localizer (used to localize the message that
	 * this action displays). 
	 */
	private Localizer localizer = null;
	
//-----------------------------------------------------------------------------
//                                                       Construction/Destruction
//-----------------------------------------------------------------------------
	
	/**
	 * Constructs a function capable of displaying credits to the active user.
	 */	
	public CreditAction() {
		// msg starts null so the credits are built on first use rather than at construction.
		super("Credits", null);
		localizer = Localizers.Default.getLocalizer();
		// As a locale listener, this action rebuilds msg on every locale change, even if the
		// credits have never been shown.
		localizer.addLocaleListener(this);
	}
	
//-----------------------------------------------------------------------------
//                                                              Private Methods
//-----------------------------------------------------------------------------
	
	private String createMessage(Register subj) {
		StringBuilder str = new StringBuilder(subj.getInfo());
		String v = subj.getPackageName();
		String txt = "";
		
		if (v != null) {
			
			// generate any package specific credit 
			
			txt = localizer.localize(v, "Package.", ".credit");
			// A localized package credit replaces the whole default entry, and MessageFormat fills
			// its placeholder with the version.
			if (txt != null) {
				txt = MessageFormat.format(txt, subj.getVersion());
				// The text is stored on the Register as well as returned.
				subj.setLocalized(txt);
				return txt;
			} else {
				str.append("\n (package ");
				str.append(v);
				str.append(")");
			}
		}
		v = subj.getCopyright();
		if (v != null) {
			str.append("\n Copyright ");
			str.append(v);
		}
		v = subj.getVersion();
		if (v != null) {
			str.append("\n Version ");
			str.append(v);
		}
		txt = str.toString();
		subj.setLocalized(txt);
		return txt;
	}
	
	private void createMessage() {
		// The header falls back to a fixed English line when no localized one exists.
		String txt = localizer.localize("Package.credit", "", "");
		if (txt == null) {
			txt = "Credits for this application:";
		}
		StringBuilder str = new StringBuilder(txt);
		// Each registered entry adds one line in iterator order. With none registered, msg is just
		// the header.
		Iterator<Register> iter = Register.iterator();
		while (iter.hasNext()) {
			Register subj = iter.next();
			str.append("\n");
			str.append(createMessage(subj));
		}
		msg = str.toString();
	}

//-----------------------------------------------------------------------------
//                                                               Public Methods
//-----------------------------------------------------------------------------

	@Override
	public void actionPerformed(ActionEvent e) {
		
		// generate message when first accessed (i.e., delay until
		// required since a program may never access this)
		
		if (msg == null) {
			createMessage();
		}
		super.actionPerformed(e);
	}

	@Override
	public void localeChanged(LocaleEvent e) {
		createMessage();
	}
}
