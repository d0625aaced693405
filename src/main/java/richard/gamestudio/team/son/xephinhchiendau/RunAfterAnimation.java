/*
 * Task posted when a CompletionAnimation ends: it triggers the TimedAction first, then removes
 * that sprite.
 */
package richard.gamestudio.team.son.xephinhchiendau;

import richard.gamestudio.team.son.GameUtils;

class RunAfterAnimation implements Runnable
{
	final CompletionAnimation owner;
	RunAfterAnimation(CompletionAnimation owner)
	{
		this.owner = owner;
	}
	@Override
	public void run() {
		owner.owner.onTriggered();
		GameUtils.removeSprite(owner.owner);
	}
}
