/*
 * Runnable that launches the login activity through the owning startup task's activity.
 */
package viet.casino.bigfun;

import richard.gamestudio.team.quanglong.suongame.LoginActivity;

class GoToLoginTask implements Runnable
{
	final StartupTask owner;
	GoToLoginTask(StartupTask owner)
	{
		this.owner = owner;
	}
	@Override
	public void run()
	{
		owner.activity.launchActivity(LoginActivity.class);
	}
}
