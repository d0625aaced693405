/*
 * Runnable that FlipImpactTween queues: it resets the parent scene's round with 3, then hides and
 * removes the tweened sprite.
 */
package richard.gamestudio.team.son.xephinhchiendau;

import richard.gamestudio.team.son.GameUtils;
import unnamed.ImageSprite;

class FlipDoneRunner implements Runnable {

    FlipDoneRunner(FlipImpactTween flipimpacttween, ImageSprite imagesprite) {
        tween = flipimpacttween;
        body = imagesprite;
    }
    final FlipImpactTween tween;
    private final ImageSprite body;

    @Override
    public void run() {
        tween.owner.parentScene.resetRound(3);
        body.setVisible(false);
        GameUtils.removeSprite(body);
    }
}
