package richard.gamestudio.engine;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.widget.Toast;

import unnamed.PlayerInfo;

/**
 * The base of the app's screens. Its static fields are the state that every screen and game
 * shares: the connection, the current screen and the logged-in player.
 */
public class BaseStudioActivity extends Activity {
    /** The connection to the game server; null before login. */
    public static NetworkClient client;
    /** The app screen shown last. */
    public static BaseStudioActivity instance;
    /** The activity shown last: an app screen or a game, which sets itself here. */
    public static Activity activity;
    /**
     * Application context, which outlives any single screen and so can be kept in a static field.
     */
    public static Context appContext;
    /** The logged-in player. */
    public static PlayerInfo dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        instance = this;
        activity = this;
        appContext = getApplicationContext();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Set again on resume so a screen coming back from one above it becomes the current one
        // again.
        instance = this;
        activity = this;
    }

    /** Opens the screen and closes this one (from any thread). */
    public void launchActivity(final Class screen) {
        runOnUiThread(() -> {
            startActivity(new Intent(this, screen));
            // finish() comes after startActivity, so this screen leaves the back stack and back
            // does not return to it.
            finish();
        });
    }

    /** Opens the screen and keeps this one below it (from any thread). */
    public void launchActivityAndHold(final Class screen) {
        // No finish() here: back returns to this screen, and onResume then makes it current again.
        runOnUiThread(() -> startActivity(new Intent(this, screen)));
    }

    /** Without a running connection the login screen comes back. */
    public void requireLogin() {
        // A client that exists but has stopped also sends the player back to log in.
        if (client == null || !client.isRunning()) {
            launchActivity(richard.gamestudio.team.quanglong.suongame.LoginActivity.class);
        }
    }

    public boolean isNetworkAvailable() {
        NetworkInfo info = ((ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        // With no active network the manager gives null, which counts as offline.
        return info != null && info.isConnected();
    }

    public void showToast(final String text) {
        runOnUiThread(() -> Toast.makeText(this, text, Toast.LENGTH_SHORT).show());
    }

    /** Offers the app's store page to the share targets of the device. */
    public void shareApp() {
        // The package name is the id of the store page.
        shareText("https://play.google.com/store/apps/details?id=" + getPackageName());
    }

    void shareText(String text) {
        Intent intent = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text);
        // A null title leaves the chooser's heading to the system.
        startActivity(Intent.createChooser(intent, null));
    }

    static void showText(final String text, final int length) {
        // Read once, so the toast shows on the same activity even if the field changes before it
        // runs. A screen or game must have been created first.
        final Activity shown = activity;
        shown.runOnUiThread(() -> Toast.makeText(shown, text, length).show());
    }

    /** May be called from any thread. */
    public static void showShortToast(String text) {
        showText(text, Toast.LENGTH_SHORT);
    }

    public static void showLongToast(String text) {
        showText(text, Toast.LENGTH_LONG);
    }

    /** A message box with an OK button, from any thread. */
    public static void showMessage(final String text) {
        final Activity shown = activity;
        // Shown over activity, so the box also appears over a running game.
        shown.runOnUiThread(() -> new AlertDialog.Builder(shown).setMessage(text).setPositiveButton(android.R.string.ok, null).show());
    }

    public static String getCarrierName(Context context) {
        return ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).getNetworkOperatorName();
    }

    /**
     * Shares a link through the device's share targets; done runs once the share is handed over.
     * The share service's callback manager is not used.
     */
    public static void shareLink(String name, String caption, String description, String link, CompletionListener done, Object callbackManager) {
        // Uses instance, so an app screen hosts the chooser even while a game is in front.
        instance.shareText(name + "\n" + caption + "\n" + description + "\n" + link);
        // Runs right after the chooser starts, not when the share finishes or is cancelled.
        done.onComplete();
    }
}
