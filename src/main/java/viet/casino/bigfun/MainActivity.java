/*
 * Entry activity: clears the shared client, writes first-run preference defaults, stores the
 * device id both in preferences and as NetworkClient.clientName, then runs StartupTask on a new
 * thread.
 */
package viet.casino.bigfun;

import android.os.Bundle;
import android.telephony.TelephonyManager;

import richard.gamestudio.engine.BaseStudioActivity;
import richard.gamestudio.engine.NetworkClient;
import richard.gamestudio.engine.PreferenceStore;

public class MainActivity extends BaseStudioActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        client = null;
        setContentView(R.layout.activity_main);
        // The flag is set together with the music, sound and vibration settings, so those defaults
        // are written only on the first launch.
        if (!PreferenceStore.getBoolean2(this, "over2timeplaygame")) {
            PreferenceStore.putBoolean(this, "over2timeplaygame", true);
            PreferenceStore.putBoolean(this, "isMusic", true);
            PreferenceStore.putBoolean(this, "isSound", true);
            PreferenceStore.putBoolean(this, "isRung", true);
        }
        TelephonyManager telephonyManager = (TelephonyManager) getSystemService("phone");
        String imeistring = telephonyManager.getDeviceId();
        PreferenceStore.putString(this, "imei", imeistring);
        // The same string stored under "imei" becomes the client name used by NetworkClient.
        NetworkClient.clientName = imeistring;
        GameGlobals.initActions();
        new Thread(new StartupTask(this)).start();
    }
}
