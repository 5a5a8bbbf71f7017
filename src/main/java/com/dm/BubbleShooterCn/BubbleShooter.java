/*
 * Hosts the Cocos2d-x game activity and connects it to Umeng analytics and the mm.purchasesdk
 * billing SDK. Requests arrive through receiveCmd as message codes for the static ShooterHandler
 * on the main looper, which calls the level-tracking methods and the buyPack/buyLife methods. Each
 * buy method stores payPrice and payCode and then calls purchase.order. PurchaseListener reports
 * the outcome through sendPurchCmd, which reposts it as code 40 so that receivePurchSuccess runs
 * on the main thread; on success that method posts code 10, which passes the item number to native
 * code through BuySuccess. onCreate must run first, because it assigns instance, handler, context,
 * purchaseListener and purchase.
 */
package com.dm.BubbleShooterCn;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.umeng.analytics.game.UMGameAgent;
import com.umeng.update.UmengUpdateAgent;

import mm.purchasesdk.Purchase;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;

public class BubbleShooter extends Cocos2dxActivity{
	
	public static String SPNAME="Cocos2dxPrefsFile";
	
	/**
	 * Every posting method uses this handler; it must not be used before onCreate assigns it.
	 */
	static Handler handler;
	private String packageName;
	/**
	 * Item number (buyItem) and extra value (buyExtra) of the last code-10 message; ShooterHandler
	 * writes them on the main thread and BuySuccessTask reads them later on the GL thread.
	 */
	int buyExtra=0;
	int buyItem=0;
	private String gameId="19034";
	private int appCode=8471;
	static public Purchase purchase;		
	private PurchaseListener purchaseListener;

	private Context context; 
	
	private String payPrice;
	/**
	 * Code of the order most recently started; receivePurchSuccess reads it on the failure path,
	 * because failures arrive with "0" instead of a code.
	 */
	private String payCode;
	/**
	 * Counts finished or failed levels above 4; onCreate starts it at 4, so the first order opens
	 * after two such levels and each later one after six more.
	 */
	private int levelCount=0;
	
	public static BubbleShooter instance;
	/**
	 * Returns the activity that onCreate stored, or null before onCreate has run.
	 */
	public static Object rtnActivity(){
		return instance;
	}
	
	/**
	 * Reports process exit to Umeng, then posts code 10 with item 10 and extra 0, which
	 * ShooterHandler passes to native BuySuccess like any purchase result.
	 */
	void killProcess(){
		UMGameAgent.onKillProcess(this);
		Message msg=new Message();
        msg.what=10;

        msg.arg1=10;
        msg.arg2=0;        	
        handler.sendMessage(msg);
	}
	public void startLevel(int level){
		String levelname="Level_"+level;
		UMGameAgent.startLevel(levelname);	
	}
	
	/**
	 * A result of 0 counts as finished and any other value as failed. For levels above 4 it also
	 * advances levelCount; when the count reaches 6 it resets to 0 and opens the 30000841660306
	 * order, which receivePurchSuccess maps to item 6 on success.
	 */
	public void finishOrFailLevel(int level,int result){
		String levelname="Level_"+level;
		if(result==0)
			UMGameAgent.finishLevel(levelname);
		else
			UMGameAgent.failLevel(levelname);
		if(level>4)
		{
			levelCount++;
			if(levelCount>=6){
				levelCount=0;
				payPrice="800";
				payCode="30000841660306";
				UMGameAgent.onEvent(this, "openpay10");
				try {
				    purchase.order(context, payCode, purchaseListener);
				} catch (Exception e) {
					e.printStackTrace();		
					// An exception from order is reported the same way PurchaseListener reports a
					// failure, so receivePurchSuccess still sees type 0.
					sendPurchCmd(0,"0");		
				}   		    
			}
		}
	}
	
	static native void BuySuccess(int buy,int extra);
	/**
	 * Type 1 means success: the paycode parameter, which shadows the field, selects item 1 to 7 (0
	 * if it is unknown), records the sale with Umeng and posts code 10 with extra 0. Any other
	 * type is a failure and checks the field this.payCode instead.
	 */
	public void receivePurchSuccess(int type,String payCode){
		Log.e("Helper","receivePurchCmdSuccess Type: "+ type+ " "+payCode+"/"+this.payCode);
		Message msg=new Message();
        msg.what=10;
        if(type==1){
        	if (payCode.equals("30000841660301")) {
        		msg.arg1=1;
        		// The first branch uses the pay overload with amount, coins and source; the later
        		// branches use the one that also names the item, count and price.
        		UMGameAgent.pay(8.0, 1.0, 2);
			}
        	else if(payCode.equals("30000841660302"))
        	{
        		msg.arg1=2;
        		UMGameAgent.pay(8.0, "newunlock", 1, 2.0, 2);
        	}
        	else if(payCode.equals("30000841660303"))
        	{
        		msg.arg1=3;
        		UMGameAgent.pay(6.0, "newfire", 1, 3.0, 2);
        	}
        	else if(payCode.equals("30000841660304"))
        	{
        		msg.arg1=4;
        		UMGameAgent.pay(4.0, "wave", 1, 4.0, 2);
        	}
        	else if(payCode.equals("30000841660305"))
        	{
        		msg.arg1=5;
        		UMGameAgent.pay(8.0, "regame", 1, 5.0, 2);
        	}
        	else if(payCode.equals("30000841660306"))
        	{
        		msg.arg1=6;
        		UMGameAgent.pay(8.0, "newgift", 1, 6.0, 2);
        	}
        	else if(payCode.equals("30000841660307"))
        	{
        		msg.arg1=7;
        		UMGameAgent.pay(4.0, "Life", 1, 6.0, 2);
        	}
        	else
        		msg.arg1=0;        	
        	msg.arg2=0;
        	handler.sendMessage(msg);
		}
		else
		{
			// Only three order codes produce a failure message: ...303 and ...304 post item 0 with
			// extra 0, and ...305 posts item 0 with extra 5; any other code posts nothing.
			msg.arg1=0;
			if(this.payCode.equals("30000841660303"))
			{
				msg.arg2=0;
				handler.sendMessage(msg);
			}
			else if(this.payCode.equals("30000841660304"))
			{
				msg.arg2=0;
				handler.sendMessage(msg);
			}
			else if(this.payCode.equals("30000841660305"))
			{
				msg.arg2=5;
				handler.sendMessage(msg);	
			}			
		}
	}
	/** Opens the publisher's website. */
	public void openWebsite(){
		Intent intent=new Intent(Intent.ACTION_VIEW,Uri.parse("http://www.publisher.example"));
		startActivity(intent);
	}	
	
	/**
	 * Wraps a purchase result in a Bundle and posts it as code 40, so receivePurchSuccess runs on
	 * the main looper whatever thread the billing callback came from.
	 */
	public void sendPurchCmd(int type,String paycode){
		Log.d("Helper", "receivePurchCmd: "+type+ " / "+paycode);
		Message msg=new Message();
		Bundle bundle=new Bundle();
		bundle.putInt("mType", type);
		bundle.putString("paycode", paycode);
		msg.setData(bundle);
		msg.what=40;
		handler.sendMessage(msg);
	}
	/**
	 * All buy methods follow the same steps: store the price and code, log the matching Umeng
	 * event, then start the order; the outcome comes back later through PurchaseListener.
	 */
	public void buyPack1(){
		payPrice="800";
		payCode="30000841660301";
		UMGameAgent.onEvent(this, "openpay1");
		try {
		    purchase.order(context, payCode, purchaseListener);
		} catch (Exception e) {
			e.printStackTrace();		
			sendPurchCmd(0,"0");		
		}   		    
	}
	public void buyPack2(){
		payPrice="800";
		payCode="30000841660302";
		UMGameAgent.onEvent(this, "openpay8");
		try {
		    purchase.order(context, payCode, purchaseListener);
		} catch (Exception e) {
			e.printStackTrace();		
			sendPurchCmd(0,"0");		
		}   
	}
	public void buyPack3(){
		payPrice="600";
		payCode="30000841660303";
		UMGameAgent.onEvent(this, "openpay9");
		try {
		    purchase.order(context, payCode, purchaseListener);
		} catch (Exception e) {
			e.printStackTrace();		
			sendPurchCmd(0,"0");		
		}   
	}
	public void buyPack4(){
		payPrice="400";
		payCode="30000841660304";
		UMGameAgent.onEvent(this, "openpay4");
		try {
		    purchase.order(context, payCode, purchaseListener);
		} catch (Exception e) {
			e.printStackTrace();		
			sendPurchCmd(0,"0");		
		}   
	}
	public void buyPack5(){
		payPrice="800";
		payCode="30000841660305";
		UMGameAgent.onEvent(this, "openpay5");
		try {
		    purchase.order(context, payCode, purchaseListener);
		} catch (Exception e) {
			e.printStackTrace();		
			sendPurchCmd(0,"0");		
		}   
	}
	/**
	 * Same steps as the pack methods, for the ...307 code, which receivePurchSuccess maps to item
	 * 7.
	 */
	public void buyLife(){
		Log.e("Helper", "**** getLife ****");	
		payPrice="400";
		payCode="30000841660307";
		UMGameAgent.onEvent(this, "openpay7");
		try {
		    purchase.order(context, payCode, purchaseListener);
		} catch (Exception e) {
			e.printStackTrace();		
			sendPurchCmd(0,"0");		
		}   
	}
	
    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set first so that rtnActivity and the handler are ready before any SDK callback or
        // command can arrive.
        instance=this;
        packageName=this.getPackageName();
        
        // Bound to the main looper, so every command and purchase result runs on the UI thread.
        handler =new ShooterHandler(this,this.getMainLooper());
        levelCount=4;
        payPrice="0";
        // Set to "0" so that the failure branch of receivePurchSuccess has a non-null field to
        // compare before any order has started.
        payCode="0";
        UMGameAgent.setDebugMode(true);
        UMGameAgent.init(this);
        UmengUpdateAgent.setUpdateOnlyWifi(false);
        UmengUpdateAgent.update(this);
        context = BubbleShooter.this;
        MessageHandler messageHandler = new MessageHandler(BubbleShooter.this);
        // The listener needs the activity and MessageHandler, so both are built before
        // purchase.init registers it.
        purchaseListener = new PurchaseListener(BubbleShooter.this, messageHandler);
        purchase = Purchase.getInstance();
        try {
            purchase.setAppInfo("YOUR_APP_ID", "YOUR_APP_KEY");
        } catch (Exception e) {
            e.printStackTrace();
        }	    
	    // setAppInfo runs before init; both calls only print their exceptions, so the activity
	    // keeps starting even if billing setup throws.
	    try {
	        purchase.init(context, purchaseListener);       
	    } catch (Exception e) {
	        e.printStackTrace();  
	    }       	

    }


    @Override
    public Cocos2dxGLSurfaceView onCreateView() {
    	Cocos2dxGLSurfaceView glSurfaceView = new Cocos2dxGLSurfaceView(this);
    	// BubbleShooter should create stencil buffer
    	glSurfaceView.setEGLConfigChooser(5, 6, 5, 0, 16, 8);
    	
    	return glSurfaceView;
    }
    
	@Override
	public void onPause() {
		super.onPause();
		UMGameAgent.onPause(this);
	}
	@Override
	protected void onResume() {
		super.onResume();
		UMGameAgent.onResume(this);
	}
	/**
	 * General entry point: kind becomes the message code that selects a case in ShooterHandler,
	 * with buy and extra as arg1 and arg2; posting moves the work onto the main looper.
	 */
	public void receiveCmd(int kind,int buy,int extra){
		Message msg=new Message();
        msg.what=kind;
        msg.arg1=buy;
        msg.arg2=extra;        	
        handler.sendMessage(msg);		
	}
    static {
        // Loads the native game library, which must be present before native BuySuccess can be
        // called.
        System.loadLibrary("cocos2dcpp");
    }
}
