/*
 * Delay callback that puts a ScaleAnimation on the smoke sprite; the round resets only when that
 * effect ends, not when this delay fires.
 */
package richard.gamestudio.team.vuong.quaybai;

import unnamed.DelayAction;
import unnamed.DelayCallback;

class ScaleAnimationStarter implements DelayCallback
{
	final QuayBai_Activity activity;

	ScaleAnimationStarter(QuayBai_Activity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onTimePassed(DelayAction action)
	{
		final ScaleAnimation scaleAnimation = new ScaleAnimation(this, 2, 5, 5);
		activity.smokeSprite.addEffect(scaleAnimation);
	}
}
