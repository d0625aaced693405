/*
 * Card sprite at one seat that toggles its own selection on touch, keeps the activity's dealCount
 * of selected cards, and tells the activity which card was placed or removed.
 */
package richard.gamestudio.team.vuong.quaybai;

import richard.gamestudio.team.son.CardSprite;

import unnamed.Card;
import unnamed.GameEnvironment;
import unnamed.ColorPalette;
import unnamed.Texture;
import unnamed.TouchEvent;

import viet.casino.bigfun.R;

class CardTouchHandler extends CardSprite
{
	final QuayBai_Activity activity;
	private final int seat;

	CardTouchHandler(QuayBai_Activity activity, Card card, int rotation, float x, float y, Texture[] textures, GameEnvironment env, int seat)
	{
		super(card, rotation, x, y, textures, env);
		this.activity = activity;
		this.seat = seat;
	}

	@Override
	public boolean onAreaTouched(TouchEvent event, float currentX, float currentY)
	{
		// Touches are ignored while a result is pending or while the lock that BetChipButton's
		// update clears is held; the lock is taken even when the selection is then refused.
		if (event.isDown() && !activity.resultPending && !activity.flagPending)
		{
			activity.flagPending = true;
			activity.pendingAmount = System.currentTimeMillis();
			// An untinted card is unselected; the grey tint set below marks a selected one.
			if (getColor().equals(ColorPalette.NORMAL))
			{
				// At most six cards: with dealCount 5 it becomes 6 and placeCard gets 6, and a
				// seventh try only shows a message.
				if (activity.dealCount < 6)
				{
					++activity.dealCount;
					ColorPalette c = new ColorPalette(0.5f, 0.5f, 0.5f);
					setColor(c);
					activity.placeCard(activity.dealCount, seat);
				}
				else
					activity.showMessage(activity.getString(R.string.ban_chi_duoc_chon_sau_la_bai));
			}
			else
			{
				setColor(ColorPalette.NORMAL);
				// removeCard receives the count before it is decremented.
				activity.removeCard(activity.dealCount, seat);
				--activity.dealCount;
			}

		}
		// Every touch is reported as handled.
		return true;
	}
}
