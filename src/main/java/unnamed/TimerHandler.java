package unnamed;

import android.content.Context;

/**
 * The offline Xóc Đĩa's name for the shake detector ru: setCallback() starts listening to the
 * accelerometer, stop() ends it.
 */
public class TimerHandler extends ru {
	public TimerHandler(Context context) {
		super(context);
	}

	/**
	 * Each call clears the last reading, so the first reading after it only sets the baseline.
	 */
	public void setCallback(TimerCallback callback) {
		a(callback);
	}

	public void stop() {
		b();
	}
}
