/*
 * Runnable that RightImpactTween queues: it hides and then removes the sprite that
 * DropCrashScene's phase two moved.
 */
package richard.gamestudio.team.son.xephinhchiendau;

import richard.gamestudio.team.son.GameUtils;
import unnamed.ImageSprite;

class RightImpactRunner implements Runnable {

    RightImpactRunner(RightImpactTween rightimpacttween, ImageSprite imagesprite) {
        tween = rightimpacttween;
        body = imagesprite;
    }
    final RightImpactTween tween;
    private final ImageSprite body;

    @Override
    public void run() {
        body.setVisible(false);
        GameUtils.removeSprite(body);
    }
}
