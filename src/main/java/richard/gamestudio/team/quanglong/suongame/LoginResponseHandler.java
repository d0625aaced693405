/*
 * Handles packets for the login client, switching on the command number; each case reads its
 * fields in the exact order the packet holds them. Commands 94 and 97 answer the two kinds of
 * sign-in and open ChooseGameActivity on success. Command 550 fills the shared player profile, and
 * 47 may show a bonus notice at most once per interval. Any other command is ignored.
 */
package richard.gamestudio.team.quanglong.suongame;

import richard.gamestudio.engine.MessageListener;
import richard.gamestudio.engine.Packet;
import richard.gamestudio.engine.PreferenceStore;
import richard.gamestudio.engine.BaseStudioActivity;

import viet.casino.bigfun.ChooseGameActivity;

class LoginResponseHandler implements MessageListener {
    String message;
    final LoginActivity activity;
    boolean success;

    LoginResponseHandler(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onMessage(Packet packet) {
        switch (packet.getCommand()) {
            case 47:
                long b_gold = packet.readLong();
                packet.readLong();
                String str = String.valueOf(packet.readString()) + ". Hãy báo danh để có thể nhận thêm " + b_gold + " gold";
                long serverTime = packet.readLong();
                String userName = PreferenceStore.getString2(BaseStudioActivity.activity, "USER_NAME");
                long timeReceiveBonus = PreferenceStore.getLong2(BaseStudioActivity.activity, userName + "timebonus");
                // The key is per user: the saved USER_NAME followed by "timebonus". Example:
                // stored 1000 and serverTime 5000 give distance 4000 ≤ 8640000, so nothing is
                // shown. A stored 0, a distance of 0, or a distance above the limit stores
                // serverTime and goes on.
                long distance = serverTime - timeReceiveBonus;
                // skip when the bonus notice was already recorded within the interval
                if (timeReceiveBonus != 0 && distance != 0 && distance <= 8640000L) {
                    return;
                }
                PreferenceStore.putLong(BaseStudioActivity.activity, userName + "timebonus", serverTime);
                // The notice is queued only while ChooseGameActivity is current, but the time has
                // already been saved either way.
                if (BaseStudioActivity.instance instanceof ChooseGameActivity) {
                    BaseStudioActivity.instance.runOnUiThread(new ShowBonusMessageRunnable(this, str));
                }
                return;
            case 94:
                activity.hideProgress();
                success = packet.readBoolean();
                message = packet.readString();

                if (success) {
                    // On success an int and a short follow the message; they are read to advance
                    // the packet but not kept.
                    packet.readInt();
                    packet.readShort();

                    activity.runOnUiThread(new OpenChooseGameRunnable(this));

                } else {

                    BaseStudioActivity.showLongToast(message);
                }
                return;
            case 550:
                // readFullInfo consumes the rest of the packet; the refreshed profile then updates
                // the user info of a current ChooseGameActivity.
                BaseStudioActivity.dialog.readFullInfo(packet);
                BaseStudioActivity.dialog.printProfile();

                if (BaseStudioActivity.instance instanceof ChooseGameActivity) {
                    ChooseGameActivity activity2 = (ChooseGameActivity) BaseStudioActivity.instance;

                    activity2.updateUserInfo();
                }

                // Copies the session id from the shared client, so that client must be non-null
                // when a 550 reply arrives.
                BaseStudioActivity.dialog.sessionId = BaseStudioActivity.client.sessionId;

                return;
            case 97:
                activity.hideProgress();
                success = packet.readBoolean();
                message = packet.readString();
                // Same layout as command 94; only the runnable that opens ChooseGameActivity
                // differs.
                if (success) {
                    packet.readInt();
                    packet.readShort();

                    activity.runOnUiThread(new OpenChooseGameAltRunnable(this));

                    return;
                }
                BaseStudioActivity.showLongToast(message);
                return;
            default:
                return;
        }
    }
}
