package richard.gamestudio.team.son.offline.taixiu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import richard.gamestudio.team.son.GameUtils;
import richard.gamestudio.team.son.offline.OfflineDiceTestBase;
import unnamed.gc;

public class TaiXiuOfflineTest extends OfflineDiceTestBase {

    @Test
    public void shakeRollsUnderTheBowlWhichDragsAwayAndComesBackOnATap() {
        TaiXiuScene scene = (TaiXiuScene) launch(ActivityTaiXiuOffline.class).scene;
        float cx = scene.sceneWidth / 2f, cy = scene.sceneHeight / 2f;
        String before = dice(scene);
        shake();
        String rolled = dice(scene);
        assertNotEquals(before, rolled);
        assertSame(scene.bowlSprite, scene.getLastChild());
        for (gc die : scene.diceSprites) {
            assertTrue(scene.bowlSprite.contains(die.getX(), die.getY()));
        }
        shake();
        assertEquals("once per cover", rolled, dice(scene));

        drag(cx + 20, cy + 10, cx + 320, cy - 40);
        assertEquals(cx + 300, scene.bowlSprite.getX(), 0.5f);
        assertEquals(cy - 50, scene.bowlSprite.getY(), 0.5f);
        shake();
        assertEquals("the bowl is away", rolled, dice(scene));

        tap(60, 60);
        assertEquals(cx, scene.bowlSprite.getX(), 0.5f);
        assertEquals(cy, scene.bowlSprite.getY(), 0.5f);
        shake();
        assertNotEquals(rolled, dice(scene));
    }

    @Test
    public void diceLandApartNearTheCentreOnTheirFaces() {
        TaiXiuScene scene = (TaiXiuScene) launch(ActivityTaiXiuOffline.class).scene;
        gc[] dice = scene.diceSprites;
        for (int roll = 0; roll < 200; roll++) {
            scene.chooseRollFaces();
            for (int i = 0; i < 3; i++) {
                assertTrue(GameUtils.distance(dice[i], dice[(i + 1) % 3]) >= 70);
                assertTrue(Math.abs(dice[i].getX() - scene.sceneWidth / 2) <= 80);
                assertTrue(Math.abs(dice[i].getY() - scene.sceneHeight / 2) <= 80);
                assertTrue(dice[i].getTileIndex() >= 0 && dice[i].getTileIndex() < 6);
            }
        }
    }

    static String dice(TaiXiuScene scene) {
        StringBuilder all = new StringBuilder();
        for (gc die : scene.diceSprites) {
            all.append(die.getTileIndex()).append(' ').append(die.getX()).append(' ').append(die.getY())
                    .append(' ').append(die.getRotation()).append(';');
        }
        return all.toString();
    }
}
