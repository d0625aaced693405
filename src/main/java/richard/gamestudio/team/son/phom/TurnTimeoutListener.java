/*
 * A result listener that reads the result as a Long server time and, when a seat matching the
 * local session id is found, sets that seat's chips to this value.
 */
package richard.gamestudio.team.son.phom;

import richard.gamestudio.engine.ResultListener;
import richard.gamestudio.team.son.Seat;

class TurnTimeoutListener implements ResultListener {
	final Phom_Activity activity;
    TurnTimeoutListener(Phom_Activity activity) { this.activity = activity; }

    @Override
    public void onResult(Object result) {
        // A result that is not a Long throws ClassCastException, and a null result throws
        // NullPointerException on unboxing.
        final long serverTime = (Long) result;
        final long clientTime = serverTime - activity.selfInfo.getTimestamp();
        
        final Seat seat = activity.findPlayer(activity.selfInfo.sessionId);
        if (seat != null)
        	seat.setChips(serverTime);
    }
}
