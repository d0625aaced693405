package richard.appteam.earn;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Stand-in for the in-house offer/ad service (not part of the app): a service that shows no offers
 * and stops at once.
 */
public class BaseService extends Service {
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
