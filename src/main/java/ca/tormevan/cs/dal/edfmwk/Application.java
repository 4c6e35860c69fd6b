/*
 * Holds the editor framework's application-wide state: one current instance, the active window,
 * and lazily created document and window managers. The constructor registers library information,
 * installs a Swing message log, wires the localizers and then becomes the instance that
 * getApplication returns. Subclasses build the main window through setup, which hands the title,
 * panel and menu to the window manager. Exiting goes through the window manager, which must first
 * close every window.
 */
package ca.tormevan.cs.dal.edfmwk;

import ca.tormevan.cs.dal.edfmwk.doc.Document;
import ca.tormevan.cs.dal.edfmwk.doc.DocumentManager;
import ca.tormevan.cs.dal.edfmwk.doc.DocumentService;
import ca.tormevan.cs.dal.edfmwk.i18n.Localizers;
import ca.tormevan.cs.dal.edfmwk.i18n.Report;
import ca.tormevan.cs.dal.edfmwk.menu.MenuDescriptor;
import ca.tormevan.cs.dal.edfmwk.win.CommonWindow;
import ca.tormevan.cs.dal.edfmwk.win.DocumentWindow;
import ca.tormevan.cs.dal.edfmwk.win.MultiFrameManager;
import ca.tormevan.cs.dal.edfmwk.win.WindowManager;
import ca.tormevan.cs.dal.flex.Register;
import ca.tormevan.cs.dal.flex.i18n.Localizer;
import ca.tormevan.cs.dal.flex.log.Log;
import ca.tormevan.cs.dal.flex.log.SwingMessageLog;

import javax.swing.JComponent;

public class Application {

  private static String fmwkVersion = "0.2";

  private static Register register;

  private static Register utilRegister;

  private static Register iconRegister;

  /**
   * Points at the most recently constructed instance; every constructor overwrites it.
   */
  private static Application app = null;

  // ----
  private DocumentManager docManager;

  /**
   * Once a lookup fails, the failure is kept here, so the service is never looked up again and the
   * getter keeps returning null.
   */
  private Throwable docManagerException;

  public Document getActiveDocument() {
    if (this.activeWindow == null) {
      return null;
    }
    if (this.activeWindow instanceof DocumentWindow) {
      return ((DocumentWindow) this.activeWindow).getDocument();
    } else {
      return null;
    }
  }

  // ----
  private CommonWindow activeWindow;

  public CommonWindow getActiveWindow() {
    return this.activeWindow;
  }

  public void setActiveWindow(CommonWindow activeWindow) {
    this.activeWindow = activeWindow;
  }

  public DocumentManager getDocumentManager() {
    if (this.docManagerException != null) {
      return null;
    }
    if (this.docManager == null) {
      try {
        // Any Throwable is caught, so a missing document service leaves the manager null; the file
        // menu then offers only Exit.
        this.docManager = new DocumentService().getService();
      } catch (Throwable E) {
        this.docManagerException = E;
        Report.getDefault().report("DocManagerMissing", E.toString());
        E.printStackTrace();
      }
    }
    return this.docManager;
  }

  public void setDocumentManager(DocumentManager docManager) {
    this.docManager = docManager;
  }

  // ----
  private WindowManager windowManager;

  public WindowManager getWindowManager() {
    if (this.windowManager == null) {
      // Falls back to a multi-frame manager when none was set before first use.
      this.windowManager = new MultiFrameManager();
    }
    return this.windowManager;
  }

  public void setWindowManager(WindowManager windowManager) {
    this.windowManager = windowManager;
  }

  public Application() {
    this("Unnamed Application");
  }

  public Application(String title) {
    // The static registers are created only once, so later instances reuse them.
    if (register == null) {
      register = new Register("ca.tormevan.cs.dal.edfmwk", "Editor Framework",
          "2010-2011 Jane Doe", fmwkVersion);
    }

    if (iconRegister == null) {
      iconRegister = new Register("com.yusukekamiyamane", "Fugue icons",
          "Yusuke Kamiyamane. Licensed under a Creative Commons Attribution 3.0 license.");
    }

    app = this;
    this.title = title;
    // The message localizer becomes the Default kind and the menu localizer becomes the global
    // default, which the language menu reads its locale list from.
    Log.setDefault(new SwingMessageLog());
    Localizer msgLoc = Localizers.Message.getLocalizer();
    Localizers.Default.setLocalizer(msgLoc);
    Localizer menuLoc = Localizers.Menu.getLocalizer();
    Localizer.setDefault(menuLoc);

  }

  public void addLocalizerBaseName(String name) {
    // add to the default localizer only if no other kind already shares it
    Localizer msgLoc = Localizers.Default.getLocalizer();
    // Each non-default kind gets the base name; if one of them is the same object as the Default
    // localizer, Default is skipped so the name is not added twice. After the constructor runs,
    // Default shares the message localizer, so normally only the loop adds the name.
    for (Localizers kind : Localizers.values()) {
      if (kind != Localizers.Default) {
        Localizer loc = kind.getLocalizer();
        loc.addBaseName(name);
        if (loc == msgLoc) {
          msgLoc = null;
        }
      }
    }
    if (msgLoc != null) {
      msgLoc.addBaseName(name);
    }
  }

  private String title;

  protected void setup(JComponent mainPanel, MenuDescriptor menu) {
    this.getWindowManager().createMainWindow(this.title, mainPanel, menu);
  }

  /**
   * Automatically constructs a default instance if it hasn't been set.
   */
  public static Application getApplication() {
    // Creating the default instance here runs the full constructor, including the log and
    // localizer setup.
    if (app == null) {
      app = new Application();
    }
    return app;
  }

  /**
   * To be invoked after setup in constructors of derived classes to complete
   * construction.
   */
  protected void finishSetup() {
  }

  public void maybeExit() {
    // Exits only when the window manager reports that all windows were closed.
    if (this.getWindowManager().closeAllWindows(false)) {
      System.exit(0);
    }
  }

  public static void writeLog(String message) {
    Log.getDefault().writeLog(message);
  }

  private static long sleepTime = 3000;

  /**
   * Running the jar directly prints a notice, waits sleepTime milliseconds and exits with status
   * -1.
   */
  public static void main(String[] args) {
    System.err.print("\n\n** This is a library .jar file; it is not meant to be executed\n");
    System.err.flush();
    try {
      Thread.sleep(sleepTime);
    } catch (InterruptedException ex) {
    }
    System.exit(-1);
  }

}
