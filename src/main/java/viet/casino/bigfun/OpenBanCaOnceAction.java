/*
 * Opens the BanCa activity with a slide transition the first time it runs. The navigated flag
 * makes each later call on the same instance return at once.
 */
package viet.casino.bigfun;

import richard.gamestudio.engine.CompletionListener;
import richard.gamestudio.team.vuong.banca.BanCaActivity;

class OpenBanCaOnceAction implements CompletionListener
{
	final ChooseGameActivity activity;
	boolean navigated;

	OpenBanCaOnceAction(ChooseGameActivity activity)
	{
		this.activity = activity;
		this.navigated = false;
	}

	@Override
	public void onComplete()
	{
		if (navigated)
		{
			return;
		}

		// Set before the launch, so the flag is already true when launchActivityAndHold runs.
		navigated = true;
		activity.launchActivityAndHold(BanCaActivity.class);
		activity.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
	}
}
