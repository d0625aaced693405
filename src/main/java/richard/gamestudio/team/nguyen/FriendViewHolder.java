/*
 * Holds the name, avatar, status and online views of one friend row, each found once by id from
 * the row's base view. bind fills them from a FriendEntry. Every row gets the same male avatar.
 * The online image switches between the online and offline icons according to the entry's online
 * flag.
 */
package richard.gamestudio.team.nguyen;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import unnamed.FriendEntry;

import viet.casino.bigfun.R;

class FriendViewHolder {
    final FriendListAdapter adapter;
	private TextView nameView;
    private ImageView avatarView;
    private TextView statusView;
    private ImageView onlineView;

    public FriendViewHolder(FriendListAdapter adapter, View base) {
        this.adapter = adapter;
		nameView = (TextView) base.findViewById(R.id.custom_friend_tvName);
        avatarView = (ImageView) base.findViewById(R.id.custom_friend_imgAvatar);
        statusView = (TextView) base.findViewById(R.id.custom_friend_tvStatus);
        onlineView = (ImageView) base.findViewById(R.id.custom_friend_imgOnline);
    }

    public void bind(FriendEntry friend) {
        nameView.setText(friend.name);
        avatarView.setImageResource(R.drawable.main_avatar_male);
        statusView.setText(friend.statusText);
        if (friend.online) onlineView.setImageResource(R.drawable.dialog_chat_online);
        else onlineView.setImageResource(R.drawable.dialog_chat_offline);
    }
}
