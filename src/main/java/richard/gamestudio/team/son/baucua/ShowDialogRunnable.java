/*
 * ButtonClickListener posts this runnable for button type 2. It opens a chat dialog bound to the
 * game activity.
 */
package richard.gamestudio.team.son.baucua;

import richard.gamestudio.team.quanglong.suongame.ChatDialog;

class ShowDialogRunnable implements Runnable {

    ShowDialogRunnable(ButtonClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        ChatDialog dialog = new ChatDialog(parent.activity);
        dialog.show();
    }

    final ButtonClickListener parent;

}
