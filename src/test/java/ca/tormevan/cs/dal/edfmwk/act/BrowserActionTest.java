/*
 * Drives HelpAction through JnlpServices. With no browser, the action reports and shows nothing;
 * with a browser, it passes the URL to showDocument. An address without a scheme is reported as an
 * invalid URL.
 */
package ca.tormevan.cs.dal.edfmwk.act;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import ca.tormevan.cs.dal.edfmwk.JnlpServices;
import ca.tormevan.cs.dal.edfmwk.RecordingLog;

import org.junit.Test;

public class BrowserActionTest {

	/** One test, in this order: BrowserAction keeps the first service that has a browser. */
	@Test
	public void showsThroughTheBasicService() {
		RecordingLog log = RecordingLog.install();
		JnlpServices services = JnlpServices.services;
		services.browser = false;
		new HelpAction("https://example.org/help.html").actionPerformed(null);
		assertEquals("No web browser is available to show the page.", log.last());
		assertNull(services.shown);

		services.browser = true;
		new HelpAction("https://example.org/help.html").actionPerformed(null);
		// showDocument recorded the URL, so the page went through the basic service.
		assertEquals("https://example.org/help.html", services.shown.toString());

		new HelpAction("no scheme").actionPerformed(null);
		// The report quotes the address as given.
		assertEquals("The address no scheme is not a valid URL.", log.last());
	}
}
