/*
 * A button that, when pressed, sets the board side from the main slider's x: any value other than
 * exactly finishPosition / 2 passes true, and that exact float passes false.
 */
package richard.gamestudio.team.nguyen.duangua;

import unnamed.ImageSprite;
import unnamed.TouchEvent;
import unnamed.Texture;
import unnamed.GameEnvironment;

class ConfirmBetButton extends ImageSprite {
    final DuaNgua_Activity activity;

    ConfirmBetButton(DuaNgua_Activity activity, float posX, float posY,
                     Texture region, GameEnvironment gameEnvironment) {
        super(posX, posY, region, gameEnvironment);
        this.activity = activity;
    }

    @Override
    public boolean onAreaTouched(TouchEvent event, float touchX, float touchY) {
        if (event.isPressed()) {
            activity.setBoardSide(activity.mainSlider.getX() != DuaNgua_Activity.finishPosition / 2);
            return true;
        }
        // Events other than a press go to the sprite's default handling instead of being consumed
        // here.
        return super.onAreaTouched(event, touchX, touchY);
    }
}
