/*
 * Completion listener that opens the bet dialog on the UI thread, but only while no result is
 * pending.
 */
package richard.gamestudio.team.vuong.quaybai;

import richard.gamestudio.engine.CompletionListener;

class IdleCheckListener implements CompletionListener
{
	final QuayBai_Activity activity;

	IdleCheckListener(QuayBai_Activity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onComplete()
	{
		if (!activity.resultPending)
		{
			activity.runOnUiThread(new ShowBetDialogTask(this));
		}
	}
}
