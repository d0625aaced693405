/*
 * Runnable that LeftImpactTween queues: it removes the sprite that tween moved, which the tween
 * has already hidden.
 */
package richard.gamestudio.team.son.xephinhchiendau;

import richard.gamestudio.team.son.GameUtils;
import unnamed.ImageSprite;

class ImpactBodyRemover implements Runnable {

    ImpactBodyRemover(LeftImpactTween tween, ImageSprite imagesprite) {
        this.tween = tween;
        body = imagesprite;
    }
    final LeftImpactTween tween;
    private final ImageSprite body;

    @Override
    public void run() {
        GameUtils.removeSprite(body);
    }
}
