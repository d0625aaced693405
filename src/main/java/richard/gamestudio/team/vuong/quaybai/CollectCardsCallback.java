/*
 * Repeating delay callback that tweens the 52 grid cards off screen one at a time with a deal
 * sound, then hands over to the dice roll or the wheel spin, choosing the same way ActionCallback
 * does.
 */
package richard.gamestudio.team.vuong.quaybai;

import unnamed.DelayAction;
import unnamed.DelayCallback;
import unnamed.LinearTween;

class CollectCardsCallback implements DelayCallback
{
	final QuayBai_Activity activity;
	private final int cardIndex;
	private final int rowIndex;
	private final int colIndex;
	/**
	 * Next card to move; it counts up from 0 across calls.
	 */
	int dealIndex;

	CollectCardsCallback(QuayBai_Activity activity, int cardIndex, int rowIndex, int colIndex)
	{
		this.activity = activity;
		this.cardIndex = cardIndex;
		this.rowIndex = rowIndex;
		this.colIndex = colIndex;
		this.dealIndex = 0;
	}

	@Override
	public void onTimePassed(DelayAction action)
	{
		// moves one card per tick from the grid off the top of the screen
		if (dealIndex != 52)
		{
			// The start point is that card's cell in a 13-column by 4-row grid centred on screen:
			// index 14 is column 1, row 1, so x = W/2 - 5*cardSpacing and y = H/2 -
			// 0.5*cardOffsetY. The end point is (W/2, -2H), reached over 0.15.
			LinearTween dealTween = new LinearTween(0.15f, QuayBai_Activity.screenWidth / 2 - (6 * activity.cardSpacing) + (dealIndex % 13) * activity.cardSpacing, QuayBai_Activity.screenHeight / 2 - (2 * activity.cardOffsetY) + activity.cardOffsetY / 2 + (dealIndex / 13) * activity.cardOffsetY, QuayBai_Activity.screenWidth / 2, -QuayBai_Activity.screenHeight * 2);
			activity.cardSprites3[dealIndex].addEffect(dealTween);
			activity.dealSound.play();

			dealIndex++;

			// Like dealing, this stops repeating at 51 and the last call moves index 51.
			if (dealIndex == 51)
			{
				action.setActive(false);
				if (cardIndex >= 0)
					activity.playDiceRoll(cardIndex, rowIndex, colIndex);
				else
					activity.startWheelSpin(cardIndex, rowIndex, colIndex);
			}
		}
	}
}
