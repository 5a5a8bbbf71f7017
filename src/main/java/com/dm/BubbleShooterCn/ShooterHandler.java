/*
 * Dispatches integer message codes to BubbleShooter on the main looper. Code 10 delivers a
 * purchase result to native code, 40 unpacks a billing result, 50 to 62 start orders, 58 and 80
 * track levels, 9 exits and 13 opens the website. Unknown codes are ignored.
 */
package com.dm.BubbleShooterCn;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import org.cocos2dx.lib.Cocos2dxActivity;

class ShooterHandler extends Handler{
	
	final BubbleShooter activity;
	
	ShooterHandler(BubbleShooter shooter,Looper looper)
	{
		super(looper);
		activity=shooter;
	}
	
	@Override
	public void handleMessage(Message msg){
		super.handleMessage(msg);
		switch(msg.what){
			case 10://BuySuccess
			activity.buyItem=msg.arg1;
			activity.buyExtra=msg.arg2;
			// Stores the values on the activity first; BuySuccessTask then reads them on the GL
			// thread through queueEvent and calls native BuySuccess there.
			Cocos2dxActivity.mGLSurfaceView.queueEvent(new BuySuccessTask(this));
			break;
			case 13:
				activity.openWebsite();
				break;
			case 40:
				Bundle bundle=msg.getData();
				String paycode = bundle.getString("paycode");
				int type = bundle.getInt("mType");
				activity.receivePurchSuccess(type, paycode);
				break;	
			case 50:
				activity.buyPack1();
				break;
			case 52:
				activity.buyPack2();
				break;			
			case 54:
				activity.buyPack3();
				break;	
			case 56:
				activity.buyPack4();
				break;		
			case 60:
				activity.buyPack5();
				break;	
			case 62:
				activity.buyLife();
				break;		
			case 58:
				activity.finishOrFailLevel(msg.arg1, msg.arg2);
				break;
			case 80:
				activity.startLevel(msg.arg1);
				break;
			case 9://Exit
           		activity.killProcess();
				break;				
		}
	}
}
