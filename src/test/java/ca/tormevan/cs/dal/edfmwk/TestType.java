/*
 * A DocumentType for tests with a given name and one given extension. Its Doc keeps the contents
 * in a public text field, which open fills and save writes, both as UTF-8, so tests can set or
 * read the contents directly.
 */
package ca.tormevan.cs.dal.edfmwk;

import ca.tormevan.cs.dal.edfmwk.doc.AbstractDocument;
import ca.tormevan.cs.dal.edfmwk.doc.Document;
import ca.tormevan.cs.dal.edfmwk.doc.DocumentType;
import ca.tormevan.cs.dal.edfmwk.menu.MenuDescriptor;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

import javax.swing.JTextArea;

/**
 * The caller's part in tests: a document type whose documents hold a text.
 */
public class TestType implements DocumentType {
  private String name;
  private String extension;

  public TestType(String name, String extension) {
    this.name = name;
    this.extension = extension;
  }

  public static class Doc extends AbstractDocument {
    public String text = "";

    public Doc(DocumentType type) {
      // The JTextArea only serves as the document's component; the contents live in text, not in
      // the area.
      super(type, new JTextArea());
    }

    /**
     * Unlike TextEditor's document, open here leaves the changed flag alone.
     */
    public void open(InputStream in) throws IOException {
      text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
    }

    public void save(OutputStream out) throws IOException {
      // Writes without flushing or closing; closing is left to the caller.
      out.write(text.getBytes(StandardCharsets.UTF_8));
    }
  }

  public String getName() {
    return name;
  }

  public Document newDocument() {
    return new Doc(this);
  }

  /**
   * Documents of this type add no menu of their own.
   */
  public MenuDescriptor getMenu(Document document) {
    return null;
  }

  public String[] getExtensions() {
    return new String[] {extension};
  }
}
