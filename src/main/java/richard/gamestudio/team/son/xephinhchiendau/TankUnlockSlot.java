/*
 * HeroSlot with two handlers. A tap either opens an unlock confirmation, one at a time, or sends a
 * chat toggle for the local seat when the unlock label's c() is false. Removing the hero sends a
 * ready state, moves the table player selector back to index 0 and passes false to a on the unlock
 * label.
 */
package richard.gamestudio.team.son.xephinhchiendau;

class TankUnlockSlot extends HeroSlot {
    final XepHinhChienDau_Activity activity;
    TankUnlockSlot(XepHinhChienDau_Activity o, unnamed.Scene st, float x, float y, unnamed.Texture info,
    unnamed.Texture shield, unnamed.Texture max, unnamed.Texture xp, unnamed.Texture f, unnamed.Texture snake,
    unnamed.Texture state, unnamed.Texture opt, unnamed.GameEnvironment dest) {
        super(st, x, y, info, shield, max, xp, f, snake, state, opt, dest);
        activity = o;
    }

    @Override
    public void onHeroTapped() {
        // unlockDialogShown blocks a second confirmation while one is open, and both listeners
        // given here set it back to false. When c() is true and the flag is already set, the tap
        // does nothing.
        if (activity.unlockLabel.c() && !activity.unlockDialogShown) {
            activity.unlockDialogShown = true;
            activity.showConfirm
            ("Nhấn UNLOCK để mở khóa tướng mới!", "Tướng chưa mở khóa",
             new UnlockCancelListener(this), 
             new UnlockDismissListener(this));
        }
        else if (!activity.unlockLabel.c()) {
            // Reached only when the label's c() is false; the dialog flag is not checked on this
            // path.
            richard.gamestudio.team.son.Seat home = activity.getSeat(activity.localSeatIndex);
            // Sends the opposite of the local seat's current canTrade flag, but only from the slot
            // the local player sits in (isMyTurn: the local player sits on the left).
            if (activity.isMyTurn == (this == activity.leftTable)) {
                activity.sendChatToggle(
                    !home.data.canTrade);
            }
        }
    }

    @Override
    public void onHeroRemoved() {
        activity.sendReadyState(true);
        // The index, the indicator and onIndexChanged are all set to 0 together, so the selector's
        // own state and its display agree.
        activity.tablePlayerSelector.index = 0;
        activity.tablePlayerSelector.indicator.c(0);
        activity.tablePlayerSelector.onIndexChanged(activity.tablePlayerSelector.index);
        activity.unlockLabel.a(false);
    }

    
}
