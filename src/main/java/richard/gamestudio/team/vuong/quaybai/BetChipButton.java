/*
 * Button that submits the player's selected cards as a bet; its per-frame update also releases the
 * card-touch lock that CardTouchHandler takes.
 */
package richard.gamestudio.team.vuong.quaybai;

import java.util.ArrayList;

import richard.gamestudio.engine.BaseStudioActivity;
import richard.gamestudio.team.son.tienlenmiennam.BaseButton;

import unnamed.SoundClip;
import unnamed.GameEnvironment;
import unnamed.Texture;

import viet.casino.bigfun.R;

class BetChipButton extends BaseButton
{
	final QuayBai_Activity activity;

	BetChipButton(QuayBai_Activity activity, SoundClip sound, long ms, float x, float y, Texture texture, GameEnvironment env)
	{
		super(sound, ms, x, y, texture, env);
		this.activity = activity;
	}

	@Override
	public void onClick()
	{
		// This check comes first, so a bet above the player's gold only shows a message, even
		// while the button is disabled.
		if (activity.betAmount > BaseStudioActivity.dialog.gold)
		{
			activity.showMessage(activity.getString(R.string.muc_cuoc_cua_ban_lon_hon_so_gold_cua_ban));
		}
		else if (isEnabled() && !activity.resultPending)
		{

			// Sends the list of cards placed at the index of the player's own seat position.
			activity.sendBetPacket((ArrayList) activity.placedCards.get(activity.indexOfPosition(activity.selfPlayer.getX(), activity.selfPlayer.getY())));
			activity.selfPlayer.setActionVisible(true);
			activity.spinner.setEnabled(false);
			// While resultPending is set, further bet clicks, card touches and the idle bet dialog
			// are all refused.
			activity.resultPending = true;
		}

	}

	@Override
	protected void u(float seconds)
	{
		super.update(seconds);
		if (activity.flagPending == true)
		{
			// About 200 ms after a card touch set flagPending, this clears it, so cards take at
			// most one toggle in that window.
			if (System.currentTimeMillis() - activity.pendingAmount >= 200L)
			{
				activity.flagPending = false;
				activity.pendingAmount = System.currentTimeMillis();
			}
		}
	}
}
