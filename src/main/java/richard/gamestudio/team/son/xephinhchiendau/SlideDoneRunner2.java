/*
 * Runnable that SlideBounceSequence queues: it removes the phase-two sprite without hiding it
 * first, unlike SlideDoneRunner.
 */
package richard.gamestudio.team.son.xephinhchiendau;

import richard.gamestudio.team.son.GameUtils;
import unnamed.ImageSprite;

class SlideDoneRunner2 implements Runnable {

    SlideDoneRunner2(SlideBounceSequence slidebouncesequence, ImageSprite imagesprite) {
        sequence = slidebouncesequence;
        body = imagesprite;
    }
    final SlideBounceSequence sequence;
    private final ImageSprite body;

    @Override
    public void run() {
        GameUtils.removeSprite(body);
    }
}
