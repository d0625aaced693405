/*
 * Path tween run on the plate that drives the shake sequence. Its b hook closes betting and shows
 * the plate and bowl, and its c hook recenters the plate and starts a SpinEndCallback on the bowl.
 * It reaches the table through the activity field and changes its sound, sprites and bettingOpen
 * flag directly.
 */
package richard.gamestudio.team.son.xocdia;

import unnamed.GameEvent;
import unnamed.Path;
import unnamed.PathTween;

class BettingCloseCallback extends PathTween {

    final XocDia_Activity activity;

    BettingCloseCallback(XocDia_Activity activity, float duration, Path path) {
        super(duration, path);
        this.activity = activity;
    }

    @Override
    protected void b(Object arg0) {
        onBettingClosed((GameEvent) arg0);
    }

    @Override
    protected void c(Object arg0) {
        onSpinStart((GameEvent) arg0);
    }

    protected void onBettingClosed(GameEvent pSprite) {
        super.dispatchBettingClosed(pSprite);
        // With rung set from the isRung preference, engine.delay(1000) is called before the dice
        // sound plays.
        if (activity.rung) {
            activity.engine.delay(1000);
        }
        activity.diceSound.play();
        activity.batSprite.setVisible(true);
        activity.diaSprite.setVisible(true);
        activity.batSprite.setPosition(activity.diaSprite.getWidth() / 2, activity.diaSprite
                .getWidth() / 2);
        // With bettingOpen cleared, placeBet leaves stakes untouched until resetRound sets it
        // again.
        activity.bettingOpen = false;
    }

    protected void onSpinStart(GameEvent pSprite) {
        super.dispatchSpinStart(pSprite);
        activity.diaSprite.setPosition(XocDia_Activity.screenWidth / 2, XocDia_Activity.screenHeight / 2);

        // This callback is passed along so the bowl tween can reach the activity through it.
        SpinEndCallback callback = new SpinEndCallback(this, 3, activity.diaSprite.getWidth() / 2,
                activity.diaSprite.getHeight() / 2, 2000, 2000);

        activity.batSprite.runTween(callback);
    }

}
