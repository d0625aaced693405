/*
 * Runnable that blocks its calling thread for one second and does nothing else.
 */
package viet.casino.bigfun;

import android.os.SystemClock;

class SleepSecondTask implements Runnable
{
	final ChooseRoomActivity activity;

	SleepSecondTask(ChooseRoomActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void run()
	{
		SystemClock.sleep(1000);
	}
}
