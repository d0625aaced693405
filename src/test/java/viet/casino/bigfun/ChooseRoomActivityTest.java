/*
 * Walks the room chooser for Bầu Cua (the lobby's item at index 2) against the in-memory server.
 * The first test pages the table list ten at a time by scrolling to its end, switches rooms from
 * the strip, and checks that a player short of gold is refused before the same table click opens
 * the game. The second test leaves to the lobby through the confirm dialog, comes back, and uses
 * quick play with too little and then enough gold.
 */
package viet.casino.bigfun;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;
import gameserver.Account;
import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import richard.gamestudio.team.son.baucua.BauCua_Activity;
import unnamed.RoomItem;
import unnamed.TableItem;

/** Job 6: the room chooser of a game (Bầu Cua, the lobby's third item). */
public class ChooseRoomActivityTest extends AppTestBase {

    @Test
    public void roomsAndTablesPageAndAChosenTableOpensTheGame() {
        // Reaching the room chooser takes a signed-in lobby; a new account starts with the
        // server's starting gold, which the header shows as 50K.
        ChooseRoomActivity rooms = chooseGame(login("binh"), 2);
        ListView tables = rooms.findViewById(R.id.list_table);
        AdapterView<?> strip = rooms.findViewById(R.id.list_room);
        waitFor(() -> tables.getAdapter().getCount() == 10);
        assertEquals(3, strip.getAdapter().getCount());
        assertEquals("Phòng 100", ((RoomItem) strip.getAdapter().getItem(0)).getName());
        assertEquals("50K", ((TextView) rooms.findViewById(R.id.txt_gold)).getText().toString());

        // The arguments are first visible item, visible count and total, so 0, 10, 10 means the
        // last loaded table is on screen; the load is expected only once scrolling goes idle.
        rooms.onScroll(tables, 0, 10, 10);
        rooms.onScrollStateChanged(tables, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
        waitFor(() -> tables.getAdapter().getCount() == 20);
        // Two 800 requests: the first page when the chooser opened, and this one for the second
        // page.
        assertEquals(2, received(800));

        // At 10 + 10 = 20 the list's end is shown again; afterwards the list holds ten tables
        // again, the first with bet 1000.
        rooms.onScroll(tables, 10, 10, 20);
        rooms.onScrollStateChanged(tables, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
        waitFor(() -> tables.getAdapter().getCount() == 10 && ((TableItem) tables.getAdapter().getItem(0)).getBet() == 1000);
        // Clicking room 2 on the strip reloads the list: its first table's bet becomes 10000 and
        // it still holds ten tables.
        strip.performItemClick(null, 2, 2);
        waitFor(() -> ((TableItem) tables.getAdapter().getItem(0)).getBet() == 10000);
        assertEquals(10, tables.getAdapter().getCount());

        Account binh = server.account("binh");
        binh.gold = 500;
        // With 500 gold, table 0 is refused on the client with an alert.
        tables.performItemClick(null, 0, 0);
        waitFor(() -> "Bạn không đủ tiền để vào bàn này".equals(String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage())));
        tables.performItemClick(null, 1, 1);
        pump(300);
        // Table 1 at 500 gold still sends one 802 sit request; the pump gives it time to reach the
        // server.
        assertEquals(1, received(802));

        binh.gold = 50000;
        // Another table can't be entered until the chooser clears this static lock.
        waitFor(() -> !ChooseRoomActivity.enterLocked);
        tables.performItemClick(null, 1, 1);
        assertEquals(BauCua_Activity.class.getName(), nextStarted().getComponent().getClassName());
        // The second 802 comes from this click, which also opens the game screen.
        assertEquals(2, received(802));
    }

    @Test
    public void backReturnsToLobbyAndQuickPlayEntersATable() {
        ChooseRoomActivity rooms = chooseGame(login("cuong"), 2);
        // Back asks for confirmation; its OK button takes the player to the lobby.
        rooms.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok).performClick();
        ChooseGameActivity lobby = (ChooseGameActivity) next();

        ChooseRoomActivity again = chooseGame(lobby, 2);
        waitFor(() -> ((ListView) again.findViewById(R.id.list_table)).getAdapter().getCount() == 10);
        setGold("cuong", 50);
        again.findViewById(R.id.btn_play_now).performClick();
        // With 50 gold, quick play finds no table, shows a toast and sends no 802.
        waitFor(() -> again.getString(R.string.please_select_room).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, received(802));

        setGold("cuong", 50050);
        again.findViewById(R.id.btn_play_now).performClick();
        assertEquals(BauCua_Activity.class.getName(), nextStarted().getComponent().getClassName());
        // With 50050 gold, quick play seats the account on the server.
        assertTrue(server.account("cuong").session.seat != null);
    }
}
