/*
 * Color-tint effect whose c override runs the base completion handler, then resets every card in
 * players2. It discards both the hand and played card lists and resets the bet labels, clearing
 * the table.
 */
package richard.gamestudio.team.son.tienlenmiennam;

import unnamed.ColorTint;
import unnamed.GameEvent;

class RoundEndAction extends ColorTint {

    final TienLenMienNam_Activity activity;

    RoundEndAction(TienLenMienNam_Activity instance, float growthRate,
                   float initialScale, float finalScale) {
        super(growthRate, initialScale, finalScale);

        this.activity = instance;
    }

    @Override
    protected void c(GameEvent args) {
        super.onComplete(args);

        for (int i = 0; i < activity.players2.length; i++) {
            activity.players2[i].resetCard();
        }

        activity.discardCards(activity.handCards);
        activity.discardCards(activity.playedCards);

        activity.resetBetLabels();
    }

}
