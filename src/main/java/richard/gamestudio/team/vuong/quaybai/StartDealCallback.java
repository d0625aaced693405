/*
 * Delay callback that begins the dice shake: it calls engine.b(1000) when bellRung is set, plays
 * the dice sound, then puts a shake sequence on the plate sprite.
 */
package richard.gamestudio.team.vuong.quaybai;

import unnamed.Cell;
import unnamed.DelayAction;
import unnamed.DelayCallback;
import unnamed.VerticalCell;

class StartDealCallback implements DelayCallback
{
	final QuayBai_Activity activity;

	StartDealCallback(QuayBai_Activity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onTimePassed(DelayAction action)
	{
		if (activity.bellRung)
		{
			// Vibrates for a second only while vibration is on, matching VibrateListener.
			activity.engine.b(1000);
		}
		activity.diceSound.play();
		// shakes the plate 30 px left and right, then up and down
		final ZoomSequence seq;
		// On a screen 1280 wide, x goes from 640 to 670, back to 640, to 610 and back to 640; y
		// then does the same around H/2. That is eight steps of 0.05 each, about 0.4 in total.
		seq = new ZoomSequence(this, new Cell(0.05f, QuayBai_Activity.screenWidth / 2, QuayBai_Activity.screenWidth / 2 + 30), new Cell(0.05f, QuayBai_Activity.screenWidth / 2, QuayBai_Activity.screenWidth / 2), new Cell(0.05f, QuayBai_Activity.screenWidth / 2, QuayBai_Activity.screenWidth / 2 - 30), new Cell(0.05f, QuayBai_Activity.screenWidth / 2, QuayBai_Activity.screenWidth / 2), new VerticalCell(0.05f, QuayBai_Activity.screenHeight / 2, QuayBai_Activity.screenHeight / 2 + 30),
				new VerticalCell(0.05f, QuayBai_Activity.screenHeight / 2, QuayBai_Activity.screenHeight / 2), new VerticalCell(0.05f, QuayBai_Activity.screenHeight / 2, QuayBai_Activity.screenHeight / 2 - 30), new VerticalCell(0.05f, QuayBai_Activity.screenHeight / 2, QuayBai_Activity.screenHeight / 2));

		activity.plateSprite.addEffect(seq);

	}
}
