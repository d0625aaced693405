/*
 * Tests BattleBoard's placement of a falling chain, its rotation and how each cell shows a plain
 * or special gem. board() builds a fresh empty 12 by 6 board each time, because chains and the
 * grid change in place and a shared board would carry one case into the next. colours() reads each
 * chain tile's gem back in order, so rotations can be compared as strings.
 */
package richard.gamestudio.team.son.xephinhchiendau;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import unnamed.GameContext;
import unnamed.GameEnvironment;
import unnamed.Texture;

/** The board rules the client draws by: the falling chain's placement and rotation, and the cell tiles. */
@RunWith(RobolectricTestRunner.class)
public class BattleBoardTest {

    private static BattleBoard board() {
        Texture[] textures = new Texture[32];
        Arrays.fill(textures, new Texture(null, 0, 0, 20, 20));
        textures[20] = new Texture(null, 0, 0, 200, 40, 5, 1, false);
        textures[28] = new Texture(null, 0, 0, 80, 280, 2, 7, false);
        // The all-zero 12 by 6 grid starts every cell empty; slots 20 and 28 get larger textures
        // with extra grid arguments, and every other slot shares one 20 by 20 texture.
        return new BattleBoard(true, 0, 0, new byte[12][6], textures, new GameContext(null, 22, 0), new GameEnvironment());
    }

    @Test
    public void chainPlacementAndRotation() {
        BattleBoard board = board();
        // A chain stops at its first empty gem; gem i stands on the cell of row + i.
        board.addChainAt(4, 3, new byte[] {2, 3, 0, 1});
        // Gem 0 ends the chain, so of {2, 3, 0, 1} only the first two gems become tiles.
        assertEquals(2, board.tiles.size());
        for (int i = 0; i < 2; i++) {
            ToggleSlot tile = (ToggleSlot) board.tiles.get(i);
            assertEquals(4 + i, tile.lockedCount);
            assertEquals(3, tile.lockedState);
            assertEquals(board.cells[4 + i][3].getX(), tile.getX(), 0);
            assertEquals(board.cells[4 + i][3].getY(), tile.getY(), 0);
        }
        // Row 4 has a greater y than row 5, so higher rows sit further up the screen.
        assertTrue(board.cells[4][3].getY() > board.cells[5][3].getY());

        board = board();
        board.addChainAtStart(new byte[] {1, 2, 3});
        // addChainAtStart puts the first gem on row 0, and the third gem lands in column 2.
        assertEquals(0, ((ToggleSlot) board.tiles.get(0)).lockedCount);
        assertEquals(2, ((ToggleSlot) board.tiles.get(2)).lockedState);
        board.rotateChain();
        // Each rotation moves the last colour to the front: [1, 2, 3] becomes [3, 1, 2], then [2,
        // 3, 1].
        assertEquals("[3, 1, 2]", Arrays.toString(colours(board)));
        board.rotateChain();
        assertEquals("[2, 3, 1]", Arrays.toString(colours(board)));
    }

    @Test
    public void cellTiles() {
        BattleBoard board = board();
        board.setSide(3);
        board.grid[0][0] = 4;
        board.grid[0][1] = 6;
        board.refreshCells();
        // Gems 0-4 are the plain colours; 5 and up are the hero's two special gems (two tiles per hero).
        ToggleSlot plain = board.cells[0][0], special = board.cells[0][1];
        assertTrue(plain.lowerGear.isVisible() && !plain.upperGear.isVisible());
        assertEquals(4, plain.lowerGear.getCurrentTileIndex());
        assertFalse(special.lowerGear.isVisible());
        // With side 3, gem 6 uses upper-gear tile 2 * 3 + 1 = 7, while getTileIndex still reports
        // the raw gem 6.
        assertEquals(2 * 3 + 1, special.upperGear.getCurrentTileIndex());
        assertEquals(6, special.getTileIndex());
        assertEquals(4, plain.getTileIndex());
    }

    private static int[] colours(BattleBoard board) {
        int[] colours = new int[board.tiles.size()];
        for (int i = 0; i < colours.length; i++) {
            colours[i] = ((ToggleSlot) board.tiles.get(i)).getTileIndex();
        }
        return colours;
    }
}
