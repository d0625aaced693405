package richard.appteam.earn;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

/**
 * Stand-in for the in-house offer/ad service (not part of the app): starts the given service each
 * time the screen turns on.
 */
public class ScreenBroadCastReciever extends BroadcastReceiver {
    private static ScreenBroadCastReciever registered;
    private final Class service;

    ScreenBroadCastReciever(Class service) {
        this.service = service;
    }

    /** Registers once per process, on the application context. */
    public static synchronized void register(Context context, Class service) {
        if (registered == null) {
            registered = new ScreenBroadCastReciever(service);
            context.getApplicationContext().registerReceiver(registered, new IntentFilter(Intent.ACTION_SCREEN_ON), Context.RECEIVER_NOT_EXPORTED);
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        context.startService(new Intent(context, service));
    }
}
