/*
 * Runs as a completion callback that attaches the activity's blink animation to the shared static
 * friends icon and starts it right away.
 */
package viet.casino.bigfun;

import richard.gamestudio.engine.CompletionListener;

class AnimateChargingButtonAction implements CompletionListener {
    final ChooseGameActivity activity;
    AnimateChargingButtonAction(ChooseGameActivity activity)
    {
        this.activity = activity;
    }
    @Override
    public void onComplete()
    {
        ChooseGameActivity.friendsIcon.setAnimation(activity.blinkAnim);
        ChooseGameActivity.friendsIcon.startAnimation(activity.blinkAnim);
    }
}
