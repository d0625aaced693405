package richard.gamestudio.team.son.baucua;

import richard.gamestudio.engine.BaseStudioActivity;

import unnamed.PopupDialog;

/**
 * Shows the popup and attaches a callback that runs when it completes.
 */
class ShowPopupRunnable implements Runnable {

    ShowPopupRunnable(ButtonClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        PopupDialog popup = new PopupDialog(BaseStudioActivity.activity, new PopupDismissCallback(this));
        popup.show();
    }

    final ButtonClickListener parent;

}
