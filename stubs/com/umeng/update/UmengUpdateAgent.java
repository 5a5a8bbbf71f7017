/*
 * Stand-in for Umeng's update agent, a service that can't be had here. Its update check finds no
 * update, and it logs what it was asked with android.util.Log.
 */
package com.umeng.update;

import android.content.Context;
import android.util.Log;

public class UmengUpdateAgent {

	private static final String TAG = "UmengUpdateAgent";
	private static boolean updateOnlyWifi = true;

	public static void setUpdateOnlyWifi(boolean onlyWifi) {
		updateOnlyWifi = onlyWifi;
	}

	public static void update(Context context) {
		Log.i(TAG, "update check for " + context.getPackageName() + " (only on wifi: " + updateOnlyWifi + "): no update");
	}
}
