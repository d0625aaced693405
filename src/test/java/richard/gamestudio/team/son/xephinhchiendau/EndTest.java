/*
 * Plays out the end of a match: a rival fills its board, 100 gold moves from loser to winner, the
 * badge sends the client back to hero pick, and back leaves for room choice. A second test has the
 * host remove the player and checks the dialog and the return to room choice.
 */
package richard.gamestudio.team.son.xephinhchiendau;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import richard.gamestudio.engine.StudioUtils;
import org.junit.Test;
import viet.casino.bigfun.ChooseRoomActivity;
import viet.casino.bigfun.R;
import viet.casino.bigfun.TablePlayer;

/** Job 3: win or lose (947) with the gold moving to the winner; retry back to the hero pick; leaving; kicked. */
public class EndTest extends XepHinhTestBase {

    @Test
    public void topOutWinRetryAndLeave() throws Exception {
        TablePlayer rival = startMatch();
        ResetButton badge = find(game.physicsWorld, ResetButton.class);
        // The rival drops every chain at once until its board is full.
        for (int i = 0; i < 40 && !badge.isVisible(); i++) {
            rival.send(1522);
            pump(30);
        }
        waitFor(badge::isVisible);
        assertTrue(find(game.physicsWorld, GrowingSprite.class).isVisible());
        assertFalse(find(game.physicsWorld, ResetPanel.class).isVisible());
        assertEquals(50100, server.account("an").gold);
        assertEquals(49900, server.account("binh").gold);
        // The guest panel shows the loser's 49900 at once, and the host panel reaches 50100 only
        // after the 3.5 s tick.
        assertEquals(StudioUtils.formatWithSuffix(49900) + "$", find(game.entityLayer, OnlineGuestListener.class).scoreLabel.getText().toString());
        tick(3500);
        assertEquals(StudioUtils.formatWithSuffix(50100) + "$", find(game.entityLayer, OnlineHostListener.class).scoreLabel.getText().toString());

        tap(game, badge);
        tick(2500);
        assertFalse(badge.isVisible());
        // After the retry tap, the hero selector is back at y 400 and the local hero is cleared.
        assertEquals(400, game.tablePlayerSelector.getY(), 0.1);
        assertTrue(game.musicStatusLabel.isVisible());
        assertFalse(find(game.entityLayer, PlayerBoard.class).isVisible());
        assertNull(game.myHero);

        game.onBackPressed();
        assertTrue(next() instanceof ChooseRoomActivity);
        // Leaving sends 928 exactly once.
        waitFor(() -> received(928) == 1);
    }

    @Test
    public void kickedByTheHost() throws Exception {
        TablePlayer host = new TablePlayer(server, "binh");
        host.send(1533);
        open("an");
        // The host sends 920 with this client's session id, so the client removes itself.
        host.send(920, game.localSeat.data.sessionId);
        assertEquals("Bạn đã bị mời ra khỏi phòng !", title(answer(R.id.btn_ok)));
        assertTrue(next() instanceof ChooseRoomActivity);
    }
}
