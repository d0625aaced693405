package richard.gamestudio.team.son.baucua;

/**
 * Makes the top-right button blink once the popup completes.
 */
class PopupDismissCallback implements CompletionListener {

    PopupDismissCallback(ShowPopupRunnable parent) {
        this.parent = parent;
    }

    @Override
    public void onComplete() {
        // The bet panel may not exist yet, so the null check avoids a crash.
        if (parent.parent.activity.betPanel != null)
            parent.parent.activity.betPanel.topRightButton.setBlinking(true);
    }

    final ShowPopupRunnable parent;

}
