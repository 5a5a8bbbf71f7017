/*
 * Tests BubbleShooter under Robolectric the way the native game drives it. Before each test the
 * activity is built and set up. A test sends commands through receiveCmd and then runs the main
 * looper. It reads the outcome from the activity's buyItem and buyExtra fields, from Log lines
 * grouped by tag, from toasts and from started intents. Purchase keeps its paid flag in a static
 * field, so the After method resets it whichever test set it.
 */
package com.dm.BubbleShooterCn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.HashMap;

import mm.purchasesdk.Purchase;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/** Drives the jobs as the native game does: commands through receiveCmd, then the main looper runs. */
@RunWith(RobolectricTestRunner.class)
public class BubbleShooterTest {

	private ActivityController<BubbleShooter> controller;
	private BubbleShooter activity;

	@Before
	public void start() {
		// setup() runs create, start, postCreate, resume and visible in turn, so the onResume
		// analytics line is already logged when a test begins.
		controller = Robolectric.buildActivity(BubbleShooter.class).setup();
		activity = controller.get();
	}

	@After
	public void unpaid() {
		// Without this reset, a paid answer set by one test would carry into any later test that
		// shares the loaded Purchase class.
		Purchase.setPaidForTest(false);
	}

	/** Sends a command and gives back what reached the native BuySuccess: "item,extra", or "" for nothing. */
	private String send(int kind, int buy, int extra) {
		// -1 marks the fields as untouched, so a command that hands nothing back gives "". A real
		// hand-back of -1 would look the same.
		activity.buyItem = -1;
		activity.buyExtra = -1;
		activity.receiveCmd(kind, buy, extra);
		// Runs whatever the command posted to the main looper, so results handed back through it
		// are in place before the fields are read.
		shadowOf(Looper.getMainLooper()).idle();
		return activity.buyItem == -1 ? "" : activity.buyItem + "," + activity.buyExtra;
	}

	private static String logged(String tag) {
		StringBuilder lines = new StringBuilder();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
			// Every message is followed by a newline, so startsWith and endsWith checks match
			// whole lines.
			lines.append(item.msg).append('\n');
		}
		return lines.toString();
	}

	private static int count(String text, String part) {
		// Limit -1 keeps trailing empty pieces, so pieces minus one is the number of matches even
		// at the end. For example, "x openpay10" splits into "x " and "", which gives 1; without
		// the limit it would give 0. The part is used as a regex.
		return text.split(part, -1).length - 1;
	}

	@Test
	public void startShowsTheEngineViewAndStartsAnalyticsAndBilling() {
		assertSame(activity, BubbleShooter.rtnActivity());
		ViewGroup content = activity.findViewById(android.R.id.content);
		assertSame(Cocos2dxActivity.mGLSurfaceView, content.getChildAt(0));
		assertTrue(logged("UMGameAgent").startsWith("setDebugMode true\ninit com.dm.BubbleShooterCn\n"));
		assertTrue(logged("UmengUpdateAgent").contains("no update"));
		// 100 is what Purchase.init passes to onInitFinish, and it is the only IAPListener line.
		assertEquals("Init finish, status code = 100\n", logged("IAPListener"));
		controller.pause();
		assertTrue(logged("UMGameAgent").endsWith("onResume\nonPause\n"));
	}

	@Test
	public void unpaidOrdersToastAndHandBackOnlyForPacks3To5() {
		// Purchase answers 401 with null info while unpaid. Only commands 60, 54 and 56 still hand
		// something back.
		assertEquals("0,5", send(60, 0, 0));
		assertEquals("订购失败", ShadowToast.getTextOfLatestToast());
		assertEquals("0,0", send(54, 0, 0));
		assertEquals("0,0", send(56, 0, 0));
		assertEquals("", send(50, 0, 0));
		assertEquals("", send(52, 0, 0));
		assertEquals("", send(62, 0, 0));
		// The regex deletes every line that does not start with "onEvent ". The events left line
		// up with the commands in order: 60 gives openpay5, 54 gives openpay9, 56 gives openpay4,
		// 50 gives openpay1, 52 gives openpay8 and 62 gives openpay7.
		assertEquals("openpay5\nopenpay9\nopenpay4\nopenpay1\nopenpay8\nopenpay7\n",
				logged("UMGameAgent").replaceAll("(?m)^(?!onEvent ).*\n", "").replace("onEvent ", ""));
		// With no purchase object the order call throws, and that must hand back the same "0,5" as
		// an unpaid answer.
		BubbleShooter.purchase = null;
		assertEquals("an order that throws is a refusal", "0,5", send(60, 0, 0));
	}

	@Test
	public void paidOrdersHandBackTheirItem() {
		Purchase.setPaidForTest(true);
		assertEquals("1,0", send(50, 0, 0));
		assertEquals("2,0", send(52, 0, 0));
		assertEquals("3,0", send(54, 0, 0));
		assertEquals("4,0", send(56, 0, 0));
		assertEquals("5,0", send(60, 0, 0));
		// Command 58 is also a level report. The first report for level 5 orders nothing, and the
		// second offers the gift, which is paid and hands back 6.
		assertEquals("", send(58, 5, 0));
		assertEquals("6,0", send(58, 5, 0));
		assertEquals("7,0", send(62, 0, 0));
		// This format comes from the pay overload that takes an item name, count and price.
		assertTrue(logged("UMGameAgent").contains("pay money 4.0 item Life x1"));
	}

	@Test
	public void aPayCodeThatNoBranchKnowsHandsBackItem0() {
		HashMap<String, String> result = new HashMap<String, String>();
		result.put("Paycode", "30000841660399");
		activity.buyItem = -1;
		activity.buyExtra = -1;
		// Calls the listener directly with code 104 and a map holding only Paycode, with no
		// OrderId or TradeID.
		new PurchaseListener(activity, new MessageHandler(activity)).onBillingFinish(104, result);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(0, activity.buyItem);
		assertEquals(0, activity.buyExtra);
	}

	@Test
	public void levelsAreReportedAndTheSecondCountedReportOffersTheGift() {
		// Command 80 starts the level given in buy. Command 58 finishes that level when extra is 0
		// and fails it when extra is 1.
		send(80, 3, 0);
		send(58, 3, 0);
		send(58, 4, 1);
		send(58, 4, 0);
		assertEquals("startLevel Level_3\nfinishLevel Level_3\nfailLevel Level_4\nfinishLevel Level_4\n",
				logged("UMGameAgent").replaceAll("(?m)^(?!\\w+Level ).*\n", ""));
		// Levels 3, 4 and 5 have now been reported four times in all with no gift. The report for
		// level 6 that follows brings the first openpay10.
		send(58, 5, 1);
		assertEquals(0, count(logged("UMGameAgent"), "openpay10"));
		send(58, 6, 0);
		assertEquals(1, count(logged("UMGameAgent"), "openpay10"));
		assertTrue(logged("Purchase").contains("order 30000841660306"));
		// Five more reports add no gift, and only the sixth brings the second one.
		for (int i = 0; i < 5; i++) {
			send(58, 7, 1);
		}
		assertEquals(1, count(logged("UMGameAgent"), "openpay10"));
		send(58, 7, 1);
		assertEquals(2, count(logged("UMGameAgent"), "openpay10"));
	}

	@Test
	public void websiteOpensThePublishersAddress() {
		send(13, 0, 0);
		// Robolectric records the intents the activity started without launching anything. Each
		// call takes out the next one.
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals("http://www.publisher.example", intent.getDataString());
	}

	@Test
	public void exitReportsTheKillAndHandsBackItem10() {
		assertEquals("10,0", send(9, 0, 0));
		assertTrue(logged("UMGameAgent").endsWith("onKillProcess\n"));
	}

	@Test
	public void billingReportsGiveTheirResultText() throws Exception {
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		// Autoflush and UTF-8 let the captured bytes be decoded back, Chinese text included, for
		// the comparison below.
		System.setOut(new PrintStream(printed, true, "UTF-8"));
		try {
			PurchaseListener listener = new PurchaseListener(activity, new MessageHandler(activity));
			HashMap<String, String> result = new HashMap<String, String>();
			result.put("LeftDay", "30");
			listener.onQueryFinish(101, result);
			// Null info with 401 must not throw. The text after the colon is
			// Purchase.getReason(401).
			listener.onQueryFinish(401, null);
			// The text after the colon is Purchase.getReason(102), the ORDER_OK text.
			listener.onUnsubscribeFinish(102);
		} finally {
			System.setOut(out);
		}
		assertEquals("查询成功,该商品已购买,剩余时间 ： 30\n查询结果：未付款\n退订结果：订购成功\n", printed.toString("UTF-8"));
	}
}
