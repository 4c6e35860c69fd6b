/*
 * Builds a plain text editor on the framework. The constructor registers one document type with
 * the application's document manager, builds a menu from the standard menu plus text, language and
 * help entries, and hands it to setup. TextType gives the framework the type's name, its one
 * extension and a way to make an empty TextDocument. TextDocument wraps a JTextArea in a scroll
 * pane, marks itself changed on edits, and reads and writes its text as UTF-8. main builds the
 * editor on the Swing event thread and uses internal windows when the first argument is mdi.
 */
import ca.tormevan.cs.dal.data.tree.TreeException;
import ca.tormevan.cs.dal.edfmwk.Application;
import ca.tormevan.cs.dal.edfmwk.Menus;
import ca.tormevan.cs.dal.edfmwk.act.AboutAction;
import ca.tormevan.cs.dal.edfmwk.act.CreditAction;
import ca.tormevan.cs.dal.edfmwk.act.HelpAction;
import ca.tormevan.cs.dal.edfmwk.act.NewAction;
import ca.tormevan.cs.dal.edfmwk.doc.AbstractDocument;
import ca.tormevan.cs.dal.edfmwk.doc.Document;
import ca.tormevan.cs.dal.edfmwk.doc.DocumentType;
import ca.tormevan.cs.dal.edfmwk.menu.MenuDescriptor;
import ca.tormevan.cs.dal.edfmwk.menu.MenuElement;
import ca.tormevan.cs.dal.edfmwk.win.InternalWindowManager;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * A plain text editor built on the editor framework: the caller's part and no more.
 * Run: java -cp target/classes:/usr/share/icedtea-web/javaws.jar examples/TextEditor.java [mdi]
 */
public class TextEditor extends Application {

  public TextEditor(boolean mdi) throws TreeException {
    super("Text Editor");
    // With mdi, documents are shown by an InternalWindowManager; otherwise no window manager is
    // set here.
    if (mdi) {
      setWindowManager(new InternalWindowManager());
    }
    TextType text = new TextType();
    // Registering the type with the document manager ties the txt extension to it, so File > Open
    // can find the type for a .txt file.
    getDocumentManager().addExtension(text);

    // Copies the standard menu, then adds this editor's entries by slash-separated path, so
    // File/New/Text lands in the File menu's New submenu.
    MenuDescriptor menu = new MenuDescriptor(Menus.getStandardMenu());
    // The New action takes the type's name, here Text, and the type that makes its documents.
    menu.addElement(new MenuElement("File/New/Text", new NewAction(text.getName(), text)));
    menu.addPath(Menus.getLanguageMenu());
    menu.addElement(new MenuElement("Help/Credits", new CreditAction()));
    menu.addElement(new MenuElement("Help/About",
        new AboutAction("Text Editor: an example of the editor framework.")));
    menu.addElement(new MenuElement("Help/Contents",
        new HelpAction("https://example.org/text-editor/help.html")));
    // setup receives the hint label as the initial content and the menu only once the menu is
    // complete.
    setup(new JLabel("File > New > Text, or File > Open, to edit a text."), menu);
  }

  /** Plain text, in .txt files. */
  static class TextType implements DocumentType {

    public String getName() {
      return "Text";
    }

    /**
     * Each call makes a new, empty TextDocument bound to this type.
     */
    public Document newDocument() {
      return new TextDocument(this);
    }

    public MenuDescriptor getMenu(Document document) {
      return null;
    }

    /**
     * The extension is given without the dot, as the text after the last dot of a file name.
     */
    public String[] getExtensions() {
      return new String[] {"txt"};
    }
  }

  /** A text area in a scroll pane; typing marks the document changed. */
  static class TextDocument extends AbstractDocument {

    private JTextArea area;

    TextDocument(DocumentType type) {
      // The area is 20 rows by 60 columns. The private constructor is needed because the same area
      // must be wrapped in the scroll pane passed to super and also kept in a field, and a local
      // cannot be made before super.
      this(type, new JTextArea(20, 60));
    }

    private TextDocument(DocumentType type, JTextArea area) {
      super(type, new JScrollPane(area));
      this.area = area;
      // Inserts and removals mark the document changed. changedUpdate reports attribute changes
      // only, so it does nothing here.
      area.getDocument().addDocumentListener(new DocumentListener() {
        public void insertUpdate(DocumentEvent e) {
          setChanged();
        }

        public void removeUpdate(DocumentEvent e) {
          setChanged();
        }

        public void changedUpdate(DocumentEvent e) {
        }
      });
    }

    public void open(InputStream in) throws IOException {
      // setText fires the listener and marks the document changed, so the flag is cleared
      // afterwards; reversing the two lines would leave a freshly opened file marked changed.
      area.setText(new String(in.readAllBytes(), StandardCharsets.UTF_8));
      setChanged(false);
    }

    public void save(OutputStream out) throws IOException {
      // Flushes but does not close the stream; closing is left to the caller.
      out.write(area.getText().getBytes(StandardCharsets.UTF_8));
      out.flush();
    }
  }

  public static void main(String[] args) {
    // Only an exact first argument of mdi selects internal windows. No arguments, or any other
    // word, leaves the default.
    final boolean mdi = args.length > 0 && args[0].equals("mdi");
    // The frame is built on the event dispatch thread, as Swing requires; a TreeException from the
    // constructor is only printed.
    SwingUtilities.invokeLater(() -> {
      try {
        new TextEditor(mdi);
      } catch (TreeException e) {
        e.printStackTrace();
      }
    });
  }
}
