/*
 * Shows a confirm dialog with the given text. It uses the global bigShotAction as the action when
 * that is set, and an empty callback otherwise.
 */
package richard.gamestudio.engine;

import richard.gamestudio.team.nguyen.ConfirmDialog;

import viet.casino.bigfun.GameGlobals;

class ShowTextDialogRunnable
	implements Runnable
{

	ShowTextDialogRunnable(GameNetworkHandler owner, String s1)
	{
		this.owner = owner;
		str_1 = s1;
	}

	@Override
	public void run()
	{
		// bigShotAction is read when the runnable runs, not when it was built.
		if(GameGlobals.bigShotAction != null)
			new ConfirmDialog(BaseStudioActivity.activity,str_1,GameGlobals.bigShotAction).open();
		else
			new ConfirmDialog(BaseStudioActivity.activity,str_1,new NoopCallback(this)).open();			
	}

	final GameNetworkHandler owner;
	private final String str_1;
}
