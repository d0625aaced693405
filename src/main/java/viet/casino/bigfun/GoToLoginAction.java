/*
 * Leaves the game-choice screen for login. It launches the login activity, sets a slide
 * transition, and then disconnects the shared client.
 */
package viet.casino.bigfun;

import richard.gamestudio.engine.CompletionListener;
import richard.gamestudio.team.quanglong.suongame.LoginActivity;

class GoToLoginAction implements CompletionListener
{
	final ChooseGameActivity activity;
	GoToLoginAction(ChooseGameActivity activity)
	{
		this.activity = activity;
	}
	@Override
	public void onComplete()
	{
		activity.launchActivityAndHold(LoginActivity.class);
		activity.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
		ChooseGameActivity.client.disconnect();
	}
}
