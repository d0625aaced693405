/*
 * Runs when a chat event completes. It scans the friend entries and makes the row of the selected
 * user blink, unless that user is the open chat partner; otherwise it flags the partner's chat as
 * notified. Then it rebuilds the list and shows the open conversation again. It reads
 * ChatScreenHelper.selectedUserId and friendList.chatPartnerId, and the entry lists held by
 * BaseStudioActivity.dialog.
 */
package unnamed;

import android.view.View;
import android.widget.RelativeLayout;

import richard.gamestudio.engine.BaseStudioActivity;

import richard.gamestudio.engine.CompletionListener;

import viet.casino.bigfun.R;

class FriendListRefresher implements CompletionListener {

	final FriendListView friendList;

	FriendListRefresher(FriendListView friendListView) {
		friendList = friendListView;
	}

	@Override
	public void onComplete() {
		// The blink branch runs only for the entry that equals the selected id and differs from
		// the partner. Every other entry runs the else branch, so the partner's chat flag is set
		// once for each such entry, always to the same true value.
		for (int i = 0; i < BaseStudioActivity.dialog.friendEntries.size(); i++)
			if ((((FriendEntry) BaseStudioActivity.dialog.friendEntries.get(i)).userId == ChatScreenHelper.selectedUserId) && ((FriendEntry) BaseStudioActivity.dialog.friendEntries.get(i)).userId != friendList.chatPartnerId) {

			// Entry i is shown at child index i minus the first visible position, if on screen.
			View row = FriendListView.friendListView.getChildAt(i - FriendListView.friendListView.getFirstVisiblePosition());
			// A null row means the entry is scrolled off screen, so no blink is applied; for
			// example, entry 7 with first visible position 5 maps to child 2.
			if (row != null) {
				RelativeLayout view = (RelativeLayout)row.findViewById(R.id.listfriend_item);
				view.setAnimation(FriendListView.blinkAnimation);
			}

		} else
			for (int m = 0; m < BaseStudioActivity.dialog.friendChats.size(); m++)
				if (((FriendChatInfo)BaseStudioActivity.dialog.friendChats.elementAt(m)).userId == friendList.chatPartnerId)
					((FriendChatInfo)BaseStudioActivity.dialog.friendChats.elementAt(m)).notified = true;
		// Refreshes after the loop, so the list is redrawn once with all the flags already
		// changed.
		FriendListView.refreshFriendList();
		// the open conversation shows the message that came in
		friendList.showChatMessages();

	}

}
