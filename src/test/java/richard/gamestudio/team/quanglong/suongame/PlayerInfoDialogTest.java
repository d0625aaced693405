/*
 * The player opens another seated player's info dialog, shown by message 982, and kicks them; the
 * test ends once that player's seat is null.
 */
package richard.gamestudio.team.quanglong.suongame;

import static org.junit.Assert.assertEquals;

import android.view.View;
import org.junit.Test;
import viet.casino.bigfun.DialogsTestBase;
import viet.casino.bigfun.R;
import viet.casino.bigfun.TablePlayer;

public class PlayerInfoDialogTest extends DialogsTestBase {

    @Test
    public void theTableHostKicksAPlayerThatTheServerShows() throws Exception {
        // try-with-resources closes binh when the block ends, even if an assertion fails.
        try (TablePlayer binh = new TablePlayer(server, "binh")) {
            seatAtTable("an");
            // binh sits at the table that holds an's seat.
            binh.sitAt(server.account("an").session.seat.table.id);

            // the table shows a seated player (982; the server stand-in has no such request)
            deliver(982, true, binh.sessionId, binh.account.userId, "binh", (short) 0, "", 50000L, 0L, (short) 1, 0L,
                    (byte) 0, 0L, 0, 3, 2, 1, 500L, false);
            PlayerInfoDialog info = dialogOf(PlayerInfoDialog.class);
            assertEquals(View.VISIBLE, info.findViewById(R.id.btn_kick).getVisibility());
            info.findViewById(R.id.btn_kick).performClick();
            waitFor(() -> binh.account.session.seat == null);
        }
    }
}
