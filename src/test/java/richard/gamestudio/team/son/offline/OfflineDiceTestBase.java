package richard.gamestudio.team.son.offline;

import static org.robolectric.Shadows.shadowOf;
import static viet.casino.bigfun.GameTestBase.tick;
import static viet.casino.bigfun.GameTestBase.touch;

import android.app.Activity;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.SystemClock;
import android.view.MotionEvent;
import org.andengine.ui.activity.BaseGameActivity;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import unnamed.gc;

/**
 * The offline dice games as a phone runs them, without a server: a landscape screen with an
 * accelerometer, shakes as sensor readings, touches on the activity's content view in scene
 * coordinates (y up, the 480-high scene scaled to the view).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land")
public abstract class OfflineDiceTestBase {
    protected BaseGameActivity activity;

    protected <T extends Activity> T launch(Class<T> screen) {
        // The accelerometer is added before the activity is built, so it is already there when the
        // screen asks the sensor manager for it during setup.
        shadowOf(sensors()).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
        T shown = Robolectric.buildActivity(screen).setup().get();
        activity = (BaseGameActivity) shown;
        tick(300);
        return shown;
    }

    /** A shake: the phone still, then jolted sideways. */
    protected void shake() {
        Sensor accelerometer = sensors().getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        // A resting reading with only gravity on z comes first, then one jolted 18 on x and -12 on
        // y. The shake is the change between the two.
        for (float[] reading : new float[][] { { 0, 0, 9.8f }, { 18, -12, 9.8f } }) {
            shadowOf(sensors()).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                    .setSensor(accelerometer).setValues(reading).setTimestamp(SystemClock.elapsedRealtimeNanos()).build());
        }
        tick(300);
    }

    protected void tap(float x, float y) {
        touch(activity, MotionEvent.ACTION_DOWN, x, y);
        touch(activity, MotionEvent.ACTION_UP, x, y);
        tick(100);
    }

    protected void drag(float x, float y, float toX, float toY) {
        touch(activity, MotionEvent.ACTION_DOWN, x, y);
        // A drag passes through the midpoint, so the scene gets moves as well as the down and the
        // up.
        touch(activity, MotionEvent.ACTION_MOVE, (x + toX) / 2, (y + toY) / 2);
        touch(activity, MotionEvent.ACTION_MOVE, toX, toY);
        touch(activity, MotionEvent.ACTION_UP, toX, toY);
        tick(100);
    }

    /** Each sprite's tile, place and turn: what a roll sets. */
    protected static String positions(gc... sprites) {
        StringBuilder all = new StringBuilder();
        for (gc sprite : sprites) {
            // Each sprite adds "tile x y rotation;", for example "3 400.0 240.0 15.0;". Equal
            // strings mean nothing a roll sets has changed.
            all.append(sprite.getTileIndex()).append(' ').append(sprite.getX()).append(' ').append(sprite.getY())
                    .append(' ').append(sprite.getRotation()).append(';');
        }
        return all.toString();
    }

    private static SensorManager sensors() {
        // Launches and shakes both go through this one application's sensor manager, so the sensor
        // added before launch is the one the screen listens to.
        return (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
    }
}
