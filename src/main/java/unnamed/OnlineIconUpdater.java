/*
 * Runnable that FriendOnlineHandler posts to the UI thread to switch one friend row's presence
 * icon to the online image.
 */
package unnamed;

import android.widget.ImageView;

import viet.casino.bigfun.R;

class OnlineIconUpdater implements Runnable {

	final FriendOnlineHandler owner;
	private final ImageView avatarView;

	OnlineIconUpdater(FriendOnlineHandler handler, ImageView avatar) {
		owner = handler;
		avatarView = avatar;
	
	}

	@Override
	public void run()
    {
		avatarView.setImageResource(R.drawable.dialog_chat_online);
    }

	
}
