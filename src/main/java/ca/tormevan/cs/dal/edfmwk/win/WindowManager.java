/*
 * Window handling that the application relies on: building the main window and its menu, showing
 * documents and closing them.
 */
package ca.tormevan.cs.dal.edfmwk.win;

import ca.tormevan.cs.dal.edfmwk.doc.Document;
import ca.tormevan.cs.dal.edfmwk.menu.MenuDescriptor;

import javax.swing.JComponent;

public interface WindowManager {

	public void createMainWindow(String title, JComponent contents, MenuDescriptor menus );
	
	public void createMainWindow(String title, JComponent contents );
	
	public void setMainMenu( MenuDescriptor menus );
	
	public void addDocument(Document doc);

	/**
	 * Returns false when the close is stopped, such as by a cancelled save prompt in the shown
	 * managers.
	 */
	public boolean closeDocument(Document doc, boolean maybeShutdown);
	
	public boolean closeActiveWindow();
	
	public boolean closeAllWindows(boolean maybeShutdown);
}
