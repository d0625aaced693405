package richard.gamestudio.team.nguyen.duangua;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import gameserver.Frame;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;
import unnamed.ColorPalette;

/** The rules the race jobs rest on: places and pair codes read from 968, the bet board's limits and window, payouts. */
public class RaceRulesTest extends RaceTestBase {

    @Test
    public void placesAndPairCodes() {
        // a horse's place is the number of strictly smaller results, so equal results share a place
        short[] results = {-3, -4, 2, 7, 1, 2};
        byte[] bytes = {-3, -4, 2, 7, 1, 2};
        int[] places = {1, 0, 3, 5, 2, 3};
        for (int h = 0; h < 6; h++) {
            // Both clients must agree, one reading shorts and the other bytes.
            assertEquals(places[h], new DuaNgua_Activity().rankOf(results, h));
            assertEquals(places[h], DuanguaActivity.countLessThan(bytes, h));
        }
        // the 15 codes are the 15 pairs of the six horses
        Set<String> pairs = new HashSet<>();
        for (byte code = 0; code < 15; code++) {
            byte[] pair = GameHelper.codeToPair(code);
            assertTrue(pair[0] >= 1 && pair[0] < pair[1] && pair[1] <= 6);
            pairs.add(pair[0] + "-" + pair[1]);
        }
        assertEquals(15, pairs.size());
        // the second client moves the two negative results to the code's horses, the smaller one first
        GameHelper.selectedCode = 2;
        GameHelper.dice = new byte[] {1, -2, 2, 3, -3, 4};
        GameHelper.shuffleDice();
        assertArrayEquals(new byte[] {-3, 3, 2, -2, 1, 4}, GameHelper.dice);
        // a negative result on the sixth horse is found too
        GameHelper.dice = new byte[] {1, 2, -2, 3, 4, -3};
        GameHelper.shuffleDice();
        assertArrayEquals(new byte[] {-3, 2, 3, -2, 4, 1}, GameHelper.dice);
    }

    /** Sets the time left, runs the countdown to its next second and tells whether bets are open then. */
    static boolean openAfterTick(DuaNgua_Activity game, int left) {
        game.remainingTime = left;
        // The loop ticks until the whole-second value moves on.
        while (game.remainingTime == left) {
            tick(50);
        }
        return game.highlighted;
    }

    @Test
    public void betBoardLimitsWindowAndPayouts() {
        DuaNgua_Activity game = (DuaNgua_Activity) joinTable("nguyen4", 1000, DuaNgua_Activity.class);
        // 907 read to its end: the wheel shows the time left, 6 degrees a second of the 360
        waitFor(() -> game.remainingTime > 0 && game.progressWheel.progress == 360 - game.remainingTime / 1000 * 6);
        round("nguyen4");
        int joined = game.remainingTime;
        waitFor(() -> game.remainingTime != joined);
        // a chip is open when the gold covers it, exactly covering included; the others are grey
        assertEquals(ColorPalette.DEFAULT.getRed(), game.betBoard.buttons[1].getRed(), 0);
        assertEquals(0.5f, game.betBoard.buttons[2].getRed(), 0);
        tap(game, game.betBoard.buttons[1]);
        assertEquals(1, game.betLevel);
        // bets are open from 37 s to 3 s before the race, both included
        assertTrue(openAfterTick(game, 38000));
        assertFalse(openAfterTick(game, 38001));
        assertTrue(openAfterTick(game, 4000));
        assertFalse(openAfterTick(game, 3999));
        // 968: a change below zero gets the stake back, what the round paid; an unknown seat is skipped
        short me = game.localPlayer.sessionId;
        // The results put −3 and −2 on horses 4 and 3. Two seat entries follow: mine, and one with
        // a session id no seat holds.
        Frame result = new Frame(968).putByte(3);
        for (int v : new int[] {5, 6, -2, -3, 7, 8}) {
            result.putShort(v);
        }
        result.putLong(0).putLong(0).putByte(2).putShort(me).putLong(1500).putLong(-1000).putLong(200)
                .putShort(me + 100).putLong(100).putLong(900).putLong(1000);
        for (int i = 0; i < 15; i++) {
            result.putShort(3);
        }
        for (int i = 0; i < 15; i++) {
            result.putByte(i).putShort(3);
        }
        server.account("nguyen4").session.send(result);
        // For my seat, 1500 and −1000 give a pending change of 500 on a base of 200. After the
        // race, the gold settles at 200 with nothing pending.
        waitFor(() -> game.localSeat.pendingChange == 500);
        assertEquals(200, game.localSeat.changeBase);
        tick(20000);
        assertEquals(200, game.localSeat.data.gold);
        assertEquals(0, game.localSeat.pendingChange);
    }
}
