/*
 * Handles a bet update packet. It reads the fields in order, keeps only a player id and an amount,
 * then walks GameHelper.horses. The entry for the dialog's user is redrawn from its stored gold.
 * The entry whose user id matches the packet id gets the amount added, its label redrawn with a
 * short text effect, and a ResultDialogRunnable posted to the UI thread.
 */
package richard.gamestudio.team.nguyen.duangua;

import richard.gamestudio.engine.BaseStudioActivity;
import richard.gamestudio.engine.MessageListener;
import richard.gamestudio.engine.Packet;
import richard.gamestudio.engine.StudioUtils;

class BetUpdateListener implements MessageListener {
    final DuanguaActivity activity;

    BetUpdateListener(DuanguaActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onMessage(Packet packet) {
        // The discarded reads must stay, because each one advances the read position; dropping one
        // would shift every later field.
        packet.readShort();
        int id = packet.readInt();
        packet.readString();
        long betAmount = packet.readLong();
        packet.readLong();
        packet.readLong();

        for (int i = 0; i < GameHelper.horses.size(); i++) {
            // The local user's branch is tested first, so when the packet id is the local user,
            // the amount is never added to that entry.
            if (GameHelper.horses.get(i).playerInfo.userId
                    == BaseStudioActivity.dialog.userId) {
                activity.raceModel.refresh();
                GameHelper.horses.get(i).nameText.setText(
                        StudioUtils.formatWithSuffix(
                                GameHelper.horses.get(i)
                                .playerInfo.gold));
                GameHelper.playTextEffect(GameHelper.horses.get(i).nameText, 0.2f);
            } else if (GameHelper.horses.get(i).playerInfo.userId
                    == id) {
                GameHelper.horses.get(i).playerInfo.gold += betAmount;
                GameHelper.horses.get(i).nameText.setText(
                        StudioUtils.formatWithSuffix(
                                GameHelper.horses.get(i).playerInfo.gold));
                GameHelper.playTextEffect(GameHelper.horses.get(i).nameText, 0.2f);
                BaseStudioActivity.activity.runOnUiThread(
                        new ResultDialogRunnable(this));
            }
        }
        // Runs once more after the loop, even when no entry matched.
        activity.raceModel.refresh();
    }
}
