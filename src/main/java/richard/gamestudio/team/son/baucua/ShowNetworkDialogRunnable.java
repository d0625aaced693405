/*
 * ButtonClickListener posts this for button type 5. It opens the invite-player dialog for the
 * activity and passes in the current room's name.
 */
package richard.gamestudio.team.son.baucua;

import richard.gamestudio.team.nguyen.InvitePlayerDialog;

class ShowNetworkDialogRunnable implements Runnable {

    ShowNetworkDialogRunnable(ButtonClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        new InvitePlayerDialog(parent.activity, parent.activity.roomState.name).show();
    }

    final ButtonClickListener parent;

}
