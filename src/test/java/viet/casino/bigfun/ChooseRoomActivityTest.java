package viet.casino.bigfun;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;
import gameserver.Account;
import java.util.Collections;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import richard.gamestudio.engine.BaseStudioActivity;
import richard.gamestudio.team.son.baucua.BauCua_Activity;
import unnamed.RoomItem;
import unnamed.TableItem;

/** Job 6: the room chooser of a game (Bầu Cua, the lobby's third item). */
public class ChooseRoomActivityTest extends AppTestBase {

    @Before
    public void unlockEntering() {
        ChooseRoomActivity.enterLocked = false;
    }

    private ChooseRoomActivity openBauCuaRooms(String player) {
        ChooseGameActivity lobby = login(player);
        ((AdapterView<?>) lobby.findViewById(R.id.gallery)).performItemClick(null, 2, 2);
        return (ChooseRoomActivity) next();
    }

    private int count(short command) {
        synchronized (server.received) {
            return Collections.frequency(server.received, command);
        }
    }

    private String startedScreen() {
        Intent[] started = new Intent[1];
        waitFor(() -> (started[0] = shadowOf(app).getNextStartedActivity()) != null);
        return started[0].getComponent().getClassName();
    }

    @Test
    public void roomsAndTablesPageAndAChosenTableOpensTheGame() {
        ChooseRoomActivity rooms = openBauCuaRooms("binh");
        ListView tables = rooms.findViewById(R.id.list_table);
        AdapterView<?> strip = rooms.findViewById(R.id.list_room);
        waitFor(() -> tables.getAdapter().getCount() == 10);
        assertEquals(3, strip.getAdapter().getCount());
        assertEquals("Phòng 100", ((RoomItem) strip.getAdapter().getItem(0)).getName());
        assertEquals("50K", ((TextView) rooms.findViewById(R.id.txt_gold)).getText().toString());

        rooms.onScroll(tables, 0, 10, 10);
        rooms.onScrollStateChanged(tables, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
        waitFor(() -> tables.getAdapter().getCount() == 20);
        assertEquals(2, count((short) 800));

        rooms.onScroll(tables, 10, 10, 20);
        rooms.onScrollStateChanged(tables, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
        waitFor(() -> tables.getAdapter().getCount() == 10 && ((TableItem) tables.getAdapter().getItem(0)).getBet() == 1000);
        strip.performItemClick(null, 2, 2);
        waitFor(() -> ((TableItem) tables.getAdapter().getItem(0)).getBet() == 10000);
        assertEquals(10, tables.getAdapter().getCount());

        Account binh = server.account("binh");
        binh.gold = 500;
        tables.performItemClick(null, 0, 0);
        waitFor(() -> "Bạn không đủ tiền để vào bàn này".equals(String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage())));
        tables.performItemClick(null, 1, 1);
        pump(300);
        assertEquals(1, count((short) 802));

        binh.gold = 50000;
        waitFor(() -> !ChooseRoomActivity.enterLocked);
        tables.performItemClick(null, 1, 1);
        assertEquals(BauCua_Activity.class.getName(), startedScreen());
        assertEquals(2, count((short) 802));
    }

    @Test
    public void backReturnsToLobbyAndQuickPlayEntersATable() {
        ChooseRoomActivity rooms = openBauCuaRooms("cuong");
        rooms.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok).performClick();
        ChooseGameActivity lobby = (ChooseGameActivity) next();

        ((AdapterView<?>) lobby.findViewById(R.id.gallery)).performItemClick(null, 2, 2);
        ChooseRoomActivity again = (ChooseRoomActivity) next();
        waitFor(() -> ((ListView) again.findViewById(R.id.list_table)).getAdapter().getCount() == 10);
        Account cuong = server.account("cuong");
        cuong.addGold(50 - cuong.gold);
        waitFor(() -> BaseStudioActivity.dialog.gold == 50);
        again.findViewById(R.id.btn_play_now).performClick();
        waitFor(() -> again.getString(R.string.please_select_room).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, count((short) 802));

        cuong.addGold(50000);
        waitFor(() -> BaseStudioActivity.dialog.gold == 50050);
        again.findViewById(R.id.btn_play_now).performClick();
        assertEquals(BauCua_Activity.class.getName(), startedScreen());
        assertTrue(server.account("cuong").session.seat != null);
    }
}
