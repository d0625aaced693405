/*
 * Tests the table invitation against the in-process test server. A second player at a table sends
 * frame 908 carrying the invitee's session id, which opens a confirm dialog, and accepting it
 * seats the invitee at that table. A second test feeds the invite dialog's player list a 911 frame
 * of records of different lengths.
 */
package richard.gamestudio.team.nguyen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.widget.ListView;
import gameserver.Account;
import org.junit.Test;
import richard.gamestudio.team.quanglong.suongame.ConfirmInviteDialog;
import unnamed.PlayerInfo;
import viet.casino.bigfun.ChooseGameActivity;
import viet.casino.bigfun.DialogsTestBase;
import viet.casino.bigfun.R;
import viet.casino.bigfun.TablePlayer;

/** Sending an invitation from a table: the table games' tests (e.g. BauCuaTest). */
public class InvitePlayerDialogTest extends DialogsTestBase {

    @Test
    public void anInvitationAcceptedSeatsThePlayerAtTheTable() throws Exception {
        try (TablePlayer binh = new TablePlayer(server, "binh")) {
            login("an");
            Account an = server.account("an");
            binh.sitAt(3);
            binh.send(908, an.session.id, "Bàn 4");
            ConfirmInviteDialog confirm = dialogOf(ConfirmInviteDialog.class);
            // Before the confirm button is clicked the invitee has no seat, so the seat awaited
            // below can only come from accepting.
            assertNull(an.session.seat);
            confirm.findViewById(R.id.custom_thoat_btnDongY).performClick();
            // Seating goes through the server, so the test polls for it rather than asserting
            // straight after the click.
            waitFor(() -> an.session.seat != null && an.session.seat.table.id == 3);
        }
    }

    @Test
    public void thePlayerListReadsPastEachPlayersItems() {
        ChooseGameActivity lobby = login("an");
        new InvitePlayerDialog(lobby, "Bàn 1").show();
        ListView players = dialogOf(InvitePlayerDialog.class).findViewById(R.id.moi_nguoi_choi_listviewPlayer);
        // binh's record carries more trailing values than chau's. Chau's name and session id only
        // read correctly if every one of binh's values is consumed, and the final false ends the
        // list.
        deliver(911,
                true, (short) 7, 1007, "binh", 900L, 0L, (short) 2, 150L, (short) 1, 1, 5, 70, 3L, 1, 0L, 0L,
                true, (short) 8, 1008, "chau", 800L, 0L, (short) 1, 10L, (short) 0, 0,
                false);
        assertEquals(2, players.getAdapter().getCount());
        assertEquals("chau", ((PlayerInfo) players.getAdapter().getItem(1)).fullName);
        assertEquals(8, ((PlayerInfo) players.getAdapter().getItem(1)).sessionId);
        // A frame holding only the end marker leaves the two rows in place.
        deliver(911, false);
        assertEquals(2, players.getAdapter().getCount());
    }
}
