/*
 * Builds the framework's stock menu sets once and caches them in static fields. The standard menu
 * holds the top-level menus and merges in the file menu, whose content depends on whether a
 * document manager is available. Each builder swallows exceptions, so a failure leaves a partly
 * filled set that is cached and returned on every later call.
 */
package ca.tormevan.cs.dal.edfmwk;

import ca.tormevan.cs.dal.edfmwk.act.CloseAction;
import ca.tormevan.cs.dal.edfmwk.act.DefaultAction;
import ca.tormevan.cs.dal.edfmwk.act.ExitAction;
import ca.tormevan.cs.dal.edfmwk.act.LanguageAction;
import ca.tormevan.cs.dal.edfmwk.act.OpenAction;
import ca.tormevan.cs.dal.edfmwk.act.SaveAction;
import ca.tormevan.cs.dal.edfmwk.act.SaveAsAction;
import ca.tormevan.cs.dal.edfmwk.menu.MenuElement;
import ca.tormevan.cs.dal.edfmwk.menu.MenuSet;
import ca.tormevan.cs.dal.flex.i18n.Localizer;

public final class Menus {

  private Menus() {
  }

  private static MenuSet fileMenu = null;

  private static MenuSet fileTypeMenu = null;

  private static MenuSet languageMenu = null;

  private static MenuSet standardMenu;

  /**
   * For localization.
   */
  public static MenuSet getLanguageMenu() {
    return getLanguageMenu("Options/Language/");
  }

  /**
   * The path argument matters only on the first call; later calls return the cached set whatever
   * path is given.
   */
  public static MenuSet getLanguageMenu(String path) {
    if (languageMenu == null) {
      Localizer loc = Localizer.getDefault();
      languageMenu = new MenuSet();
      // Locale codes come from the default localizer's "Locales" entry with prefix "App.",
      // separated by single spaces; "en fr" yields IDs "Locale en" and "Locale fr" under
      // Options/Language/.
      String localesSpec = loc.localize("Locales", "App.", "");
      if (localesSpec != null) {
        String[] locales = localesSpec.split(" ");
        for (int i = 0; i < locales.length; i++) {
          String code = locales[i];
          String ID = "Locale " + code;
          String locPath = path + ID;
          try {
            // An entry that fails to be added is skipped without a report.
            languageMenu.addElement(new MenuElement(locPath, new LanguageAction(ID, code)));
          } catch (Exception E) {
          }
        }
      }
    }
    return languageMenu;
  }

  public static MenuSet getFileMenu() {
    if (fileMenu == null) {
      fileMenu = new MenuSet();
      try {
        // This call can trigger the one-time document service lookup.
        if (Application.getApplication().getDocumentManager() != null) {
          fileMenu.addElement(new MenuElement("File/Open", new OpenAction()));
          fileMenu.addElement(new MenuElement("File/New"));
          // Save, Save As, Reload and Close are merged in only when a document manager exists.
          fileMenu.addPath(getFileTypeMenu());
        }
        // there's always a File/Exit.
        fileMenu.addElement(new MenuElement("File/Exit", new ExitAction()));
      } catch (Exception E) {
      }
    }
    return fileMenu;
  }

  public static MenuSet getStandardMenu() {
    if (standardMenu == null) {
      standardMenu = new MenuSet();
      try {
        // The top-level entries are added before the file menu is merged, which fixes their order
        // in the set.
        standardMenu.addElement(new MenuElement("File"));
        standardMenu.addElement(new MenuElement("Edit"));
        standardMenu.addElement(new MenuElement("View"));
        standardMenu.addElement(new MenuElement("Tools"));
        standardMenu.addElement(new MenuElement("Options"));
        standardMenu.addElement(new MenuElement("Help"));
        standardMenu.addPath(getFileMenu());
      } catch (Exception E) {
      }
    }
    return standardMenu;
  }

  public static MenuSet getFileTypeMenu() {
    if (fileTypeMenu == null) {
      fileTypeMenu = new MenuSet();
      try {
        fileTypeMenu.addElement(new MenuElement("File/Save", new SaveAction()));
        fileTypeMenu.addElement(new MenuElement("File/Save As", new SaveAsAction()));
        fileTypeMenu.addElement(new MenuElement("File/Reload", new DefaultAction("Reload")));
        fileTypeMenu.addElement(new MenuElement("File/Close", new CloseAction()));
        // The file-type entries start out disabled.
        fileTypeMenu.setEnabled(false);
      } catch (Exception E) {
      }
    }
    return fileTypeMenu;
  }

}
