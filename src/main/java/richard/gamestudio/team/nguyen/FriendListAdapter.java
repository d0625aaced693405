package richard.gamestudio.team.nguyen;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;

import unnamed.FriendEntry;

import viet.casino.bigfun.R;

/**
 * Friend list of the chat dialog, in the order of the list it is given, so a row's position is
 * its index in that list.
 */
public class FriendListAdapter extends BaseAdapter {
	Context context;
	private ArrayList<FriendEntry> friends;

	public FriendListAdapter(Context context, ArrayList<FriendEntry> friends) {
		this.context = context;
		// The list is kept, not copied; its changes show after notifyDataSetChanged().
		this.friends = friends;
	}

	@Override
	public int getCount() {
		return friends.size();
	}

	@Override
	public Object getItem(int position) {
		return friends.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The id is the position, so ids shift when the list changes.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		FriendViewHolder holder;
		// A recycled row already holds its FriendViewHolder in its tag, so only new rows are
		// inflated.
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.custom_friend_item, parent, false);
			holder = new FriendViewHolder(this, convertView);
			convertView.setTag(holder);
		} else {
			holder = (FriendViewHolder) convertView.getTag();
		}
		// Bound on every call, because a recycled row still shows its previous friend.
		holder.bind(friends.get(position));
		return convertView;
	}
}
