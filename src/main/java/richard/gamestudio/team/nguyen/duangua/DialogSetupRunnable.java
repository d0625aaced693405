package richard.gamestudio.team.nguyen.duangua;

/**
 * Creates two listeners that do nothing when completed; neither object is kept.
 */
class DialogSetupRunnable implements Runnable {
    @Override
    public void run() {
        new IdleCallbackOne(this);
        new IdleCallbackTwo(this);
    }
}
