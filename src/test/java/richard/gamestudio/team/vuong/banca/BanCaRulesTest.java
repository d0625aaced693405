/*
 * Checks the rules underneath the Bắn Cá jobs on an entered table with a multiplier of 500. These
 * rules are the gold check and 300 ms rate limit on shots, the net's hit test, the shape of the
 * route table and timing along a route, how skill buttons follow the mana in a 3001 frame, and how
 * BanCaGame derives its multiplier from gold, the "first" flag and the saved "muccuoc". Shots are
 * counted by the size of bulletPool, which starts at 30 and loses one per shot fired.
 */
package richard.gamestudio.team.vuong.banca;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import richard.gamestudio.engine.BaseStudioActivity;
import richard.gamestudio.engine.Packet;
import richard.gamestudio.engine.PreferenceStore;
import viet.casino.bigfun.R;

/** The rules that the jobs rest on: shot cost and rate, the hit test, the routes, skills by mana, the multiplier. */
public class BanCaRulesTest extends BanCaTestBase {
    @Test
    public void aShotCostsLevelTimesMultiplierAndComesOncePer300Ms() {
        enter("fisher");  // multiplier 500
        stillWater();
        float x = BanCaActivity.designWidth / 2 + 100, y = 600;
        game.cannon.index = 2;  // a shot costs 3 x 500
        // Level index 2 costs 3 × 500 = 1500. At 1499 the shot is refused with the not-enough-gold
        // toast and the pool stays at 30; at 1500 it fires.
        game.gold = 1499;
        int toasts = ShadowToast.shownToastCount();
        tap(activity, x, y);
        waitFor(() -> ShadowToast.shownToastCount() > toasts);
        assertEquals(activity.getString(R.string.not_enought_gold), toast());
        assertEquals(30, game.bulletPool.size());
        game.gold = 1500;
        tap(activity, x, y);
        assertEquals(29, game.bulletPool.size());
        tap(activity, x, y);  // within 300 ms of that shot
        assertEquals(29, game.bulletPool.size());
        // Moving lastTouchTime 300 ms back stands in for the wait, so the next tap fires.
        game.lastTouchTime -= 300;
        tap(activity, x, y);
        assertEquals(28, game.bulletPool.size());
    }

    @Test
    public void theNetCatchesOnlyOverlappingFishOnTheScreen() {
        enter("fisher");
        stillWater();
        float x = BanCaActivity.designWidth / 2 + 200;
        // hit is centred on the first tap and beside is 25 to its right. above lies 400 to the
        // left, where the second tap lands at y 795.
        Animal hit = game.fishes[1], beside = game.fishes[2], above = game.fishes[3];
        hit.b(x, 500);
        beside.b(x + 25, 500);  // hitbox 13.5 wide, net 24.5 at level 0: 6 apart
        above.b(x - 400, 800.5f);  // its hitbox reaches the net, its centre is off the screen
        tap(activity, x, 500);
        game.lastTouchTime -= 300;
        tap(activity, x - 400, 795);
        tick(1300);
        // A lastHitTime of 0 marks the fish the net reached; -1 stays on both fish it missed.
        assertEquals(0, hit.lastHitTime);
        assertEquals(-1, beside.lastHitTime);
        assertEquals(-1, above.lastHitTime);
        assertFalse(beside.dying || above.dying);
    }

    @Test
    public void routesAndRolls() {
        enter("fisher");
        float[][] table = BanCaRoutes.routes.get(0);
        // Route set 0 has 52 rows of 20 floats, which is ten x, y points. Rows 0–13 start and end
        // at the same y (across), rows 14–27 at the same x (up and down), and the rest at neither.
        assertEquals(52, table.length);
        for (int r = 0; r < 52; r++) {
            assertEquals(20, table[r].length);
            boolean across = table[r][1] == table[r][19], upDown = table[r][0] == table[r][18];
            assertEquals("row " + r, r < 14, across);
            assertEquals("row " + r, r >= 14 && r < 28, upDown);
        }
        // Over 200 rolls, fish of kinds 5 and 7 only draw rows 0–27 and are placed at the first
        // point of that row.
        Animal five = game.fishes[31], seven = game.fishes[38];  // kinds 5 and 7 keep to the straight rows
        for (int i = 0; i < 200; i++) {
            five.clearEntityModifiers();
            five.roll();
            seven.clearEntityModifiers();
            seven.roll();
            assertTrue(five.result <= 27 && seven.result <= 27);
            assertEquals(table[five.result][0], five.getX(), 0);
            assertEquals(table[five.result][1], five.getY(), 0);
        }
        Animal fast = game.fishes[0];  // kind 0: 200 units a second
        fast.clearEntityModifiers();
        // At 200 units a second over the nine segments of row 0, the fish is still more than 50
        // away from the last point 500 ms before the end. 100 ms after the end it sits on the last
        // point (table[0][18], table[0][19]), turned 90°.
        BanCaRoutes.applyRoute(fast, table, fast.speeds[0], 0);
        float length = 0;
        for (int p = 1; p < 10; p++) {
            length += Math.hypot(table[0][2 * p] - table[0][2 * p - 2], table[0][2 * p + 1] - table[0][2 * p - 1]);
        }
        tick((long) (length / 200 * 1000) - 500);
        assertNotEquals(table[0][18], fast.getX(), 50);
        tick(600);
        assertEquals(table[0][18], fast.getX(), 0.5);
        assertEquals(table[0][19], fast.getY(), 0.5);
        assertEquals(90, fast.getRotation(), 1);
    }

    @Test
    public void skillButtonsShowAsTheManaAllows() {
        enter("fisher");
        // The mana values straddle the skill costs 20, 35, 60 and 100: 19 shows no button, 20 one,
        // 35 two, 60 and 99 three, 100 all four.
        long[] manas = {19, 20, 35, 60, 99, 100};
        for (long mana : manas) {
            Packet bet = new Packet((short) 3001);
            bet.putBoolean(true);
            bet.putInt(500);
            for (long v : new long[] {mana, 100, 60, 35, 20, 5000, 5000}) {
                bet.putLong(v);
            }
            deliver(bet);
            tick(50);  // the mana bar fills from the left
            // The fill width is mana / 100 of the bar's width; mana 35, for example, fills 0.35 of
            // it.
            assertEquals(mana / 100f * game.shooter.getWidth(), game.shooter.fill.getWidth(), 0.01);
            long[] costs = {20, 35, 60, 100};
            for (int i = 0; i < 4; i++) {
                assertEquals("mana " + mana + " skill " + i, mana >= costs[i], game.skillButtons[i].isVisible());
            }
        }
        // A 3001 carrying false hides every skill button as well as the cannon's display.
        Packet refused = new Packet((short) 3001);
        refused.putBoolean(false);
        deliver(refused);
        for (BonusItem skill : game.skillButtons) {
            assertFalse(skill.isVisible());
        }
        assertFalse(game.cannon.display2.isVisible());
    }

    @Test
    public void multiplierFromTheGoldAndHelpWhileUnseen() {
        enter("fisher");
        assertEquals(500, game.multiplier);  // first run: gold / 100
        PreferenceStore.putInt(activity, "Help9", 3);
        // Gold 0, negative or 99 gives 1, since 99 / 100 is 0.
        assertEquals(1, multiplier(0, false, 0));
        assertEquals(1, multiplier(-5, true, 700));
        assertEquals(1, multiplier(99, false, 0));
        // 2000000000 / 100 is 20000000, capped at 10000000.
        assertEquals(10000000, multiplier(2000000000L, false, 0));
        // Building a BanCaGame sets "first" to true, although the calls above passed false.
        assertTrue(PreferenceStore.getBoolean2(activity, "first"));
        // A saved 700 above gold 500 gives 500 and rewrites "muccuoc" to 500. With gold 800, the
        // saved 700 is kept.
        assertEquals(500, multiplier(500, true, 700));  // the saved value above the gold: the gold
        assertEquals(500, PreferenceStore.getInt2(activity, "muccuoc"));
        assertEquals(700, multiplier(800, true, 700));
        int shown = ShadowDialog.getShownDialogs().size();
        // With "Help9" at 3 no help shows; at 2, building one more game shows one more dialog.
        PreferenceStore.putInt(activity, "Help9", 2);
        multiplier(800, true, 700);
        assertEquals(shown + 1, ShadowDialog.getShownDialogs().size());
    }

    /**
     * Sets the static gold, the "first" flag and the saved "muccuoc" before building a fresh
     * BanCaGame, which reads them in its constructor.
     */
    private int multiplier(long gold, boolean first, int saved) {
        BaseStudioActivity.dialog.gold = gold;
        PreferenceStore.putBoolean(activity, "first", first);
        PreferenceStore.putInt(activity, "muccuoc", saved);
        return new BanCaGame().multiplier;
    }
}
