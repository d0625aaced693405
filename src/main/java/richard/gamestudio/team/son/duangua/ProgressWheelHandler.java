/*
 * Each message redraws the ProgressWheel, and while spinning is true it adds spinSpeed to angle,
 * sets angle to 0 once it passes 360, and posts another message after delayMillis. Clearing
 * spinning therefore ends the loop after one more redraw.
 */
package richard.gamestudio.team.son.duangua;

import android.os.Handler;
import android.os.Message;

class ProgressWheelHandler extends Handler {
    final ProgressWheel progressWheel;

    ProgressWheelHandler(ProgressWheel progressWheel) {
        this.progressWheel = progressWheel;
    }

    @Override
    public void handleMessage(Message msg) {
        this.progressWheel.invalidate();
        if (this.progressWheel.spinning) {
            this.progressWheel.angle += this.progressWheel.spinSpeed;
            if (this.progressWheel.angle > 360) {
                this.progressWheel.angle = 0;
            }
            this.progressWheel.handler.sendEmptyMessageDelayed(0, this.progressWheel.delayMillis);
        }
    }
}
