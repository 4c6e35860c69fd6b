package ca.tormevan.cs.dal.edfmwk.win;

import ca.tormevan.cs.dal.edfmwk.Menus;
import ca.tormevan.cs.dal.edfmwk.doc.Document;
import ca.tormevan.cs.dal.edfmwk.doc.DocumentType;
import ca.tormevan.cs.dal.edfmwk.menu.MenuDescriptor;
import ca.tormevan.cs.dal.flex.i18n.Localizer;

import java.awt.BorderLayout;
import java.util.HashMap;
import java.util.Map;

import javax.swing.JComponent;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

/**
 * Base for window managers. It holds the main window, its menu and one cached menu per document
 * type, and subclasses choose which window shows each document.
 */
public abstract class AbstractWindowManager implements WindowManager {

	// the default window
	protected CommonWindow mainWindow;
	// as seen by the application; doc menu will be different
	protected MenuDescriptor mainMenu;
	// kept here in case we want to destroy or recreate later
	// if null, assume we're not using the default
	protected String mainTitle;
	protected JComponent defaultMainContents;

	// doc inherits mainMenu, adds its stuff
	// kept value becomes a clone of mainMenu, plus all the relevant
	// docs
	protected Map<DocumentType, MenuDescriptor> documentMenu;

	/**
	 * Uses the default menu, or the framework's standard menu when no default was set.
	 */
	public void createMainWindow(String title, JComponent contents) {
		if (defaultMenu == null) {
			defaultMenu = new MenuDescriptor(Menus.getStandardMenu());
		}
		createMainWindow(title, contents, defaultMenu);
	}
	
	protected void defaultMainInit(String title, JComponent contents,
			MenuDescriptor menu, CommonWindow w) {
		this.mainTitle = title;
		this.defaultMainContents = contents;
		mainWindow = w;
		// With null contents the window keeps the content pane it built itself and gets no
		// toolbar, as the desktop main window does.
		if(contents != null) {
			JPanel ctr = new JPanel();
			ctr.setLayout(new BorderLayout());
			ctr.add(contents, BorderLayout.CENTER);
			ctr.add(menu.getToolBar(), BorderLayout.PAGE_START);
			w.setContentPane(ctr);
		}
		setMainMenu(menu);
		// The per-type menu cache is emptied each time a main window is created.
		documentMenu = new HashMap<DocumentType, MenuDescriptor>();
	}
	
	public void setMainMenu(MenuDescriptor m) {
		mainMenu = m;
		setMainMenuBar();
	}

	protected MenuDescriptor defaultMenu = null;
	
	/**
	 * Does nothing until both the menu and the main window exist, so setMainMenu may run before
	 * createMainWindow.
	 */
	protected final void setMainMenuBar() {
		if(mainMenu != null && mainWindow != null) {
			mainWindow.setJMenuBar(mainMenu.getMenuBar());
		}
	}

	public void addDocument(Document d) {
		// compute document window
		DocumentWindow w = getDocumentWindow(d);
		
		w.setContentPane(d.getWindow());
		// set doc menu
		
		// compute new menu or find it from docMenu
		DocumentType dt = d.getType();
		// A type's menu is built once from mainMenu and then reused, so a later setMainMenu does
		// not change menus already cached.
		MenuDescriptor dm = documentMenu.get(dt);
		if(dm == null) {
			dm = mainMenu.copy();
			dm.addPath(dt.getMenu(d));
			documentMenu.put(dt, dm);
		}
		w.setJMenuBar(dm.getMenuBar());

		// enable the file type menu if the window has focus
		if(w.getFocusOwner() != null) {
			Menus.getFileTypeMenu().setEnabled(true);
		}

		// visibility
		
		w.pack();
		w.setVisible(true);
	}

	protected abstract DocumentWindow getDocumentWindow(Document d);

	static enum CloseOption { Save, Discard, Cancel };

	static protected String [] i18nCloseOptions = null;
	
	protected static CloseOption askSave(String what) {
		try {
			// Labels are localized once and kept for the life of the class. They must stay in
			// CloseOption.values() order, because the chosen index maps straight back to that
			// order.
			if (i18nCloseOptions == null) {
				Localizer g = Localizer.getDefault();
				// CloseOption.values() is {Save, Discard, Cancel}
				i18nCloseOptions = g.localize(CloseOption.values(), "Option.");
			}
			
			int res = JOptionPane.showOptionDialog(null, "Please choose one", "File '"+what+"' changed;", JOptionPane.DEFAULT_OPTION, JOptionPane.WARNING_MESSAGE, null, i18nCloseOptions, i18nCloseOptions[0]);
			// Closing the dialog gives -1, which is out of range here and ends up in the catch as
			// Cancel.
			return CloseOption.values()[res];
			
		} catch (Exception ex) {
			ex.printStackTrace();
			return CloseOption.Cancel;
		}
	}

	public boolean closeAllWindows(boolean doExit) {
		return true;
	}
}
