/*
 * Checks two rules of XocDia_Activity on a bare instance, with no screen launched. The first test
 * reads the private diceFaces table by reflection and runs getWinningSlots on each of the 16
 * result codes. It takes the sum of a code's coins as its red count k and expects slot k % 2 (0
 * even, 1 odd), slot 2 when k is at most one, slot 3 when k is at least three, and slot 4 + k for
 * exactly k. The second test checks how splitAmount breaks a stake into chip counts, largest chip
 * first.
 */
package richard.gamestudio.team.son.xocdia;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The rules that Xóc Đĩa's table rests on: result codes, their coins and winning slots, and chips. */
@RunWith(RobolectricTestRunner.class)
public class XocDiaRulesTest {

    @Test
    public void eachCodeShowsItsCoinsAndWinsTheSlotsOfItsRedCount() throws Exception {
        XocDia_Activity game = new XocDia_Activity();
        java.lang.reflect.Field faces = XocDia_Activity.class.getDeclaredField("diceFaces");
        faces.setAccessible(true);
        int[][] coins = (int[][]) faces.get(game);
        Set<String> layouts = new HashSet<>();
        int[] reds = new int[16];
        for (byte code = 0; code < 16; code++) {
            int k = 0;
            for (int coin : coins[code]) {
                k += coin;
            }
            reds[code] = k;
            layouts.add(Arrays.toString(coins[code]));
            // even / odd, at most one / at least three, exactly k
            Set<Integer> expected = new HashSet<>(Arrays.asList(k % 2, 4 + k));
            if (k <= 1) {
                expected.add(2);
            } else if (k >= 3) {
                expected.add(3);
            }
            Set<Integer> won = new HashSet<>();
            for (byte slot : game.getWinningSlots(code)) {
                won.add((int) slot);
            }
            assertEquals("code " + code, expected, won);
        }
        // The codes have sixteen distinct coin layouts, and in code order their red counts are 0
        // once, 1 four times, 2 six times, 3 four times and 4 once.
        assertEquals(16, layouts.size());
        assertArrayEquals(new int[] {0, 1, 1, 1, 1, 2, 2, 2, 2, 2, 2, 3, 3, 3, 3, 4}, reds);
    }

    @Test
    public void stakesSplitIntoTheLargestChipsFirst() {
        XocDia_Activity game = new XocDia_Activity();
        long[] chips = {1000, 10000, 100000, 1000000, 10000000};
        // 115000 splits as one 100000, one 10000 and five 1000. 30000000 is three of the largest
        // chip. 1999 gives a single 1000, and the 999 left over fits no chip.
        assertArrayEquals(new long[] {5, 1, 1, 0, 0}, game.splitAmount(115000, chips));
        assertArrayEquals(new long[] {0, 0, 0, 0, 3}, game.splitAmount(30000000, chips));
        assertArrayEquals(new long[] {1, 0, 0, 0, 0}, game.splitAmount(1999, chips));
    }
}
