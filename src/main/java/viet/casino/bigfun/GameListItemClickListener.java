/*
 * Handles taps on the game list. While the activity is active, the tapped entry's action runs and
 * the flag is cleared, so later taps are ignored until isActive is set again.
 */
package viet.casino.bigfun;

import android.view.View;
import android.widget.AdapterView;

import richard.gamestudio.team.nguyen.GameMenuItem;

class GameListItemClickListener implements AdapterView.OnItemClickListener
{
	final ChooseGameActivity activity;

	GameListItemClickListener(ChooseGameActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView adapter, View v, int position, long id)
	{
		if (activity.isActive)
		{
			if (((GameMenuItem) activity.gameItems.elementAt(position)).action != null)
				((GameMenuItem) activity.gameItems.elementAt(position)).action.onComplete();

			// Cleared even when the tapped item has no action.
			activity.isActive = false;
		}
	}
}
