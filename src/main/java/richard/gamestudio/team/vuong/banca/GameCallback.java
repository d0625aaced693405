/*
 * Completion listener held by ExitGameRunnable; when it is notified, it sends that runnable's
 * activity back to the menu through returnToMenu.
 */
package richard.gamestudio.team.vuong.banca;

import richard.gamestudio.engine.CompletionListener;

class GameCallback implements CompletionListener
{
	final ExitGameRunnable owner;
	
	GameCallback(ExitGameRunnable owner) {
		this.owner = owner;
	}
	
	@Override
	public void onComplete() {
		owner.activity.returnToMenu();
	}
}
