/*
 * Drives a ProgressWheel's spin. Each message redraws the wheel. While the wheel is spinning, it
 * advances progress by spinSpeed and queues the next message after delayMillis, so the loop ends
 * once isSpinning is false.
 */
package richard.gamestudio.team.nguyen.duangua;

import android.os.Handler;
import android.os.Message;

class WheelHandler extends Handler {
    final ProgressWheel wheel;

    WheelHandler(ProgressWheel wheel) {
        this.wheel = wheel;
    }

    @Override
    public void handleMessage(Message msg) {
        wheel.invalidate();
        if (wheel.isSpinning) {
            wheel.progress += wheel.spinSpeed;
            // Past 360 the value resets to 0 instead of dropping by 360: with progress 358 and
            // speed 5, it goes to 363 and then to 0.
            if (wheel.progress > 360) {
                wheel.progress = 0;
            }
            wheel.spinHandler.sendEmptyMessageDelayed(0, wheel.delayMillis);
        }
    }
}
