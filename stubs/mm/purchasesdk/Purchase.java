/*
 * Stand-in for the China Mobile billing SDK, which can't be had here. It takes no payment: init
 * answers onInitFinish, and order answers unpaid through onBillingFinish, unless a test's own call
 * to setPaidForTest(true) makes it answer paid with the ordered pay code.
 */
package mm.purchasesdk;

import android.content.Context;
import android.util.Log;

import java.util.HashMap;

public class Purchase {

	static final int INIT_OK = 100;
	static final int ORDER_OK = 102;
	static final int NOT_PAID = 401;

	private static final String TAG = "Purchase";
	private static final Purchase instance = new Purchase();
	private static boolean paid;
	private int orders;

	private Purchase() {
	}

	public static Purchase getInstance() {
		return instance;
	}

	/** For tests only: makes order answer paid (true) or unpaid (false, the default). */
	public static void setPaidForTest(boolean answerPaid) {
		paid = answerPaid;
	}

	public void setAppInfo(String appId, String appKey) {
		Log.i(TAG, "setAppInfo " + appId);
	}

	public void init(Context context, OnPurchaseListener listener) {
		Log.i(TAG, "init " + context.getPackageName());
		listener.onInitFinish(INIT_OK);
	}

	public void order(Context context, String payCode, OnPurchaseListener listener) {
		Log.i(TAG, "order " + payCode + ": " + (paid ? "paid" : "not paid"));
		if (!paid) {
			listener.onBillingFinish(NOT_PAID, null);
			return;
		}
		orders++;
		HashMap<String, String> result = new HashMap<String, String>();
		result.put("Paycode", payCode);
		result.put("OrderId", "order" + orders);
		result.put("TradeID", "trade" + orders);
		listener.onBillingFinish(ORDER_OK, result);
	}

	public static String getReason(int code) {
		switch (code) {
			case INIT_OK:
				return "初始化成功";
			case ORDER_OK:
				return "订购成功";
			case NOT_PAID:
				return "未付款";
			default:
				return "错误 " + code;
		}
	}
}
