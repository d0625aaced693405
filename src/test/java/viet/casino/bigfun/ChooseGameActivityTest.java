/*
 * Signs in as tuan and checks the lobby's name, gold and berries labels. It then opens each of six
 * games from the cover-flow gallery in turn, checking that the room chooser names the game and
 * that the server received that game's request, and it goes back through the chooser's confirm
 * dialog each time. It ends by starting the first minigame and by leaving the lobby for the login
 * screen.
 */
package viet.casino.bigfun;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import richard.gamestudio.team.nguyen.duangua.DuaNgua_Activity;
import richard.gamestudio.team.quanglong.suongame.LoginActivity;
import richard.gamestudio.team.son.baucua.BauCua_Activity;
import richard.gamestudio.team.son.phom.Phom_Activity;
import richard.gamestudio.team.son.tienlenmiennam.TienLenMienNam_Activity;
import richard.gamestudio.team.son.xocdia.XocDia_Activity;
import richard.gamestudio.team.vuong.banca.BanCaActivity;
import richard.gamestudio.team.vuong.quaybai.QuayBai_Activity;

/** Job 5: the lobby. */
public class ChooseGameActivityTest extends AppTestBase {

    private String text(android.app.Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void lobbyShowsProfileAndEachGameOpensItsRooms() {
        ChooseGameActivity lobby = login("tuan");
        waitFor(() -> text(lobby, R.id.choosegame_tvName).equals("tuan"));
        // A newly registered account shows "50K" gold and "0" berries.
        assertEquals("50K", text(lobby, R.id.choosegame_tvGold));
        assertEquals("0", text(lobby, R.id.choosegame_tvBerries));

        // Both arrays pair with the gallery index: item 0 opens `QuayBai_Activity` and leads to
        // request 1013, item 5 opens `Phom_Activity` with 1023.
        short[] requests = {1013, 1012, 1011, 1026, 1018, 1023};
        Class<?>[] games = {QuayBai_Activity.class, DuaNgua_Activity.class, BauCua_Activity.class, XocDia_Activity.class,
            TienLenMienNam_Activity.class, Phom_Activity.class};
        ChooseGameActivity shown = lobby;
        for (int i = 0; i < requests.length; i++) {
            AdapterView<?> gallery = shown.findViewById(R.id.gallery);
            gallery.performItemClick(null, i, i);
            ChooseRoomActivity rooms = (ChooseRoomActivity) next();
            assertEquals(games[i], ChooseRoomActivity.pendingClass);
            assertEquals(GameGlobals.gameName(ChooseRoomActivity.roomType), text(rooms, R.id.btn_top));
            // Copied into a final local so the lambda below can capture it.
            final short request = requests[i];
            waitFor(() -> server.received.contains(request));

            rooms.findViewById(R.id.btn_back).performClick();
            // Back asks for confirmation; OK opens a new lobby, and the next pass works on that
            // one through `shown`.
            ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok).performClick();
            shown = (ChooseGameActivity) next();
        }

        ((ViewGroup) shown.findViewById(R.id.choosegame_linearMinigame)).getChildAt(0).performClick();
        // Only the started intent is checked here, without showing the minigame's activity.
        assertEquals(BanCaActivity.class.getName(), nextStarted().getComponent().getClassName());

        shown.onBackPressed();
        // Confirming back from the lobby leads to the login screen.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok).performClick();
        assertTrue(next() instanceof LoginActivity);
    }
}
