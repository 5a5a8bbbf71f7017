/*
 * Passes the activity's buyItem and buyExtra to native BuySuccess when it runs on the GL thread.
 */
package com.dm.BubbleShooterCn;

class BuySuccessTask implements Runnable{

	final ShooterHandler handler;
	
	BuySuccessTask(ShooterHandler h)
	{
		super();
		handler=h;	
	}
	@Override
	public void run()
	{
		BubbleShooter.BuySuccess(handler.activity.buyItem,handler.activity.buyExtra);
	}
}
