/*
 * Plays offline Bầu Cua with shakes and touches. A shake rolls the dice only while the bowl covers
 * them, and only once per cover. A drag moves the bowl away, and a tap returns it so the next
 * shake rolls again. The second case checks 200 calls of chooseRollFaces.
 */
package richard.gamestudio.team.son.offline.baucua;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import richard.gamestudio.team.son.GameUtils;
import richard.gamestudio.team.son.offline.OfflineDiceTestBase;
import unnamed.gc;

public class BauCuaOfflineTest extends OfflineDiceTestBase {

    @Test
    public void shakeRollsUnderTheBowlWhichDragsAwayAndComesBackOnATap() {
        BauCuaScene scene = (BauCuaScene) launch(ActivityBauCuaOffline.class).scene;
        float cx = scene.sceneWidth / 2f, cy = scene.sceneHeight / 2f;
        String before = positions(scene.diceSprites);
        shake();
        String rolled = positions(scene.diceSprites);
        assertNotEquals(before, rolled);
        // The bowl is the scene's last child, so it is drawn over the dice, and it contains each
        // die's position.
        assertSame(scene.bowlSprite, scene.getLastChild());
        for (gc die : scene.diceSprites) {
            assertTrue(scene.bowlSprite.contains(die.getX(), die.getY()));
        }
        shake();
        assertEquals("once per cover", rolled, positions(scene.diceSprites));

        // The drag moves 300 across and 50 down, and the bowl moves by the same amount, from (cx,
        // cy) to (cx + 300, cy - 50).
        drag(cx + 20, cy + 10, cx + 320, cy - 40);
        assertEquals(cx + 300, scene.bowlSprite.getX(), 0.5f);
        assertEquals(cy - 50, scene.bowlSprite.getY(), 0.5f);
        shake();
        assertEquals("the bowl is away", rolled, positions(scene.diceSprites));

        // A tap at (60, 60) brings the bowl back to the centre.
        tap(60, 60);
        assertEquals(cx, scene.bowlSprite.getX(), 0.5f);
        assertEquals(cy, scene.bowlSprite.getY(), 0.5f);
        shake();
        assertNotEquals(rolled, positions(scene.diceSprites));
    }

    @Test
    public void diceLandApartNearTheCentreOnTheirFaces() {
        BauCuaScene scene = (BauCuaScene) launch(ActivityBauCuaOffline.class).scene;
        gc[] dice = scene.diceSprites;
        for (int roll = 0; roll < 200; roll++) {
            scene.chooseRollFaces();
            for (int i = 0; i < 3; i++) {
                // Comparing i with (i + 1) % 3 covers all three pairs; tiles must be one of 0, 3,
                // 6, 9, 12 or 15.
                assertTrue(GameUtils.distance(dice[i], dice[(i + 1) % 3]) >= 80);
                assertTrue(Math.abs(dice[i].getX() - scene.sceneWidth / 2) <= 80);
                assertTrue(Math.abs(dice[i].getY() - scene.sceneHeight / 2) <= 80);
                assertTrue(dice[i].getTileIndex() % 3 == 0 && dice[i].getTileIndex() < 18);
            }
        }
    }
}
