/*
 * Keeps the app running under Robolectric for the number of seconds in the host.seconds system
 * property. `run` starts the game server on its port and the region lookup on port 9998, grants
 * the phone-state permission, sets a device id and shows the launcher activity. Its loop then
 * advances the main Looper in 50 ms steps matched by 50 ms sleeps, shows each activity the app
 * starts, and tears down the ones that are finishing. `show` and `collect` print each new screen
 * as its class name followed by its visible texts.
 */
package viet.casino.bigfun;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import gameserver.GameServer;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import regionlookup.RegionLookupServer;

/**
 * The app's host for the README's start command (not a test: its name keeps it out of the test run).
 * Starts the game-server and region-lookup stand-ins on this machine, launches the launcher activity under Robolectric as
 * Android would, keeps the main Looper running in real time, starts the activities that the app asks for
 * and prints each screen as it shows it: the activity and its visible texts.
 */
@RunWith(RobolectricTestRunner.class)
public class AppHost {
    /**
     * Controllers in the order their screens were shown; the last one is the screen in front,
     * which `show` pauses and stops before building the next.
     */
    private final List<ActivityController<? extends Activity>> shown = new ArrayList<>();

    @Test
    public void run() throws Exception {
        GameServer.start(GameServer.PORT);
        RegionLookupServer.start(9998, Arrays.asList("127.0.0.0/8|VN|Hanoi|Hanoi|21.0285,105.8542|Local network"));
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).setDeviceId("358240051111110");
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        show(launcher);
        // The property is read in seconds; without it the default makes the run all but unbounded.
        long seconds = Long.getLong("host.seconds", Long.MAX_VALUE / 1000);
        for (long end = System.currentTimeMillis() + seconds * 1000; System.currentTimeMillis() < end; ) {
            // `idleFor` moves Robolectric's clock 50 ms and runs what fell due, while the sleep
            // lets the same span pass in real time for the network threads.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null) {
                show(next);
            }
            // The loop walks a copy of the list, because finishing controllers are removed from
            // `shown` inside it.
            for (ActivityController<? extends Activity> c : new ArrayList<>(shown)) {
                if (c.get().isFinishing()) {
                    c.pause().stop().destroy();
                    shown.remove(c);
                }
            }
        }
    }

    private void show(Intent intent) throws ClassNotFoundException {
        if (!shown.isEmpty()) {
            shown.get(shown.size() - 1).pause().stop();
        }
        // The screen's class comes from the intent's component name; an unknown name throws
        // `ClassNotFoundException` out of `run`.
        Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        ActivityController<? extends Activity> c = Robolectric.buildActivity(screen, intent).setup();
        shown.add(c);
        // Posted work runs before the texts are read, so the printout shows the screen after
        // setup.
        shadowOf(Looper.getMainLooper()).idle();
        StringBuilder texts = new StringBuilder();
        collect(c.get().getWindow().getDecorView(), texts);
        System.out.println("== " + screen.getSimpleName() + texts);
    }

    private static void collect(View view, StringBuilder texts) {
        // `isShown` is false when this view or any ancestor is hidden, so whole hidden subtrees
        // are skipped.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            // A text view with empty text falls back to its hint; for example, an empty input
            // field prints its hint. The null check below covers a hint that was never set.
            if (text.length() == 0) {
                text = ((TextView) view).getHint();
            }
            if (text != null && text.length() > 0) {
                texts.append("\n   ").append(text);
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
