/*
 * A seat that opens the owning activity's seat dialog when pressed down, at most once per two
 * seconds; every other touch action goes to the base seat.
 */
package richard.gamestudio.team.son.bacayga;

import richard.gamestudio.team.son.Seat;

import unnamed.Texture;
import unnamed.GameContext;
import unnamed.GameEnvironment;
import unnamed.ResourceConfig;
import unnamed.Texture;
import unnamed.TouchEvent;

class ExitGuardButton extends Seat {
    final TestBaseActivity activity;

    ExitGuardButton(TestBaseActivity owner, ResourceConfig resourceConfig, float pX, float pY, Texture normalAction, Texture focusedAction, Texture pressedAction, Texture pausedAction, Texture baseTexture, Texture overlayTexture, Texture markerTexture, Texture badgeTexture, Texture pausedTexture, GameContext context, GameEnvironment environment) {
        super(resourceConfig, pX, pY, normalAction, focusedAction, pressedAction, pausedAction, baseTexture, overlayTexture, markerTexture, badgeTexture, pausedTexture, context, environment);
        this.activity = owner;
    }

    @Override
    public boolean onAreaTouched(TouchEvent touchEvent, float touchX, float touchY) {
        // A press dropped by the two-second gate leaves this true, so it still counts as handled;
        // only a press on an inactive seat returns false.
        boolean ret = true;
        if(touchEvent.isActionDown()) {
            // Ignore repeated presses within two seconds
            if(System.currentTimeMillis() - this.activity.lastTime >= 2000L) {
                // The stamp is shared through the activity and is taken even when the seat is
                // inactive, so that press also starts a new two-second wait.
                this.activity.lastTime = System.currentTimeMillis();
                if(this.active) {
                    this.activity.showSeatDialog(this.activity, this);
                }
                else ret = false;
            }
        }
        else ret = super.onAreaTouched(touchEvent, touchX, touchY);
        return ret;
    }
}
