/*
 * Runnable that SessionStatusHandler posts to the UI thread to switch one friend row's presence
 * icon to the offline image.
 */
package unnamed;

import android.widget.ImageView;

import viet.casino.bigfun.R;

class OfflineIconUpdater implements Runnable {

	final SessionStatusHandler owner;
	private final ImageView avatarView;

	OfflineIconUpdater(SessionStatusHandler handler, ImageView avatar) {
		owner = handler;
		avatarView = avatar;
	
	}

	@Override
	public void run()
    {
		avatarView.setImageResource(R.drawable.dialog_chat_offline);
    }

	
}
