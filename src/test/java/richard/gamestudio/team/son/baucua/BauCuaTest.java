package richard.gamestudio.team.son.baucua;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;

import gameserver.BauCuaTable;
import gameserver.DiceTable;
import org.junit.After;
import org.junit.Test;
import richard.gamestudio.team.son.TableTestBase;
import viet.casino.bigfun.ChooseGameActivity;

public class BauCuaTest extends TableTestBase {

    @After
    public void restoreServer() {
        BauCuaTable.roundMs = 35000;
        DiceTable.nextDraw = null;
    }

    /** Signs in with this gold, taps the lobby's Bầu Cua item and the first table of the first room. */
    private BauCua_Activity join(String name, long gold) {
        ChooseGameActivity lobby = login(name);
        server.account(name).gold = gold;
        BauCua_Activity game = (BauCua_Activity) chooseTable(chooseGame(lobby, 2), 0);
        waitFor(() -> game.mySeat != null);
        return game;
    }

    private int count(int cmd) {
        synchronized (server.received) {
            return (int) server.received.stream().filter(c -> c == cmd).count();
        }
    }

    @Test
    public void betsOnFacesAndPlaysTheRound() {
        BauCuaTable.roundMs = 11000;
        DiceTable.nextDraw = new byte[] {0, 0, 1};
        BauCua_Activity game = join("an", 1100);
        assertEquals("an", game.mySeat.data.fullName);
        assertEquals(1100, game.mySeat.data.gold);
        assertTrue(texts(game.scene).containsAll(java.util.List.of("Bàn chơi: 1", "Tiền cược: 100")));
        assertArrayEquals(new long[] {100, 1000, 10000, 100000, 1000000}, BauCua_Activity.BET_LEVELS);

        // Betting opens with the countdown's first tick.
        tap(game, game.betTallies[0], MotionEvent.ACTION_DOWN);
        assertEquals(0, count(902));
        tick(1000);
        assertTrue(game.playersActive);

        click(game, game.faceSelector.faces[2]);
        assertEquals(0, game.betLevelIndex);
        click(game, game.faceSelector.faces[1]);
        assertEquals(1, game.betLevelIndex);
        tap(game, game.betTallies[0], MotionEvent.ACTION_DOWN);
        tap(game, game.betTallies[1], MotionEvent.ACTION_DOWN);
        tap(game, game.betTallies[2], MotionEvent.ACTION_DOWN);
        assertEquals(0, game.mySeat.data.gold);
        assertEquals(2, game.placedChips.size());
        assertTrue(texts(game.betTallies[0]).contains("1K/1K"));
        waitFor(() -> count(902) == 2 && server.account("an").gold == 0);

        waitFor(() -> game.countdown > 30000);
        tick(2600);
        assertEquals(3200, game.mySeat.data.gold);
        System.out.println("TEXTS " + texts(game.mySeat));
        tick(3500);
        assertTrue(game.playersActive);
        assertEquals(0, game.placedChips.size());
        assertTrue(texts(game.betTallies[0]).contains("0/0"));
    }
}
