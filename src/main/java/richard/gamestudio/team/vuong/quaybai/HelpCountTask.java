/*
 * Runnable that opens the game guide for one table index; the dialog itself records how many times
 * that guide was closed.
 */
package richard.gamestudio.team.vuong.quaybai;

class HelpCountTask implements Runnable
{
	final QuayBai_Activity activity;
	private final int tableIndex;

	HelpCountTask(QuayBai_Activity activity, int tableIndex)
	{
		this.activity = activity;
		this.tableIndex = tableIndex;
	}

	@Override
	public void run()
	{
		final HelpCounter helpCounter = new HelpCounter(this, activity, tableIndex);

		helpCounter.showGuide(tableIndex);
	}
}
