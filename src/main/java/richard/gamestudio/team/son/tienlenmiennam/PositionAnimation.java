/*
 * Linear tween between two points whose c override copies the tween's own current x and y onto the
 * animated object through setPosition.
 */
package richard.gamestudio.team.son.tienlenmiennam;

import unnamed.GameEvent;
import unnamed.Interpolator;
import unnamed.LinearTween;

class PositionAnimation extends LinearTween {

    final TienLenMienNam_Activity activity;

    PositionAnimation(TienLenMienNam_Activity instance, float time,
                      float x0, float y0, float x1, float y1,
                      Interpolator interpolation) {
        super(time, x0, y0, x1, y1, interpolation);

        this.activity = instance;
    }

    @Override
    protected void c(GameEvent obj) {
        obj.setPosition(getX(), getY());
    }
}
