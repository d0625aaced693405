package richard.gamestudio.team.nguyen.duangua;

import android.app.Activity;
import gameserver.DuaNguaTable;
import gameserver.GameServer;
import gameserver.Table;
import org.junit.After;
import viet.casino.bigfun.ChooseRoomActivity;
import viet.casino.bigfun.GameTestBase;

/** Joins a horse-race table as the player does; the server's round held back, so that the test runs the races. */
abstract class RaceTestBase extends GameTestBase {

    /**
     * These static flags outlive a test. Resetting them gives the next test the first client and a
     * random race code (−1).
     */
    @After
    public void firstClientAndRandomRaces() {
        DuaNguaTable.secondClient = false;
        DuaNguaTable.nextCode = -1;
    }

    /** Sign-in with this gold, the lobby's Đua Ngựa item, the room chooser and its first table row; returns the game screen. */
    Activity joinTable(String name, long gold, Class<? extends Activity> screen) {
        ChooseRoomActivity rooms = chooseGame(login(name, gold), 1);
        // The pending class must be set before the row is chosen, so that the row opens this
        // screen.
        ChooseRoomActivity.pendingClass = screen;
        return chooseTable(rooms, 0);
    }

    /** The server's round at the player's table, its timed race held back: the test runs the races. */
    DuaNguaTable round(String name) {
        // Holding the server lock stops the round's thread from changing the table while it is
        // read. cancel(false) does not interrupt a race already running.
        synchronized (GameServer.LOCK) {
            DuaNguaTable round = (DuaNguaTable) server.account(name).session.seat.table.game;
            round.nextRace.cancel(false);
            return round;
        }
    }

    /** The server sends the race result now, with this pair code (0..14) winning. */
    void race(String name, int code) {
        synchronized (GameServer.LOCK) {
            // The code is set under the same lock as the race, so that this race uses it.
            DuaNguaTable.nextCode = code;
            Table table = server.account(name).session.seat.table;
            ((DuaNguaTable) table.game).race(table);
        }
    }
}
