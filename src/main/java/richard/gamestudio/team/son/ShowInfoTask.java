/*
 * Runnable posted by MenuClickHandler for button type 2; it opens a new ChatDialog on the
 * handler's activity.
 */
package richard.gamestudio.team.son;

class ShowInfoTask implements Runnable {

    final MenuClickHandler parent;

    ShowInfoTask(MenuClickHandler parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        new richard.gamestudio.team.quanglong.suongame.ChatDialog(parent.activity).show();
    }
}
