/*
 * Effect built from a duration and start and end i() values for a score text made by
 * Fish.createScoreText. When it ends, it posts a RemoveTextTask to game.engine.a, so the text is
 * reset outside the callback.
 */
package richard.gamestudio.team.vuong.banca;

import unnamed.ep;
import unnamed.fc;
import unnamed.fp;

class ScoreTextFadeListener extends fc
{
	final Fish fish;
	
    private final fp text;

    ScoreTextFadeListener(Fish fish, float duration, float startY, float targetY, fp targetText) {
		super(duration, startY, targetY);
		this.fish = fish;
		this.text = targetText;
	}
    
    @Override
    protected void c(ep e) {
    	super.c(e);
    	
    	fish.game.engine.a(new RemoveTextTask(this, text));
    }
}
