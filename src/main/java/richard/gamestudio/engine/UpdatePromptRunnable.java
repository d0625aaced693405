/*
 * Shows a confirm dialog with a fixed message. Its first callback opens the store page for the
 * given package name, and its second does nothing.
 */
package richard.gamestudio.engine;

import richard.gamestudio.team.nguyen.ConfirmDialog;

class UpdatePromptRunnable implements Runnable
{

	private final String androidMarketName;

	UpdatePromptRunnable(GameNetworkHandler owner, String s)
	{
		this.owner = owner;
		androidMarketName = s;
		return;
	}

	@Override
	public void run()
	{
		// Both callbacks are created new on each run and keep this runnable as owner, which is how
		// MarketOpener reaches the handler.
		MarketOpener marketopener = new MarketOpener(this,
				androidMarketName);
		UpdateCancelCallback updatecancelcallback = new UpdateCancelCallback(
				this);
		new ConfirmDialog(BaseStudioActivity.instance,
				"C\u00F3 phi\u00EAn b\u1EA3n c\u1EADp nh\u1EADt m\u1EDBi\n B\u1EA1n c\u00F3 mu\u1ED1n c\u1EADp nh\u1EADt?",
				marketopener, updatecancelcallback).open();
	}

	final GameNetworkHandler owner;
}
