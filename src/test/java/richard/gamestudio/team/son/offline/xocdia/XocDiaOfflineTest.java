/*
 * Plays offline Xóc Đĩa. A tap on a corner chooses which head counts pickRoll may give, and a
 * shake sets the coins. The first touch on the bowl after a shake sets the count from the angle at
 * which the centre lies from the touch, while dragging the bowl away.
 */
package richard.gamestudio.team.son.offline.xocdia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import java.util.Set;
import java.util.TreeSet;
import org.junit.Test;
import richard.gamestudio.team.son.offline.OfflineDiceTestBase;
import unnamed.TiledImageSprite;

public class XocDiaOfflineTest extends OfflineDiceTestBase {

    @Test
    public void shakeSetsTheCoinsAndTheFirstBowlTouchAfterACornerPicksTheCount() {
        XocDiaTable table = (XocDiaTable) launch(ActivityXocDiaOffline.class).scene;
        float cx = table.tableWidth / 2f, cy = table.tableHeight / 2f;
        // This corner allows only even counts, the [0, 2, 4] of the second case.
        tap(table.tableWidth - 25, 430);
        String before = positions(table.coins);
        shake();
        assertNotEquals(before, positions(table.coins));
        assertEquals("even", 0, heads(table) % 2);

        // Touched above right of the centre: the centre lies at 252 degrees, the fourth sector.
        drag(cx + 31, cy + 95, cx + 331, cy + 95);
        // The touch's sector gives 3 heads, although this corner allows only even counts.
        assertEquals(3, heads(table));
        assertEquals(cx + 300, table.bowl.getX(), 0.5f);
        String shown = positions(table.coins);
        shake();
        assertEquals("the bowl is away", shown, positions(table.coins));

        // The tap at (60, 60) puts the bowl back and sets rollMode to 0, the corner whose counts
        // run from 0 to 4.
        tap(60, 60);
        assertEquals(cx, table.bowl.getX(), 0.5f);
        assertEquals(cy, table.bowl.getY(), 0.5f);
        assertEquals("choice cleared", 0, table.rollMode);
        shake();
        assertNotEquals(shown, positions(table.coins));
    }

    @Test
    public void countFollowsTheChosenCornerAndTheTouchAngle() {
        XocDiaTable table = (XocDiaTable) launch(ActivityXocDiaOffline.class).scene;
        float cx = table.tableWidth / 2f, cy = table.tableHeight / 2f;
        float[][] corners = { { 60, 60 }, { table.tableWidth - 25, 430 }, { 25, 430 } };
        String[] counts = { "[0, 1, 2, 3, 4]", "[0, 2, 4]", "[1, 3]" };
        for (int mode = 0; mode < 3; mode++) {
            tap(corners[mode][0], corners[mode][1]);
            Set<Integer> seen = new TreeSet<>();
            for (int roll = 0; roll < 300; roll++) {
                table.pickRoll();
                seen.add(heads(table));
            }
            assertEquals(counts[mode], seen.toString());
        }
        for (int sector = 0; sector < 5; sector++) {
            double towardsCentre = Math.toRadians(36 + 72 * sector);
            table.shaken = true;
            // The touch lies 100 from the centre, opposite the angle 36 + 72 × sector; sector 1
            // gives 108 degrees, a touch near (cx + 31, cy - 95). Setting shaken replaces a sensor
            // shake.
            tap(cx - 100 * (float) Math.cos(towardsCentre), cy - 100 * (float) Math.sin(towardsCentre));
            assertEquals(sector, heads(table));
        }
    }

    /**
     * Counts the coins that show tile 0.
     */
    static int heads(XocDiaTable table) {
        int heads = 0;
        for (TiledImageSprite coin : table.coins) {
            heads += coin.getTileIndex() == 0 ? 1 : 0;
        }
        return heads;
    }
}
