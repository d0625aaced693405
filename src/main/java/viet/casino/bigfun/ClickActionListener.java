/*
 * Click listener that runs the menu item's completion action when one is set. A null action makes
 * the click do nothing.
 */
package viet.casino.bigfun;

import android.view.View;

import richard.gamestudio.team.nguyen.GameMenuItem;

class ClickActionListener implements View.OnClickListener
{
	final ChooseGameActivity activity;
	private final GameMenuItem item;
	boolean clicked;

	ClickActionListener(ChooseGameActivity activity, GameMenuItem item)
	{
		this.activity = activity;
		this.item = item;
		this.clicked = false;
	}

	@Override
	public void onClick(View view)
	{
		if (item.action != null)
			item.action.onComplete();
	}
}
