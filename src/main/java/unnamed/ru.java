package unnamed;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

/**
 * Shake detector on the device's accelerometer. a(rv) starts listening and hands each shake to the
 * callback; b() stops listening. A shake is a change of acceleration between two readings of more
 * than SHAKE_THRESHOLD m/s^2 (about one g), so a device lying still or turned slowly never rolls.
 */
public class ru implements SensorEventListener {
	public static final float SHAKE_THRESHOLD = 10f;

	private final SensorManager sensorManager;
	private rv callback;
	private float[] last;

	public ru(Context context) {
		sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
	}

	public void a(rv callback) {
		this.callback = callback;
		last = null;
		sensorManager.registerListener(this, sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER),
				SensorManager.SENSOR_DELAY_GAME);
	}

	public void b() {
		sensorManager.unregisterListener(this);
		callback = null;
	}

	@Override
	public void onSensorChanged(SensorEvent event) {
		// Copied because Android may reuse the event's values array for later readings.
		float[] now = { event.values[0], event.values[1], event.values[2] };
		float[] before = last;
		last = now;
		// The first reading after a() only sets the baseline. After b() the callback is null, so
		// readings are ignored.
		if (before == null || callback == null) {
			return;
		}
		float dx = now[0] - before[0], dy = now[1] - before[1], dz = now[2] - before[2];
		// Squared to avoid a square root. dx 6, dy 8, dz 1 give 36 + 64 + 1 = 101 > 100, a shake.
		if (dx * dx + dy * dy + dz * dz > SHAKE_THRESHOLD * SHAKE_THRESHOLD) {
			callback.a();
		}
	}

	@Override
	public void onAccuracyChanged(Sensor sensor, int accuracy) {
	}
}
