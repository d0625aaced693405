/*
 * A button that moves the board to the betting side when pressed, unless its own x is exactly
 * finishPosition / 2. Unlike ConfirmBetButton, it tests its own position, passes only true, and
 * returns false for other events instead of passing them to the sprite.
 */
package richard.gamestudio.team.nguyen.duangua;

import unnamed.ImageSprite;
import unnamed.TouchEvent;
import unnamed.Texture;
import unnamed.GameEnvironment;

class StartBetButton extends ImageSprite {
    final DuaNgua_Activity activity;

    StartBetButton(DuaNgua_Activity activity,
                   float posX, float posY, Texture region, GameEnvironment parent) {
        super(posX, posY, region, parent);
        this.activity = activity;
    }

    @Override
    public boolean onAreaTouched(TouchEvent event,
                                 float touchX, float touchY) {
        // Exact float comparison: only an x of exactly finishPosition / 2 blocks the tap.
        if (event.isPressed() &&
                getX() != DuaNgua_Activity.finishPosition / 2) {
            activity.setBoardSide(true);
            return true;
        }
        return false;
    }
}
