package richard.gamestudio.team.son.baucua;

import richard.gamestudio.team.quanglong.suongame.NoticeDialog;

/**
 * Shows the notice dialog; posted to the UI thread by ButtonClickListener.
 */
class ShowDialogRunnable implements Runnable {

    ShowDialogRunnable(ButtonClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        NoticeDialog dialog = new NoticeDialog(parent.activity);
        dialog.show();
    }

    final ButtonClickListener parent;

}
