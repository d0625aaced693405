/*
 * Result listener that casts the result to Long and sets the player's own seat chips to it,
 * finding that seat by session id. Nothing changes if no seat is found. A non-Long result throws
 * ClassCastException.
 */
package richard.gamestudio.team.son.tienlenmiennam;

import richard.gamestudio.engine.ResultListener;
import richard.gamestudio.team.son.Seat;

class RoomMessageHandler implements ResultListener {

    final TienLenMienNam_Activity activity;

    RoomMessageHandler(TienLenMienNam_Activity instance) {
        this.activity = instance;
    }

    @Override
    public void onResult(Object arg0) {
        long timeStamp = (Long) arg0;
        long delay = timeStamp - activity.selfInfo.getTimestamp();
        Seat player = activity.findPlayer(activity.selfInfo.sessionId);
        
        if (player != null) {
            player.setChips(timeStamp);
        }
    }
}
