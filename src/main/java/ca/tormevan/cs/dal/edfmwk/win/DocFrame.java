/*
 * A top-level frame that shows one document and keeps its title in step with it, putting an
 * asterisk in front while the document is marked changed. Its constructors register it as its own
 * focus listener, so through WFrame, gaining focus makes it the application's active window.
 */
package ca.tormevan.cs.dal.edfmwk.win;

import ca.tormevan.cs.dal.edfmwk.doc.Document;
import ca.tormevan.cs.dal.edfmwk.doc.DocumentEvent;
import ca.tormevan.cs.dal.edfmwk.doc.DocumentListener;

@SuppressWarnings("serial")
public class DocFrame extends WFrame implements DocumentWindow,
		DocumentListener {

	protected Document document;
	
	private DocFrame() {
		super();
	}
	
	public DocFrame(String title) {
		super(title);
		init(null);
	}
	
	protected void init(Document d) {
		addWindowFocusListener(this);
		setDocument(d);
	}
	
	public DocFrame(Document doc) {
		super(doc.getTitle());
		init(doc);
	}
	
	public Document getDocument() {
		return document;
	}

	/**
	 * Moves the listener registration from the old document to the new one, so a replaced document
	 * no longer retitles this frame; null detaches it and leaves the title as it was.
	 */
	public void setDocument(Document doc) {
		if (document != null) {
			document.removeDocumentListener(this);
		}
		document = doc;
		if (document != null) {
			document.addDocumentListener(this);
			this.setTitle(doc.getTitle());
		}
	}

	public void stateChanged(DocumentEvent de) {
		boolean isChanged = de.getNewState();
		Document doc = de.getDocument();
		String title = doc.getTitle();

		// For example, a document titled notes.txt shows as *notes.txt when the event's new state
		// is true, and as notes.txt again when it is false.
		if (isChanged) {
			this.setTitle("*" + title);
		} else {
			this.setTitle(title);
		}
	}
}
