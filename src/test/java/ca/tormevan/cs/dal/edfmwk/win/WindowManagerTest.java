/*
 * Exercises the two window managers: InternalWindowManager puts each document in an internal frame
 * on one desktop, while MultiFrameManager gives each document a DocFrame and tracks them in
 * windowOf. Each test builds the main window first, adds or creates documents, checks titles,
 * visibility and the active document, and disposes every window in finally so no frame outlives
 * its test.
 */
package ca.tormevan.cs.dal.edfmwk.win;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import ca.tormevan.cs.dal.edfmwk.Application;
import ca.tormevan.cs.dal.edfmwk.Menus;
import ca.tormevan.cs.dal.edfmwk.RecordingLog;
import ca.tormevan.cs.dal.edfmwk.TestType;
import ca.tormevan.cs.dal.edfmwk.act.NewAction;
import ca.tormevan.cs.dal.edfmwk.doc.Document;
import ca.tormevan.cs.dal.edfmwk.menu.MenuDescriptor;

import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;

import org.junit.Test;

public class WindowManagerTest {

	private TestType type = new TestType("Text", "txt");

	@Test
	public void internalFrameShowsChangedDocument() {
		RecordingLog.install();
		InternalWindowManager wm = new InternalWindowManager();
		wm.createMainWindow("Main", null, new MenuDescriptor(Menus.getStandardMenu()));
		try {
			// the empty desktop opens taller than its menu bar, so frames are in sight
			assertTrue(wm.main.getContentPane().getHeight() > wm.main.getJMenuBar().getHeight());
			Document d = type.newDocument();
			d.setTitle("a.txt");
			wm.addDocument(d);
			JInternalFrame[] frames = wm.main.desktop.getAllFrames();
			assertEquals(1, frames.length);
			assertSame(d, ((WInternalFrame) frames[0]).getDocument());
			d.setChanged(true);
			// Marking the document changed must update its frame's title, shown as a leading "*".
			assertEquals("*a.txt", frames[0].getTitle());
		} finally {
			wm.main.dispose();
		}
	}

	@Test
	public void newActionShowsAnUntitledDocument() throws Exception {
		RecordingLog.install();
		Application app = Application.getApplication();
		MultiFrameManager wm = new MultiFrameManager();
		app.setWindowManager(wm);
		wm.createMainWindow("Main", new JLabel("contents"));
		try {
			new NewAction("Text", type).actionPerformed(null);
			Document d = wm.main.getDocument();
			// NewAction names the new document "Untitled" plus a number and the type's extension,
			// and the main frame takes the same title.
			assertTrue(d.getTitle(), d.getTitle().matches("Untitled\\d+\\.txt"));
			assertEquals(d.getTitle(), wm.main.getTitle());
			// the window's focus event makes it the active one
			for (int i = 0; i < 50 && app.getActiveDocument() == null; i++) {
				Thread.sleep(100);
			}
			assertSame(d, app.getActiveDocument());
		} finally {
			wm.main.dispose();
		}
	}

	@Test
	public void framesFollowTheirDocuments() {
		RecordingLog.install();
		MultiFrameManager wm = new MultiFrameManager();
		wm.createMainWindow("Main", new JLabel("contents"));
		DocFrame first = wm.main;
		Document d1 = type.newDocument();
		Document d2 = type.newDocument();
		// The first document fills the empty main frame, and the second gets a new DocFrame of its
		// own.
		wm.addDocument(d1);
		wm.addDocument(d2);
		DocFrame second = (DocFrame) wm.windowOf.get(d2);
		try {
			assertSame(first, wm.windowOf.get(d1));
			assertNotSame(first, second);
			assertTrue(second.isVisible());

			assertTrue(wm.closeDocument(d2, false));
			assertFalse(second.isDisplayable());
			// Closing the main frame's document disposes it, and the manager puts a new visible
			// main frame in its place, checked below.
			assertTrue(wm.closeDocument(d1, false));
			assertFalse(first.isDisplayable());
			assertNotSame(first, wm.main);
			assertTrue(wm.main.isVisible());
		} finally {
			second.dispose();
			wm.main.dispose();
		}
	}

	@Test
	public void mainWindowGetsTheStandardMenu() {
		RecordingLog.install();
		MultiFrameManager wm = new MultiFrameManager();
		wm.createMainWindow("Main", new JLabel("contents"));
		try {
			assertTrue(wm.main.isVisible());
			JMenuBar bar = wm.main.getJMenuBar();
			// menus with no items (Edit, View, ...) are left out
			JMenu file = bar.getMenu(0);
			assertEquals("File", file.getText());
			assertEquals("Open...", file.getItem(0).getText());
			assertEquals("Exit", file.getItem(file.getItemCount() - 1).getText());
		} finally {
			wm.main.dispose();
		}
	}

}
