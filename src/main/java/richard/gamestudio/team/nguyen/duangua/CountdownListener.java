/*
 * Delay callback that drives the pre-race countdown. Each tick lowers activity.currentPlace and
 * shows the matching number texture. At 1 it also plays the race background sound once. At 0 it
 * starts the looping gallop sound, stops resultTimer from re-arming, hides the overlay and shows
 * the ranking from placeBytes.
 */
package richard.gamestudio.team.nguyen.duangua;

import unnamed.DelayAction;
import unnamed.DelayListener;

class CountdownListener implements DelayListener
{
    final DuanguaActivity activity;
    
    CountdownListener(final DuanguaActivity activityIn) {
        super();
        this.activity = activityIn;
    }
    
    @Override
    public void onTimePassed(final DelayAction action) {
        // RaceInitializer sets currentPlace to 3, so the first tick shows 2. The branch for 3 runs
        // only if currentPlace began higher, and ticks after zero are ignored.
        if (this.activity.currentPlace > 0) {
            --this.activity.currentPlace;
            if (this.activity.currentPlace == 3) {
                this.activity.loadNumberTexture(this.activity.currentPlace);
            }
            if (this.activity.currentPlace == 2) {
                this.activity.loadNumberTexture(this.activity.currentPlace);
            }
            if (this.activity.currentPlace == 1) {
                this.activity.loadNumberTexture(this.activity.currentPlace);
                this.activity.raceBgSound.play();
                this.activity.raceBgSound.setLooping(false);
            }
            if (this.activity.currentPlace == 0) {
                this.activity.horseRunSound.play();
                this.activity.horseRunSound.setLooping(true);
                this.activity.resultTimer.setAutoReset(false);
                this.activity.overlaySprite.setVisible(false);
                this.activity.showRanking(this.activity.placeBytes);
            }
        }
    }
}
