/*
 * This is a timed fb step built from a minimum interval, a maximum interval and a delay, and each
 * call to b runs the superclass first and then the level scene's onStep.
 */
package richard.gamestudio.team.son.duangua;

import unnamed.ep;
import unnamed.fb;

class DuanGuaTimedTask extends fb {
    final LevelScene game;
    DuanGuaTimedTask(LevelScene game, float pMinInterval, float pMaxInterval, float pDelay) {
        super(pMinInterval, pMaxInterval, pDelay);
        this.game = game;
    }

    @Override
    protected void b(float timeElapsed, ep pItem) {
        super.b(timeElapsed, pItem);
        game.onStep();
    }
}
