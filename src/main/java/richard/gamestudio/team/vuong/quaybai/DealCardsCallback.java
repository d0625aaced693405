package richard.gamestudio.team.vuong.quaybai;

import unnamed.DelayAction;
import unnamed.DelayCallback;
import unnamed.LinearTween;

/**
 * Deals the 52 cards into a 4x13 grid, one per timer tick.
 */
class DealCardsCallback implements DelayCallback
{
	final QuayBai_Activity activity;
	int dealIndex;

	DealCardsCallback(QuayBai_Activity activity)
	{
		this.activity = activity;
		this.dealIndex = 0;
	}

	@Override
	public void onTimePassed(DelayAction action)
	{
		// moves one card per tick from below the screen into a grid of 13 columns
		if (dealIndex != 52)
		{
			// Column is dealIndex % 13, centred around column 6; row is dealIndex / 13. Card 14
			// lands in column 1, row 1.
			LinearTween dealTween = new LinearTween(0.15f, QuayBai_Activity.screenWidth / 2, QuayBai_Activity.screenHeight * 2, QuayBai_Activity.screenWidth / 2 - (6 * activity.cardSpacing) + (dealIndex % 13) * activity.cardSpacing, QuayBai_Activity.screenHeight / 2 - (2 * activity.cardOffsetY) + activity.cardOffsetY / 2 + (dealIndex / 13) * activity.cardOffsetY);
			activity.cardSprites3[dealIndex].addEffect(dealTween);
			activity.dealSound.play();
			dealIndex++;

			// Stops repeating at 51; the timer's one last call moves the last card (index 51).
			if (dealIndex == 51)
			{
				action.setActive(false);
				// Input is unblocked once dealing stops.
				activity.resultPending = false;
			}
		}
	}
}
