/*
 * Receives mm.purchasesdk callbacks and turns billing results into calls on BubbleShooter.
 * onBillingFinish treats codes 102 and 104 as success and reports sendPurchCmd(1, paycode), using
 * the code read from the result map. Every other code reports sendPurchCmd(0, "0") and shows the
 * Purchfail toast. onInitFinish posts the SDK's reason text to MessageHandler as code 10000, while
 * the query and unsubscribe callbacks only build and print text. The download and apply callbacks
 * do nothing.
 */
package com.dm.BubbleShooterCn;

import android.content.Context;
import android.os.Message;
import android.util.Log;
import android.widget.Toast;

import java.util.HashMap;

import mm.purchasesdk.OnPurchaseListener;
import mm.purchasesdk.Purchase;

public class PurchaseListener implements OnPurchaseListener {

	private final String tag = "IAPListener";
	
	private BubbleShooter activity = null;
	private MessageHandler handler = null;
	
	public PurchaseListener(Context context, MessageHandler handler) {
		super();
		this.activity = (BubbleShooter)context;
		this.handler = handler;
	}
	
	@Override
	public void onAfterApply() {
	}

	@Override
	public void onAfterDownload() {
	}

	@Override
	public void onBeforeApply() {
	}

	@Override
	public void onBeforeDownload() {
	}

	@Override
	public void onBillingFinish(int code, HashMap info) {
	  Log.d(tag, "billing finish, status code = " + code);
	  // The result text starts as the success message and gains each LeftDay, OrderId, Paycode,
	  // TradeID and OrderType value that is present and not blank; it is only printed.
	  String result = "订购结果：订购成功";

	  if (code == 102 ||code == 104) {
	    if (info != null) {
	      String timeStr = (String) info.get("LeftDay");
	      if (timeStr != null && timeStr.trim().length() != 0) {
	        result = result + ",剩余时间 ： " + timeStr;                 
	      }
	      
	      String orderID = (String) info.get("OrderId");
	      if (orderID != null && orderID.trim().length() != 0) {
	        result = result + ",OrderID ： " + orderID;
	      }
	      
	      String paycode = (String) info.get("Paycode");
	      if (paycode != null && paycode.trim().length() != 0) {
	        result = result + ",Paycode:" + paycode;
	      }
	      
	      String tradeID = (String) info.get("TradeID");
	      if (tradeID != null && tradeID.trim().length() != 0) {
	        result = result + ",tradeID:" + tradeID;
	      }
	      
	      String ordertype = (String) info.get("OrderType");
	      if (ordertype != null && ordertype.trim().length() != 0) {
	        result = result + ",ORDERTYPE:" + ordertype;
	      }
	      
			// Reported only when info is present; the paycode passed is the map's Paycode value
			// exactly as read, so it can be blank or null.
			activity.sendPurchCmd(1,paycode);
	    }
	  } else {
	    // Purchase.getReason supplies the text for the failure code.
	    result = "订购结果：" + Purchase.getReason(code);
	    activity.sendPurchCmd(0,"0");
	    Toast.makeText(activity, activity.getString(R$string.Purchfail), Toast.LENGTH_LONG).show();
			// 发送失败，设置失败状态
	  }
	  System.out.println(result);
	}

	@Override
	public void onInitFinish(int code) {
		Log.d(tag, "Init finish, status code = " + code);
		String result = "初始化结果：" + Purchase.getReason(code);
		// obtainMessage(10000) targets MessageHandler with the one code its switch handles.
		Message msg = handler.obtainMessage(10000);
		msg.obj = result;
		
		msg.sendToTarget();
	}

	@Override
	public void onQueryFinish(int code, HashMap info) {
		Log.d(tag, "license finish, status code = " + code);
		String result = "查询成功,该商品已购买";
		// 101 is the only code treated as an existing purchase; only then are the map's LeftDay,
		// OrderId and Paycode values appended.
		if (code != 101) {
			result = "查询结果：" + Purchase.getReason(code);
		} else {
			String timeStr = (String) info.get("LeftDay");
			if (timeStr != null && timeStr.trim().length() != 0) {
				result = result + ",剩余时间 ： " + timeStr;
			}
			String orderID = (String) info.get("OrderId");
			if (orderID != null && orderID.trim().length() != 0) {
				result = result + ",OrderID ： " + orderID;
			}

			String paycode = (String) info.get("Paycode");
			if (paycode != null && paycode.trim().length() != 0) {
				result = result + ",Paycode:" + paycode;
			}
		}
		System.out.println(result);
	}

	@Override
	public void onUnsubscribeFinish(int code) {
		String result = "退订结果：" + Purchase.getReason(code);
		System.out.println(result);
	}
}
