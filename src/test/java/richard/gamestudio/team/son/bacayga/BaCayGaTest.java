/*
 * Reaches a Ba Cây table through GameGlobals.baCayGaAction and the room chooser's first table,
 * with binh already seated. It then checks the seats, binh's info dialog without a kick option,
 * and that the exit confirmation leaves the table while Back does not.
 */
package richard.gamestudio.team.son.bacayga;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;
import android.widget.TextView;

import org.junit.Test;
import richard.gamestudio.team.quanglong.suongame.ExitDialog;
import richard.gamestudio.team.quanglong.suongame.PlayerInfoDialog;
import richard.gamestudio.team.son.TableTestBase;
import viet.casino.bigfun.ChooseRoomActivity;
import viet.casino.bigfun.GameGlobals;
import viet.casino.bigfun.R;
import viet.casino.bigfun.TablePlayer;

/** Ba Cây: no lobby item runs it; its lobby action and manifest entry take the player to its table. */
public class BaCayGaTest extends TableTestBase {

    @Test
    public void joinsSeesTheSeatsAndLeavesOnlyWhenConfirmed() throws Exception {
        try (TablePlayer binh = new TablePlayer(server, "binh", 1015, 300)) {
            login("an");
            GameGlobals.baCayGaAction.onComplete();
            BaCayGa_Activity game = (BaCayGa_Activity) chooseTable((ChooseRoomActivity) next(), 0);
            // The local seat is set once the table arrives. binh holds seat 0 and is ready, an
            // takes seat 1, and seat 2 is empty.
            waitFor(() -> game.localSeat != null);
            assertEquals("binh", game.seats.get(0).data.fullName);
            assertTrue(game.seats.get(0).ready);
            assertEquals("an", game.localSeat.data.fullName);
            assertEquals(1, game.localSeatIndex);
            assertFalse(game.seats.get(2).active);

            touch(game, MotionEvent.ACTION_DOWN, game.seats.get(0));
            PlayerInfoDialog info = shown(PlayerInfoDialog.class);
            assertEquals("User: binh", ((TextView) info.findViewById(R.id.txt_username)).getText().toString());
            // A null kickListener: the dialog offers an no way to kick binh.
            assertNull(info.kickListener);
            info.dismiss();

            // Back does nothing at this table; only the leave confirmation takes the player out.
            game.onBackPressed();
            assertNull(shown(ExitDialog.class));
            assertFalse(game.isFinishing());
            // Confirming opens the room chooser; binh then receives 901 and the server counts one
            // 928.
            game.onExitConfirmed();
            assertTrue(next() instanceof ChooseRoomActivity);
            binh.await(901);
            assertEquals(1, received(928));
        }
    }
}
