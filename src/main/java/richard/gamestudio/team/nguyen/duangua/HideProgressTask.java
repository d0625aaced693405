/*
 * Runnable that RaceInitializer posts with runOnUiThread; it sets the progress wheel's visibility
 * to 4, Android's View.INVISIBLE value.
 */
package richard.gamestudio.team.nguyen.duangua;

class HideProgressTask implements Runnable
{
    final RaceInitializer owner;
    
    HideProgressTask(final RaceInitializer owner) {
        super();
        this.owner = owner;
    }
    
    @Override
    public void run() {
        this.owner.activity.progressWheel.setVisibility(4);
    }
}
