package richard.gamestudio.team.vuong.banca;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import gameserver.Account;
import org.junit.Test;

/** Job 3: a touch turns the cannon and fires; hits go to the server (3005, 3003 for a boss) and its verdict shows. */
public class BanCaFireTest extends BanCaTestBase {
    @Test
    public void aimFireAndVerdicts() {
        enter("fisher");
        Account account = server.account("fisher");
        stillWater();
        float w = BanCaActivity.designWidth, x = w / 2 + 200, y = 500;
        Animal fish = game.fishes[1];  // kind 1: 2 points, 1,000 gold at multiplier 500
        fish.b(x, y);

        tap(activity, x, y);
        // The pool starts at 30, and one shot takes one bullet.
        assertEquals(29, game.bulletPool.size());
        double heading = Math.toDegrees(Math.atan2(200, y));
        // The tap is 200 right of the cannon and 500 above it, so atan2(200, 500) ≈ 21.8°. The
        // rotation is folded into 0..360 so that -338.2 also matches.
        assertEquals(heading, (game.cannon.getRotation() % 360 + 360) % 360, 0.1);
        tick(1300);  // the flight, then the net's flash
        assertEquals(0, fish.lastHitTime);
        // the pool pays no catch yet: it swims on, and the paid shot shows the server's gold and mana
        waitFor(() -> server.received.contains((short) 3005) && "1/100".equals(game.manaLabel.getText().toString()));
        assertFalse(fish.dying);
        assertEquals(account.gold + "$", game.goldLabel.getText().toString());

        // Moves the last shot 300 ms back so that the per-shot rate limit lets the next tap
        // through.
        game.lastTouchTime -= 300;
        tap(activity, x, y);
        tick(1300);
        waitFor(() -> "4/100".equals(game.manaLabel.getText().toString()));  // caught: die() with its score
        assertTrue(fish.dying);
        assertEquals("+1000", popup());
        assertEquals(account.gold + "$", game.goldLabel.getText().toString());
        tick(2100);  // faded out and parked off the screen
        assertFalse(fish.dying || fish.isInCatchZone());
        fish.clearEntityModifiers();  // back on the screen, it is hit again
        fish.b(x, y);
        game.lastTouchTime -= 300;
        tap(activity, x, y);
        tick(1300);
        assertEquals(2, fish.lastHitTime);
        waitFor(() -> !fish.dying);

        // a boss is hit in flight and reported with 3003; its verdict 3004 shows the fixed 50
        BonusFish boss = game.bosses[0];
        boss.b(w / 2 - 200, 400);
        game.lastTouchTime -= 300;
        tap(activity, w / 2 - 200, 400);
        tick(1300);
        // Both the 3003 report and the +50 popup must arrive; either one alone does not end the
        // wait.
        waitFor(() -> server.received.contains((short) 3003) && "+50".equals(popup()));
        assertTrue(boss.dying);
    }
}
