/*
 * Runnable that SlideTweenA queues: it hides both sprites of SlideCrashScene's phase three, then
 * removes them, body first and otherBody second.
 */
package richard.gamestudio.team.son.xephinhchiendau;

import richard.gamestudio.team.son.GameUtils;
import unnamed.ImageSprite;

class SlideDoneRunner implements Runnable {

    SlideDoneRunner(SlideTweenA slidetweena, ImageSprite imagesprite, ImageSprite imagesprite1) {
        tween = slidetweena;
        body = imagesprite;
        otherBody = imagesprite1;
    }
    final SlideTweenA tween;
    private final ImageSprite body;
    private final ImageSprite otherBody;

    @Override
    public void run() {
        body.setVisible(false);
        otherBody.setVisible(false);
        GameUtils.removeSprite(body);
        GameUtils.removeSprite(otherBody);
    }
}
