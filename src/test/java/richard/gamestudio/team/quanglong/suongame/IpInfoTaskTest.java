/*
 * Runs the login screen against a local region lookup service and checks the stored region. A VN
 * range gives region 1 and a US range region 2. With region 2, the lobby's charge button only
 * shows the update toast and frame 518 is never sent.
 */
package richard.gamestudio.team.quanglong.suongame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.util.List;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;
import regionlookup.RegionLookupServer;
import richard.gamestudio.engine.PreferenceStore;
import viet.casino.bigfun.ChooseGameActivity;
import viet.casino.bigfun.DialogsTestBase;
import viet.casino.bigfun.R;

public class IpInfoTaskTest extends DialogsTestBase {

    @Test
    public void theLookedUpCountrySetsTheRegionThatGatesTopUp() throws Exception {
        assertEquals(1, regionFrom("127.0.0.0/8|VN|Hanoi|Hanoi|21.0285,105.8542|Local network"));
        // Clearing the region makes the login screen look it up again.
        PreferenceStore.putInt(app, "golbal", 0);
        assertEquals(2, regionFrom("127.0.0.0/8|US|California|Mountain View|37.4,-122.1|Local network"));

        ChooseGameActivity lobby = login("an");
        lobby.findViewById(R.id.btn_charging).performClick();
        waitFor(() -> lobby.getString(R.string.update).equals(ShadowToast.getTextOfLatestToast()));
        // Gives any late frame time to reach the server before checking that 518 never arrived.
        pump(200);
        assertFalse(server.received.contains((short) 518));
    }

    /** Starts the login screen, which looks the region up while it is unknown, against a lookup service of this range. */
    private int regionFrom(String range) throws Exception {
        // Port 0 lets the lookup service take a free port, which lookup.port() reads back for the
        // URL.
        RegionLookupServer lookup = RegionLookupServer.start(0, List.of(range));
        try {
            System.setProperty("bigfun.ipinfo", "http://" + System.getProperty("bigfun.server", "127.0.0.1") + ":" + lookup.port() + "/json");
            launch(LoginActivity.class);
            waitFor(() -> PreferenceStore.getInt2(app, "golbal") != 0);
            return PreferenceStore.getInt2(app, "golbal");
        } finally {
            lookup.stop();
        }
    }
}
