package ca.tormevan.cs.dal.edfmwk.win;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import ca.tormevan.cs.dal.edfmwk.Menus;
import ca.tormevan.cs.dal.edfmwk.RecordingLog;
import ca.tormevan.cs.dal.edfmwk.TestType;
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
			Document d = type.newDocument();
			d.setTitle("a.txt");
			wm.addDocument(d);
			JInternalFrame[] frames = wm.main.desktop.getAllFrames();
			assertEquals(1, frames.length);
			assertSame(d, ((WInternalFrame) frames[0]).getDocument());
			d.setChanged(true);
			assertEquals("*a.txt", frames[0].getTitle());
		} finally {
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
