package richard.gamestudio.team.son.offline;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import java.time.Duration;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;

/**
 * The offline dice games as a phone runs them, without a server: a landscape screen with an
 * accelerometer, shakes as sensor readings, touches on the activity's content view in scene
 * coordinates (y up, the 480-high scene scaled to the view).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land")
public abstract class OfflineDiceTestBase {
    protected Activity activity;

    protected <T extends Activity> T launch(Class<T> screen) {
        shadowOf(sensors()).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
        T shown = Robolectric.buildActivity(screen).setup().get();
        activity = shown;
        frames(300);
        return shown;
    }

    /** A shake: the phone still, then jolted sideways. */
    protected void shake() {
        Sensor accelerometer = sensors().getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        for (float[] reading : new float[][] { { 0, 0, 9.8f }, { 18, -12, 9.8f } }) {
            shadowOf(sensors()).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                    .setSensor(accelerometer).setValues(reading).setTimestamp(SystemClock.elapsedRealtimeNanos()).build());
        }
        frames(300);
    }

    protected void tap(float x, float y) {
        touch(MotionEvent.ACTION_DOWN, x, y);
        touch(MotionEvent.ACTION_UP, x, y);
        frames(100);
    }

    protected void drag(float x, float y, float toX, float toY) {
        touch(MotionEvent.ACTION_DOWN, x, y);
        touch(MotionEvent.ACTION_MOVE, (x + toX) / 2, (y + toY) / 2);
        touch(MotionEvent.ACTION_MOVE, toX, toY);
        touch(MotionEvent.ACTION_UP, toX, toY);
        frames(100);
    }

    private void touch(int action, float x, float y) {
        View view = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        float sceneWidth = ((org.andengine.ui.activity.BaseGameActivity) activity).mEngine.getCamera().getWidth();
        float w = view.getWidth() > 0 ? view.getWidth() : sceneWidth, h = view.getHeight() > 0 ? view.getHeight() : 480;
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, x / sceneWidth * w, (1 - y / 480) * h, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    protected void frames(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private static SensorManager sensors() {
        return (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
    }
}
