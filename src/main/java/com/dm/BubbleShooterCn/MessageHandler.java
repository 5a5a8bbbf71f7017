/*
 * Receives SDK status messages on the thread that created it. Only code 10000 is handled:
 * PurchaseListener.onInitFinish posts it with the init result text, and that text is passed to
 * showMessage.
 */
package com.dm.BubbleShooterCn;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;

public class MessageHandler extends Handler {
	
	private BubbleShooter activity = null;
	
	public MessageHandler(Activity activity) {
		this.activity = (BubbleShooter)activity;
	}

  private void showMessage(String msg) {
  }
	
	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
	  switch (msg.what) {
	    case 10000:
	      showMessage((String) msg.obj);
	      break;
	  }
	}
	
}
