/*
 * Second callback given to the update prompt dialog; running it has no effect.
 */
package richard.gamestudio.engine;

class UpdateCancelCallback
	implements CompletionListener
{

	UpdateCancelCallback(UpdatePromptRunnable owner)
	{
		this.owner = owner;
	}

	@Override
	public void onComplete()
	{
	}

	final UpdatePromptRunnable owner;
}
