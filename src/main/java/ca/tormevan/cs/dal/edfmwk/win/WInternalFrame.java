/*
 * An internal frame that shows one document inside the desktop and keeps its title in step with
 * it, with an asterisk in front while changed. A WInternalListener reports its activation to the
 * application.
 */
package ca.tormevan.cs.dal.edfmwk.win;

import ca.tormevan.cs.dal.edfmwk.doc.Document;
import ca.tormevan.cs.dal.edfmwk.doc.DocumentEvent;
import ca.tormevan.cs.dal.edfmwk.doc.DocumentListener;

import javax.swing.JInternalFrame;

@SuppressWarnings("serial")
public class WInternalFrame extends JInternalFrame implements DocumentWindow,
		DocumentListener {

	private WInternalListener listener;

	protected Document document;

	private WInternalFrame() {
		super();
	}

	/**
	 * Goes through setDocument, so the frame listens to its document from the start.
	 */
	public WInternalFrame(Document doc) {
		super(doc.getTitle());
		setDocument(doc);
		listener = new WInternalListener(this);
		addInternalFrameListener(listener);
	}

	public Document getDocument() {
		return document;
	}

	/**
	 * Moves the listener registration from the old document to the new one, so only the current
	 * document retitles this frame; null detaches it and leaves the title unchanged.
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

		// For example, a changed document titled report shows as *report, and as report again when
		// the event's new state is false.
		if (isChanged) {
			this.setTitle("*" + title);
		} else {
			this.setTitle(title);
		}
	}
}
