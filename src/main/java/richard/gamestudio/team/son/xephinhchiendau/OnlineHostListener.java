/*
 * BattleScreen for the host side. It posts its invite dialog through a ShowHostDialogTask and
 * forwards bound player data to the activity's showRoomDialog.
 */
package richard.gamestudio.team.son.xephinhchiendau;

class OnlineHostListener extends BattleScreen {
    final XepHinhChienDau_Activity activity; 
    OnlineHostListener(XepHinhChienDau_Activity it, boolean a, unnamed.GameContext c, float d, float f,
    unnamed.Texture[] gun, unnamed.GameEnvironment dest
    , unnamed.Texture g, unnamed.Texture h,
    unnamed.Texture i) {
        super(a, c, d, f, gun, dest, g, h, i);
        activity = it;
    }

    @Override
    public void showInviteDialog() {
        // The dialog reads tableInfo.name when the task runs, not when it is posted.
        activity.runOnUiThread(new ShowHostDialogTask(this));
    }

    @Override
    public void onDataBound(unnamed.PlayerInfo dest) {
        activity.showRoomDialog(activity, dest);
    }

    
}
