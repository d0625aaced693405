/*
 * Runnable that UserOnlineHandler posts to the UI thread to switch the chat partner's row icon to
 * the online image.
 */
package unnamed;

import android.widget.ImageView;

import viet.casino.bigfun.R;

class UserOnlineIconUpdater implements Runnable {

	final UserOnlineHandler owner;
	private final ImageView avatarView;

	UserOnlineIconUpdater(UserOnlineHandler handler, ImageView avatar) {
		owner = handler;
		avatarView = avatar;
	
	}

	@Override
	public void run()
    {
		avatarView.setImageResource(R.drawable.dialog_chat_online);
    }

	
}
