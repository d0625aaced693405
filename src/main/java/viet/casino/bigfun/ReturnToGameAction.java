/*
 * Completion callback that goes back from the room list to the game-choice activity, with both
 * screens sliding toward the left.
 */
package viet.casino.bigfun;

import richard.gamestudio.engine.CompletionListener;

class ReturnToGameAction implements CompletionListener {
    final ChooseRoomActivity activity;
    ReturnToGameAction(ChooseRoomActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onComplete()
    {
        activity.launchActivity(ChooseGameActivity.class);
        activity.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
    }
}
