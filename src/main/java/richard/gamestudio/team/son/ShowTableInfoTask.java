/*
 * Runnable posted for menu button type 5; it opens an InvitePlayerDialog labelled with the current
 * table's name.
 */
package richard.gamestudio.team.son;

class ShowTableInfoTask implements Runnable {

    final MenuClickHandler parent;

    ShowTableInfoTask(MenuClickHandler parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        new richard.gamestudio.team.nguyen.InvitePlayerDialog(parent.activity, parent.activity.tableInfo.name).show();
    }
}
