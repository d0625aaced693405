/*
 * On the UI thread, opens the friend list view with the activity's context and game listener.
 */
package richard.gamestudio.team.nguyen.duangua;

import unnamed.FriendListView;

class PurchaseDialogTask implements Runnable{
	final ShowPurchaseClick	click;

	PurchaseDialogTask(ShowPurchaseClick factory) {
		this.click = factory;
	}

	@Override
	public void run() {
		new FriendListView(click.activity.appContext, click.activity.gameListener).show();
	}
}
