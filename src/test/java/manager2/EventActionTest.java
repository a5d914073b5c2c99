/*
 * Each test starts a data server with ManagerSession, empties item 268 and installs OptionPanes to
 * record message boxes. Dialogs are built over Manager2.f and their handlers are called directly
 * on the test thread. Settings are checked by reading items back over RMI. Queued actions are
 * checked with lastMonitorAction, which is called once before a handler and once after it.
 */
package manager2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Assume;
import org.junit.Before;
import org.junit.Test;

import jalnono.SimpleRMIInterface;

/**
 * The SMS dialog (Dialog_SMSSettings2) refuses a malformed, a sixth and a repeated
 * receiving number and an invalid sender, saves its settings and event flags in the data server,
 * and queues a test message for the monitor; the e-mail dialog queues its test mail the same way.
 */
public class EventActionTest {

	private ManagerSession session = new ManagerSession();
	private SimpleRMIInterface rmi;
	private OptionPanes panes;

	@Before
	public void setUp() throws Exception {
		Assume.assumeTrue("needs an X display (xvfb-run)", ManagerSession.display());
		rmi = session.start();
		// Item 268 holds the receiving numbers as a list with a comma after each one. Emptying it
		// makes every test start with no receivers.
		rmi.setData(session.os, 268, -1, "", -1, 0);
		panes = OptionPanes.answer();
	}

	@After
	public void tearDown() throws Exception {
		if (panes != null)
			panes.finish();
		session.stop();
	}

	void addReceiver(Dialog_SMSSettings2 dlg, String phone) {
		dlg.jTextFieldRecvPhone.setText(phone);
		dlg.jButtonAdd_actionPerformed(null);
	}

	@Test
	public void smsSettingsSaved() throws Exception {
		Dialog_SMSSettings2 dlg = new Dialog_SMSSettings2(Manager2.f);
		dlg.jRadioButtonInternet.setSelected(true);
		dlg.jTextFieldSendPhone.setText("13900000000");
		addReceiver(dlg, "13800000001");
		addReceiver(dlg, "13800000002");
		// This ticks the first event's cell directly in the table data; its flag is then read
		// under item 319 at messageIndex[0].
		dlg.data1[0][0] = Boolean.TRUE;
		dlg.jButtonOK_actionPerformed(null);

		assertEquals(0, rmi.getDataInt(session.os, 265, -1, 0));
		assertEquals("13900000000", rmi.getDataString(session.os, 267, -1, 0));
		// Every number, the last one included, is followed by a comma.
		assertEquals("13800000001,13800000002,", rmi.getDataString(session.os, 268, -1, 0));
		assertEquals(1, rmi.getDataInt(session.os, 319, dlg.messageIndex[0], 0));
		assertEquals("[]", panes.take().toString());
	}

	@Test
	public void smsEntriesChecked() throws Exception {
		Dialog_SMSSettings2 dlg = new Dialog_SMSSettings2(Manager2.f);
		addReceiver(dlg, "1380000000a");
		assertEquals("[" + mautil.magetResourceMsg("Dialog_SMS_Warn_ReceivePhone") + "]", panes.take().toString());
		// Numbers 1 to 5 are accepted, and the sixth is refused with the maximum message.
		for (int i = 1; i <= 6; i++)
			addReceiver(dlg, "1380000000" + i);
		assertEquals("[" + mautil.magetResourceMsg("Dialog_SMS_Warn_PhoneNumMax") + "]", panes.take().toString());
		// Removing index 4 drops the fifth number and leaves four. The repeated 13800000001 is
		// therefore refused as a duplicate, not for the count.
		dlg.listModel.remove(4);
		addReceiver(dlg, "13800000001");
		assertEquals("[" + mautil.magetResourceMsg("Dialog_SMS_Warn_PhoneExist") + "]", panes.take().toString());
		assertEquals(4, dlg.listModel.size());

		dlg.jRadioButtonInternet.setSelected(true);
		dlg.jTextFieldSendPhone.setText("");
		dlg.jButtonOK_actionPerformed(null);
		assertEquals("[" + mautil.magetResourceMsg("Dialog_SMS_Warn_SendPhone") + "]", panes.take().toString());
		// OK stops at the empty sender before anything is saved, so item 268 stays as setUp left
		// it.
		assertEquals("", rmi.getDataString(session.os, 268, -1, 0));
	}

	@Test
	public void smsTestQueued() throws Exception {
		Dialog_SMSSettings2 dlg = new Dialog_SMSSettings2(Manager2.f);
		dlg.jRadioButtonLocal.setSelected(true);
		addReceiver(dlg, "13800000009");
		dlg.listReceivers.setSelectedIndex(dlg.listModel.size() - 1);
		// This first call is made before the handler, so the 15 read after it belongs to this
		// press.
		session.lastMonitorAction();
		dlg.jButtonTest_actionPerformed(null);
		assertEquals("13800000009", rmi.getDataString(session.os, 275, -1, 0));
		assertEquals(1, rmi.getDataInt(session.os, 272, -1, 0));
		assertEquals(15, session.lastMonitorAction());
	}

	@Test
	public void mailTestQueued() throws Exception {
		Dialog_EMail dlg = new Dialog_EMail(Manager2.f);
		dlg.jTextFieldSMTPServer.setText("127.0.0.1");
		dlg.addTable2(true, "ops@127.0.0.1");
		dlg.tableView2.setRowSelectionInterval(dlg.data2.length - 1, dlg.data2.length - 1);
		session.lastMonitorAction();
		dlg.jButtonTest_actionPerformed(null);
		assertTrue(rmi.getDataString(session.os, 215, -1, 0).startsWith("ops@127.0.0.1,"));
		assertEquals(14, session.lastMonitorAction());
	}
}
