/*
 * Checks the first start-up: the four sound and play flags are stored true, the device id is kept
 * in preferences and used as the network client name, emoticon frames are loaded, and login opens.
 * A second launch keeps a flag the player had turned off instead of resetting it.
 */
package viet.casino.bigfun;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import richard.gamestudio.engine.NetworkClient;
import richard.gamestudio.engine.PreferenceStore;
import richard.gamestudio.team.quanglong.suongame.LoginActivity;

/** Job 1: the first launch. */
public class MainActivityTest extends AppTestBase {

    @Test
    public void firstLaunchStoresSettingsAndDeviceIdThenOpensLogin() {
        MainActivity main = launch(MainActivity.class);
        for (String key : new String[] {"over2timeplaygame", "isMusic", "isSound", "isRung"}) {
            assertTrue(key, PreferenceStore.getBoolean2(main, key));
        }
        // The test environment's device id, also used as the client name on the network.
        assertEquals("358240051111110", PreferenceStore.getString2(main, "imei"));
        assertEquals("358240051111110", NetworkClient.clientName);
        assertNotNull(GameGlobals.emoticonAnimation.getBitmap(17));
        assertTrue(next() instanceof LoginActivity);

        // Written through the app context, so the next launch reads the same stored preferences.
        PreferenceStore.putBoolean(app, "isMusic", false);
        launch(MainActivity.class);
        assertFalse(PreferenceStore.getBoolean2(app, "isMusic"));
        assertTrue(next() instanceof LoginActivity);
    }
}
