/*
 * List adapter over a raw list of PlayerInfo items for the invite screen. getView inflates a row
 * only when no recycled view is offered, keeps an InviteViewHolder in the view's tag, and rebinds
 * that holder to the item at the requested position. The adapter keeps the list object it was
 * given, so removeItem and addItems change that same list and then refresh the displayed rows.
 */
package richard.gamestudio.team.nguyen;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;

import unnamed.PlayerInfo;

import viet.casino.bigfun.R;

// invite
public class InviteAdapter extends BaseAdapter {
	Context context;
	String title;
	private ArrayList items;

	public InviteAdapter(Context context, String title, ArrayList items) {
		this.context = context;
		this.items = items;
		this.title = title;
	}

    // delete.
    public void removeItem(int position) {
        // The position must be within the list, otherwise ArrayList throws before the refresh.
        items.remove(position);
        notifyDataSetChanged();
    }

    // add
    public void addItems(ArrayList addItems) {
        this.items.addAll(addItems);
        notifyDataSetChanged();
    }
	
	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		InviteViewHolder holder = null;

		if (convertView == null) {
			// Inflated against the parent but not attached, so the row keeps the layout params of
			// its XML root.
			convertView = LayoutInflater.from(context).inflate(R.layout.custom_item_add_remove_invite_game, parent, false);
            holder = new InviteViewHolder(this, convertView);
            convertView.setTag(holder);
		}
		else{
			holder = (InviteViewHolder) convertView.getTag();
		}
		PlayerInfo item = (PlayerInfo)items.get(position);
		holder.bind(position, item);
		
		return convertView;
	}
}
