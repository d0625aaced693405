package richard.gamestudio.team.son.baucua;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The rules that Bầu Cua's table rests on: the betting window and the chips that a stake is drawn as. */
@RunWith(RobolectricTestRunner.class)
public class BauCuaRulesTest {

    @Test
    public void bettingIsOpenFromThirtyToThreeSecondsBeforeTheRoll() {
        // No activity lifecycle runs; the listener works on the activity's fields alone.
        BauCua_Activity game = new BauCua_Activity();
        CountdownListener clock = new CountdownListener(game);
        // Each call takes 1000 ms off before the window is checked, so the first reading is at 34
        // s and the last two calls find the countdown already at 0.
        game.countdown = 35000;
        StringBuilder open = new StringBuilder();
        for (int second = 0; second < 37; second++) {
            clock.onTimePassed(null);
            open.append(game.playersActive ? '+' : '.');
        }
        // 34..31 s closed, 30..3 s open, then closed; the countdown stops at 0.
        assertEquals("...." + "+".repeat(28) + ".....", open.toString());
        assertEquals(0, game.countdown);
    }

    @Test
    public void stakesSplitIntoTheLargestChipsFirst() {
        BauCua_Activity game = new BauCua_Activity();
        long[] levels = {100, 1000, 10000, 100000, 1000000};
        // 23400 = 2 x 10000 + 3 x 1000 + 4 x 100; counts run from the smallest chip up.
        assertArrayEquals(new long[] {4, 3, 2, 0, 0}, game.splitByDenominations(23400, levels));
        // Nothing is larger than the top chip, so it repeats: 12 x 1000000.
        assertArrayEquals(new long[] {0, 0, 0, 0, 12}, game.splitByDenominations(12000000, levels));
        // The 50 below the smallest chip is dropped.
        assertArrayEquals(new long[] {1, 0, 0, 1, 0}, game.splitByDenominations(100150, levels));
        // Below 100, no chip at all.
        assertArrayEquals(new long[] {0, 0, 0, 0, 0}, game.splitByDenominations(99, levels));
    }
}
