/*
 * Uses DialogFixture, which joins the manager to a data server with default settings, puts its
 * files in a temporary folder and answers message boxes. Child dialogs are modal. Each one is
 * opened with press, which returns at once, then found with window, filled in and closed with
 * click. waitFor on the parent's press then confirms that the handler which opened it has
 * returned. Results are read from server items through getInt and getString and from the
 * UPSPILOT.CFG written into the fixture's folder.
 */
package manager2;

import static manager2.DialogFixture.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * The e-mail and pager dialogs opened from the event action dialog, and the
 * broadcast dialog, save what is entered in the data server and UPSPILOT.CFG, and the event
 * dialog shows and saves the event flags they set; malformed entries are refused.
 */
public class EventActionDialogsTest {

	private DialogFixture fx = new DialogFixture();

	@Before
	public void setUp() throws Exception {
		fx.start();
	}

	@After
	public void tearDown() throws Exception {
		fx.stop();
	}

	@Test
	public void mailPagerAndBroadcastSaved() throws Exception {
		Dialog_EventSetting1 d = new Dialog_EventSetting1(Manager2.f);
		// The first entry of messageIndex is the event index at which the flags are read after OK.
		int event = Dialog_EventSetting1.messageIndex[0];

		AtomicBoolean done = press(d.jButtonEMAILSetting);
		Dialog_EMail mail = window(Dialog_EMail.class);
		mail.jTextFieldSMTPServer.setText("127.0.0.1");
		mail.jTextFieldMailFrom.setText("manager@127.0.0.1");
		AtomicBoolean added = press(mail.jButtonAdd);
		Dialog_AddEMailTo to = window(Dialog_AddEMailTo.class);
		to.jTextFieldEMail.setText("admin@127.0.0.1");
		click(to.jButtonOK);
		// Add only returns once its modal dialog is closed, so this wait must follow the child's
		// OK.
		waitFor(added);
		clickCell(mail.tableView, 0, 0);		// the first event sends a mail
		click(mail.jButtonOK);
		waitFor(done);
		assertTrue(d.jCheckBoxEmail.isSelected());

		done = press(d.jButtonPagerSetting);
		Dialog_PagerSettings pager = window(Dialog_PagerSettings.class);
		pager.jTextFieldAccessNumber.setText("5550100");
		pager.jTextFieldPagerNumber.setText("777");
		click(pager.jButtonOK);
		waitFor(done);

		Dialog_Broadcast broadcast = new Dialog_Broadcast(Manager2.f);
		added = press(broadcast.jButtonAdd);
		Dialog_AddBroadcastUser user = window(Dialog_AddBroadcastUser.class);
		user.jTextFieldIP.setText("127.0.0.2");
		click(user.jButtonOK);
		waitFor(added);
		// Row 2 is the added computer; rows 0 and 1 are the two fixed rows, which is why the later
		// length check counts 3.
		clickCell(broadcast.tableView2, 2, 0);		// 127.0.0.2 gets the messages
		click(broadcast.jButtonOK);

		d.jCheckBoxPager.setSelected(true);
		click(d.jButtonOK);
		assertEquals(1, getInt(316, event));
		assertEquals(1, getInt(320, event));
		assertEquals(1, getInt(2105, 0));
		// An empty list shows that no entry was refused anywhere along the way.
		assertEquals("[]", fx.panes.take().toString());
		String cfg = fx.file("UPSPILOT.CFG");
		assertTrue(cfg.contains("Settings.sEMailSMTPServer = 127.0.0.1"));
		assertTrue(cfg.contains("Customer.sEMailTo0 = admin@127.0.0.1"));
		assertTrue(cfg.contains("Settings.AccessNumber = 5550100"));
		assertTrue(cfg.contains("Customer.sBroadcastUserName0 = 127.0.0.2"));
	}

	/** Remove after the selection moved by keys from a computer to a fixed row removes nothing. */
	@Test
	public void fixedBroadcastRowsStay() throws Exception {
		Dialog_Broadcast broadcast = new Dialog_Broadcast(Manager2.f);
		AtomicBoolean added = press(broadcast.jButtonAdd);
		Dialog_AddBroadcastUser user = window(Dialog_AddBroadcastUser.class);
		user.jTextFieldIP.setText("127.0.0.2");
		click(user.jButtonOK);
		waitFor(added);
		// A real mouse click on the computer row goes through the table's mouse handling and
		// enables Remove. Setting the selection afterwards moves it without a click, as the arrow
		// keys would.
		clickCell(broadcast.tableView2, 2, 1);			// the computer: Remove enabled
		broadcast.tableView2.setRowSelectionInterval(0, 0);	// arrow keys up to all users
		click(broadcast.jButtonDelete);
		click(broadcast.jButtonOK);
		assertEquals(1, getInt(2103, -1));
		assertEquals("127.0.0.2", getString(2104, 0));
	}

	@Test
	public void malformedEntriesRefused() throws Exception {
		Dialog_Broadcast broadcast = new Dialog_Broadcast(Manager2.f);
		for (String name : new String[] {"", "1.2.3", "127.0.0.2", "127.0.0.2"}) {
			AtomicBoolean added = press(broadcast.jButtonAdd);
			Dialog_AddBroadcastUser user = window(Dialog_AddBroadcastUser.class);
			user.jTextFieldIP.setText(name);
			click(user.jButtonOK);
			// A refused name leaves the add dialog open after OK, so Cancel closes it; an accepted
			// name has already closed it. Only then can Add return.
			if (user.isDisplayable())
				click(user.jButtonCancel);
			waitFor(added);
		}
		List<String> shown = fx.panes.take();
		assertEquals(shown.toString(), 3, shown.size());	// blank, invalid, listed already
		assertEquals(mautil.magetResourceMsg("Dialog_ComputerExist"), shown.get(2));
		assertEquals(3, broadcast.data2.length);		// all users, internal users, 127.0.0.2

		Dialog_EMail mail = new Dialog_EMail(Manager2.f);
		AtomicBoolean added = press(mail.jButtonAdd);
		Dialog_AddEMailTo to = window(Dialog_AddEMailTo.class);
		to.jTextFieldEMail.setText("admin.example");
		click(to.jButtonOK);
		// The malformed address keeps the dialog open after OK, so Cancel is pressed to let Add
		// return.
		click(to.jButtonCancel);
		waitFor(added);
		assertEquals(0, mail.data2.length);
		mail.jCheckBoxTimerEmail.setSelected(true);
		mail.jTextFieldHour.setText("25");
		click(mail.jButtonOK);
		// Hour 25 is refused, and the mail dialog stays open after OK.
		assertTrue(mail.isDisplayable());

		Dialog_PagerSettings pager = new Dialog_PagerSettings(Manager2.f);
		pager.jTextFieldAccessNumber.setText("55x");
		click(pager.jButtonOK);
		assertEquals("", getString(289, -1));
		// The earlier take emptied the list, so these three come from the mail address, the hour
		// and the access number.
		assertEquals(3, fx.panes.take().size());
	}
}
