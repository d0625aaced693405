/*
 * After fm's own handling in c, this resets the level scene to phase 0 and then calls its onNext
 * with the scene itself.
 */
package richard.gamestudio.team.son.duangua;

import unnamed.ep;
import unnamed.ew;
import unnamed.fm;

class DuanGuaStepTask extends fm {
    final LevelScene game;
    DuanGuaStepTask(LevelScene game, ew...modifiers) {
        super(modifiers);
        this.game = game;
    }
    @Override
    protected void c(ep pItem) {
        super.c(pItem);
        game.setPhase(0);
        game.onNext(game);
    }
}
