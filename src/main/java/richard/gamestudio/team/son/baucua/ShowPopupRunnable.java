/*
 * Posted for button type 3. It shows the friend list on BaseStudioActivity.activity with a
 * PopupDismissCallback, which sets the panel's top-right button blinking on completion.
 */
package richard.gamestudio.team.son.baucua;

import richard.gamestudio.engine.BaseStudioActivity;

import unnamed.FriendListView;

class ShowPopupRunnable implements Runnable {

    ShowPopupRunnable(ButtonClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        FriendListView popup = new FriendListView(BaseStudioActivity.activity, new PopupDismissCallback(this));
        popup.show();
    }

    final ButtonClickListener parent;

}
