package viet.casino.bigfun;

/**
 * Shows the splash for a moment, then opens the login screen on the UI thread.
 */
class StartupTask implements Runnable
{
	static final long SPLASH_MILLIS = 1500L;
	final MainActivity activity;

	StartupTask(MainActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void run()
	{
		try {
			// Runs off the UI thread, so sleeping here does not freeze the screen.
			Thread.sleep(SPLASH_MILLIS);
		} catch (InterruptedException e) {
			// An interrupt only shortens the splash; the login screen still opens.
			e.printStackTrace();
		}
		activity.runOnUiThread(new GoToLoginTask(this));
	}
}
