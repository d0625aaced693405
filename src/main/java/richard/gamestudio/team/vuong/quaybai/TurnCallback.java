/*
 * Delay callback that uses endTimeMs to choose between showing a message, waiting before the card
 * flip, or starting the card flip at once.
 */
package richard.gamestudio.team.vuong.quaybai;

import unnamed.DelayAction;
import unnamed.DelayCallback;

import viet.casino.bigfun.R;

class TurnCallback implements DelayCallback
{
	final QuayBai_Activity activity;

	TurnCallback(QuayBai_Activity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onTimePassed(DelayAction action)
	{
		// Below 6000 only a message is shown; from 6000 up to 50000 the flip starts at once; at
		// 50000 or more it waits first.
		if (activity.endTimeMs >= 6 * 1000)
		{
			if (activity.endTimeMs >= 50 * 1000)
			{
				activity.showMessage(activity.getString(R.string.chuan_bi_chia_bai_please_wait));

				// The wait is (endTimeMs + 10000 - startTimeMs) / 1000: end 55000 and start 60000
				// give 5, while start 70000 gives -5, so 10 is used instead.
				DelayAction delay = new DelayAction((activity.endTimeMs + 10000 - activity.startTimeMs) / (float) 1000 < 0 ? 10 : (activity.endTimeMs + 10000 - activity.startTimeMs) / (float) 1000, new RoundReadyCallback(this));
				activity.spinner.schedule(delay);

			}
			else
			{
				activity.resultPending = true;
				activity.startCardFlip();
			}
		}
		else
		{
			// KHI het luot choi thì hiện message cho người dùng biết
			activity.showMessage(activity.getString(R.string.het_luot_choi_vui_long_cho_van_moi));
		}
	
	}
}
