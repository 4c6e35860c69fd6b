/*
 * Checks the standard menu as built: English texts, the mnemonic and accelerator of Open, the Save
 * As item, and the two toolbar buttons' action commands. It then checks that switching to French
 * relabels the same items in place, and that a SaveAction under an unlisted path still shows its
 * own name.
 */
package ca.tormevan.cs.dal.edfmwk;

import static org.junit.Assert.assertEquals;

import ca.tormevan.cs.dal.edfmwk.act.LanguageAction;
import ca.tormevan.cs.dal.edfmwk.act.SaveAction;
import ca.tormevan.cs.dal.edfmwk.menu.MenuDescriptor;
import ca.tormevan.cs.dal.edfmwk.menu.MenuElement;
import ca.tormevan.cs.dal.flex.i18n.Localizer;

import java.awt.event.KeyEvent;
import java.util.Locale;

import javax.swing.Action;
import javax.swing.JButton;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JToolBar;
import javax.swing.KeyStroke;

import org.junit.Test;

public class MenusTest {

  @Test
  public void standardMenuIsLocalizedAndRelabelledInFrench() {
    // The recording log goes in first, so any report made while the menu is built is kept rather
    // than shown in a dialog.
    RecordingLog.install();
    MenuDescriptor menu = new MenuDescriptor(Menus.getStandardMenu());
    JMenuBar bar = menu.getMenuBar();
    JMenu file = bar.getMenu(0);
    JMenuItem open = file.getItem(0);
    assertEquals("File", file.getText());
    assertEquals("Open...", open.getText());
    assertEquals(KeyEvent.VK_O, open.getMnemonic());
    assertEquals(KeyStroke.getKeyStroke("control O"), open.getAccelerator());
    assertEquals("Save As...", file.getItem(2).getText());

    JToolBar tools = menu.getToolBar();
    // Only Open and Save are on the toolbar, in that order.
    assertEquals(2, tools.getComponentCount());
    assertEquals("Open", ((JButton) tools.getComponent(0)).getAction().getValue(Action.ACTION_COMMAND_KEY));
    assertEquals("Save", ((JButton) tools.getComponent(1)).getAction().getValue(Action.ACTION_COMMAND_KEY));

    // The locale lives in the shared default Localizer, so it is restored in finally; later tests
    // then see the locale they started with, even if an assertion fails.
    Locale old = Localizer.getDefault().getLocale();
    try {
      new LanguageAction("Locale fr", "fr").actionPerformed(null);
      // The same file and open objects now carry French text, so the built menu follows the locale
      // without being rebuilt.
      assertEquals("Fichier", file.getText());
      assertEquals("Ouvrir...", open.getText());
      assertEquals("Enregistrer sous...", file.getItem(2).getText());
    } finally {
      Localizer.getDefault().setLocale(old);
    }
  }

  @Test
  public void saveActionWithoutTextShowsItsOwnName() throws Exception {
    RecordingLog.install();
    MenuDescriptor menu = new MenuDescriptor();
    menu.addElement(new MenuElement("Document/Keep", new SaveAction()));
    // The path Document/Keep supplies no text for this item, so the action's own name, Save, is
    // shown.
    assertEquals("Save", menu.getMenuBar().getMenu(0).getItem(0).getText());
  }

}
