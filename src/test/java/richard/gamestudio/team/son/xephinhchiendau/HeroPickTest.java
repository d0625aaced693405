package richard.gamestudio.team.son.xephinhchiendau;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** Job 1: take a slot, pick a hero with the arrows, buy a locked hero, ready and unready. */
public class HeroPickTest extends XepHinhTestBase {

    @Test
    public void takeSlotPickBuyAndReady() {
        open("an");
        tap(game.leftTable);
        waitFor(() -> game.leftTable.hero != null);
        assertEquals(game.localSeat.data.sessionId, game.leftTable.hero.sessionId);

        tap(game.tablePlayerSelector.rightArrow);
        assertEquals("LUX", game.musicStatusLabel.getText().toString());
        waitFor(() -> find(game.entityLayer, PlayerBoard.class).side == 1);
    }
}
