/*
 * Runnable that ScoreTextFadeListener posts through game.engine.a once the fade ends; run passes
 * the score text to GameUtils.resetSprite.
 */
package richard.gamestudio.team.vuong.banca;

import unnamed.fp;

class RemoveTextTask implements Runnable
{
	final ScoreTextFadeListener parent;
	
	private final fp text;
	
	RemoveTextTask(ScoreTextFadeListener parent, fp text) {
		this.parent = parent;
		this.text = text;
	}

	@Override
	public void run() {
		richard.gamestudio.team.son.GameUtils.resetSprite(text);
	}
}
