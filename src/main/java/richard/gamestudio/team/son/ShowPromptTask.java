/*
 * Runnable posted by MenuClickHandler for button type 1; it opens a SettingDialog and attaches a
 * PromptCallback, so dismissing the dialog reloads the activity's sounds.
 */
package richard.gamestudio.team.son;

class ShowPromptTask implements Runnable {

    final MenuClickHandler parent;

    ShowPromptTask(MenuClickHandler parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        richard.gamestudio.team.quanglong.suongame.SettingDialog dialog =
                new richard.gamestudio.team.quanglong.suongame.SettingDialog(parent.activity);
        dialog.dismissListener = new PromptCallback(this);
        dialog.show();
    }
}
