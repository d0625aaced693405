/*
 * Completion callback for the friend-list popup. It makes the panel's top-right button blink and
 * reaches the activity through ShowPopupRunnable and then ButtonClickListener.
 */
package richard.gamestudio.team.son.baucua;

import richard.gamestudio.engine.CompletionListener;

class PopupDismissCallback implements CompletionListener {

    PopupDismissCallback(ShowPopupRunnable parent) {
        this.parent = parent;
    }

    @Override
    public void onComplete() {
        if (parent.parent.activity.betButtonPanel != null)
            parent.parent.activity.betButtonPanel.topRightButton.setBlinking(true);
    }

    final ShowPopupRunnable parent;

}
