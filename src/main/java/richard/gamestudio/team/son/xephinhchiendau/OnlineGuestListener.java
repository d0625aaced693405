/*
 * BattleScreen for the guest side. It posts its invite dialog to the activity's UI thread through
 * a ShowGuestDialogTask, and it forwards bound player data to the activity's showRoomDialog.
 */
package richard.gamestudio.team.son.xephinhchiendau;

class OnlineGuestListener extends BattleScreen {
    final XepHinhChienDau_Activity activity;
    OnlineGuestListener(XepHinhChienDau_Activity it, boolean a, unnamed.GameContext c, float d, float f,
    unnamed.Texture[] gun, unnamed.GameEnvironment dest, unnamed.Texture g, unnamed.Texture h,
    unnamed.Texture i) {
        super(a, c, d, f, gun, dest, g, h, i);
        activity = it;
    }

    @Override
    public void showInviteDialog() {
        activity.runOnUiThread(new ShowGuestDialogTask(this));
    }

    @Override
    public void onDataBound(unnamed.PlayerInfo dest) {
        activity.showRoomDialog(activity, dest);
    }
    
}
