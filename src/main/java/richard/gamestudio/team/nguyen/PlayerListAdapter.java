package richard.gamestudio.team.nguyen;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

/**
 * The players that can be invited to a table (packet 911), in the rows of InviteAdapter. The row
 * of the player last invited is shown selected.
 */
public class PlayerListAdapter extends InviteAdapter {
	private ArrayList players;
	/**
	 * -1 means no row is selected.
	 */
	private int selectedPosition = -1;

	public PlayerListAdapter(Context context, String targetName, ArrayList players) {
		super(context, targetName, players);
		this.players = players;
	}

	/**
	 * Replaces the shown players with the new list.
	 */
	public void updateList(ArrayList newPlayers) {
		players.clear();
		// An old index would point at a different player in the new list, so the selection is
		// cleared.
		selectedPosition = -1;
		addItems(newPlayers);
	}

	public void selectItem(int position) {
		selectedPosition = position;
		notifyDataSetChanged();
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View view = super.getView(position, convertView, parent);
		// Set on every call, because a recycled view would otherwise keep its old selected state.
		view.setSelected(position == selectedPosition);
		return view;
	}
}
