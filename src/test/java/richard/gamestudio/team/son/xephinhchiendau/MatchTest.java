package richard.gamestudio.team.son.xephinhchiendau;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import org.junit.Test;
import richard.gamestudio.engine.PreferenceStore;

/** Job 2: the match against a second player: start, move, rotate, drop, skill; and the joystick (a table job shown in the match). */
public class MatchTest extends XepHinhTestBase {

    @Test
    public void startMoveRotateDropAndSkill() throws Exception {
        startMatch();
        PlayerBoard board = find(game.entityLayer, PlayerBoard.class);
        assertTrue(board.isVisible() && find(game.entityLayer, OpponentBoard.class).isVisible());
        assertNotNull(game.opponentHero);
        assertTrue(game.myHero.getParent() != null && game.myHero.parentScene == game.opponentHero);
        waitFor(() -> column(board) == 2);

        tap(game, find(game.physicsWorld, FirstModeButton.class));
        waitFor(() -> column(board) == 1);
        tap(game, find(game.physicsWorld, ThirdModeButton.class));
        waitFor(() -> column(board) == 2);
        assertEquals(1, received(1520));
        assertEquals(1, received(1521));

        int[][] before = new int[1][];
        waitFor(() -> (before[0] = chain(board)) != null);
        tap(game, find(game.physicsWorld, FourthModeButton.class));
        waitFor(() -> Arrays.equals(chain(board), new int[] {before[0][2], before[0][0], before[0][1]}));

        // A drop lands the chain at once: the next chain (the preview) falls from the top.
        int[] next = {board.reserveSlots[0], board.reserveSlots[1], board.reserveSlots[2]};
        tap(game, find(game.physicsWorld, SecondModeButton.class));
        waitFor(() -> Arrays.equals(chain(board), next) && received(1522) == 1);

        tap(game, game.actionHint);
        waitFor(() -> received(1530) == 1);

        // The joystick switches the control layout and keeps the choice.
        ThirdModeButton right = find(game.physicsWorld, ThirdModeButton.class);
        float x = right.getX();
        tap(game, find(game.physicsWorld, HudToggleButton.class));
        assertTrue(PreferenceStore.getBoolean2(game, "HUD_CONTROL"));
        assertNotEquals(x, right.getX(), 1);
    }

    /** The falling chain's colours (tile indices), null while the board is being redrawn. */
    static int[] chain(BattleBoard board) {
        Object[] tiles = board.tiles.toArray();
        int[] colours = new int[tiles.length];
        for (int i = 0; i < tiles.length; i++) {
            if (tiles[i] == null) {
                return null;
            }
            colours[i] = ((ToggleSlot) tiles[i]).getTileIndex();
        }
        return tiles.length == 3 ? colours : null;
    }

    static int column(BattleBoard board) {
        Object[] tiles = board.tiles.toArray();
        return tiles.length == 3 && tiles[0] != null ? ((ToggleSlot) tiles[0]).lockedState : -1;
    }
}
