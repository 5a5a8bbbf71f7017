/*
 * Stand-in for the China Mobile billing SDK's listener, which can't be had here: the answers that
 * Purchase gives to the game.
 */
package mm.purchasesdk;

import java.util.HashMap;

public interface OnPurchaseListener {

	void onAfterApply();

	void onAfterDownload();

	void onBeforeApply();

	void onBeforeDownload();

	void onBillingFinish(int code, HashMap info);

	void onInitFinish(int code);

	void onQueryFinish(int code, HashMap info);

	void onUnsubscribeFinish(int code);
}
