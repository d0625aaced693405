package viet.casino.bigfun;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * A started service that hands each start to startListener, so a server notice can be shown from
 * a service context.
 */
public class ServiceAction extends Service
{
	public static ServiceStartListener startListener = null;

	@Override
	public int onStartCommand(Intent intent, int flags, int startId)
	{
		// With no listener set, the start is dropped.
		if (startListener != null)
			startListener.onServiceStart(this, intent, startId, flags);
		// Not sticky: a killed process does not bring the service back without a new start.
		return START_NOT_STICKY;
	}

	@Override
	public IBinder onBind(Intent intent)
	{
		return null;
	}
}
