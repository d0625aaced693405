/*
 * Empty completion callback, used as the default action of the text confirm dialog.
 */
package richard.gamestudio.engine;

class NoopCallback
	implements CompletionListener
{

	NoopCallback(ShowTextDialogRunnable owner)
	{
		this.owner = owner;
	}

	@Override
	public void onComplete()
	{
	}

	final ShowTextDialogRunnable owner;
}
