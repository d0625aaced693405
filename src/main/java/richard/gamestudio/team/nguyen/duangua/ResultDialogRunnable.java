/*
 * Posted to the UI thread by BetUpdateListener; run builds a ShowResultDialog and an
 * IdleCallbackThree tied to this runnable.
 */
package richard.gamestudio.team.nguyen.duangua;

class ResultDialogRunnable implements Runnable {
    final BetUpdateListener owner;

    ResultDialogRunnable(BetUpdateListener owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        new ShowResultDialog(this);
        new IdleCallbackThree(this);
    }
}
