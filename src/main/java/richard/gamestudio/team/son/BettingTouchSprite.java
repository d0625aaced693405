/*
 * Seat sprite that turns a touch-down into a table action. Events other than a touch-down go to
 * the Seat handling. A touch-down within 500 ms of the last accepted tap is swallowed; otherwise
 * activity.lastTime is updated. A tap on an active seat opens that player's info unless the seat
 * belongs to the local player, and a tap on an inactive seat sends actionType with sendByteCommand
 * only when the table level is 1.
 */
package richard.gamestudio.team.son;

import unnamed.GameContext;
import unnamed.GameEnvironment;
import unnamed.ResourceConfig;
import unnamed.Texture;
import unnamed.Texture;
import unnamed.TouchEvent;

class BettingTouchSprite extends Seat {

    final SonBaseBaiActivity activity;
    /**
     * Byte passed to sendByteCommand when an inactive seat is tapped at table level 1.
     */
    private final byte actionType;

    BettingTouchSprite(SonBaseBaiActivity activity, ResourceConfig resources, float x, float y,
                       Texture seatRegion,
                       Texture pressedRegion,
                       Texture hoverRegion,
                       Texture disabledRegion,
                       Texture seatTexture,
                       Texture pressedTexture,
                       Texture hoverTexture,
                       Texture disabledTexture,
                       Texture maskTexture,
                       GameContext context,
                       GameEnvironment environment,
                       byte actionType) {
        super(resources, x, y, seatRegion, pressedRegion, hoverRegion, disabledRegion,
                seatTexture, pressedTexture, hoverTexture, disabledTexture, maskTexture,
                context, environment);
        this.activity = activity;
        this.actionType = actionType;
    }

    @Override
    public boolean onAreaTouched(TouchEvent event, float localX, float localY) {
        if (!event.isActionDown()) {
            return super.onAreaTouched(event, localX, localY);
        }
        // Ignore taps within 500 ms of the previous one
        if (System.currentTimeMillis() - activity.lastTime < 500) {
            return true;
        }
        // The timestamp lives on the activity, so the throttle covers every sprite sharing it:
        // after a tap accepted at 1000 ms, any tap on any seat before 1500 ms is ignored.
        activity.lastTime = System.currentTimeMillis();
        if (active) {
            // Matching session ids means the local player tapped their own seat, which opens
            // nothing.
            if (activity.selfPlayer.data.sessionId != data.sessionId) {
                activity.showSeatPlayerInfo(activity, this);
            }
            return true;
        }
        if (activity.tableInfo.level == 1) {
            activity.sendByteCommand(actionType);
        }
        return true;
    }
}
