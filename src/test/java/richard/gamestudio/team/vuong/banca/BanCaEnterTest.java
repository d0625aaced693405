package richard.gamestudio.team.vuong.banca;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** Job 1: the lobby's Bắn Cá button builds the table, which sends 1070 and the multiplier (3000). */
public class BanCaEnterTest extends BanCaTestBase {
    @Test
    public void enterBuildsTheTableAndSendsTheMultiplier() {
        enter("fisher");
        int hello = server.received.indexOf((short) 1070);
        // Order matters: 3000 must be sent after 1070, not just at some point.
        assertTrue(hello >= 0 && server.received.indexOf((short) 3000) > hello);
        // first run with 50,000 gold: multiplier gold / 100, the server's 3001 takes it
        assertEquals(500, game.betLevel);
        assertEquals("x 500", game.countLabel.getText().toString());
        assertEquals("50000 $", game.goldLabel.getText().toString());
        assertEquals("0/100", game.manaLabel.getText().toString());
        assertTrue(game.cannon.isVisible() && game.cannon.getParent() == game);
        // fish wait up to 20 s, then swim their routes onto the screen
        int onScreen = 0;
        // 25 one-second ticks give the 20 s wait a 5 s margin. The loop stops as soon as any fish
        // is in the catch zone.
        for (int s = 0; s < 25 && onScreen == 0; s++) {
            tick(1000);
            for (Animal fish : game.fishes) {
                if (fish.isInCatchZone()) {
                    onScreen++;
                }
            }
        }
        assertTrue(onScreen > 0);
    }
}
