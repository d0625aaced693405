/*
 * Runs the fishing table's skill buttons end to end through the base class's helpers. `enter`
 * seats the player, `tap` acts on a button or a scene point, `tick` moves the game clock and
 * `waitFor` waits for the server's answer. The first test checks three things: ice holds a fish at
 * the tapped point and later lets it go, độc makes a fish drift at a fixed speed, and a skill used
 * with no mana is refused and its button hidden. The second test checks that sun and bomb catch
 * only the fish inside their area, and how a refused bomb undoes its catch.
 */
package richard.gamestudio.team.vuong.banca;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import gameserver.BanCaRound;
import org.junit.Test;
import richard.gamestudio.engine.Packet;
import unnamed.ImageSprite;
import unnamed.ep;
import viet.casino.bigfun.R;

/** Job 4: the skill buttons that the mana allows; ice (3056), độc (3054), bomb (3052) and sun (3050); refusals. */
public class BanCaSkillTest extends BanCaTestBase {
    @Test
    public void iceHoldsAndDocSlowsTheFishWhereTappedAndARefusalHidesIt() {
        enter("fisher", 100);
        // With 100 as the starting amount, each skill button is shown before any is used.
        for (BonusItem skill : game.skillButtons) {
            assertTrue(skill.isVisible());
        }
        stillWater();
        // The tap point sits 200 to the right of the screen's centre at height 450, on the same
        // point given to the fish.
        float x = BanCaActivity.designWidth / 2 + 200, y = 450;
        Animal fish = game.fishes[1];
        fish.b(x, y);
        tap(activity, game.skillButtons[0]);
        // `triggered` shows the button is armed; the next tap on the scene picks the target.
        assertTrue(game.skillButtons[0].triggered);
        tap(activity, x, y);
        waitFor(() -> fish.exited);  // 3057 ok: the ice lands where tapped and holds the fish
        assertTrue(server.received.contains((short) 3056));
        ImageSprite ice = find(game.resources.iceBonusTexture);
        assertEquals(x, ice.getX(), 0.5);
        assertEquals(y, ice.getY(), 0.5);
        // Ice takes 20 here: the label goes from 100 to 80.
        assertEquals("80/100", game.manaLabel.getText().toString());
        float held = fish.getX();
        // After 4000 ms of game time the fish's x has not moved by more than 0.01, so it is still
        // held.
        tick(4000);
        assertEquals(held, fish.getX(), 0.01);
        tick(3000);  // ICE_MS: then it swims away
        // Either coordinate may change once the fish is released, so the check accepts a move on x
        // or on y.
        assertTrue(fish.getX() != held || fish.getY() != y);

        // độc (3054): the fish in its cloud drift slowly (25 a second) for the server's time
        Animal drifting = game.fishes[2];
        drifting.b(x - 400, y);
        tap(activity, game.skillButtons[1]);
        tap(activity, x - 400, y);
        // This fish is waited on through `caught`, not `exited` as the ice target was.
        waitFor(() -> drifting.caught);
        assertTrue(server.received.contains((short) 3054));
        // độc takes 35 here: the label goes from 80 to 45.
        assertEquals("45/100", game.manaLabel.getText().toString());
        float from = drifting.getY();
        tick(1000);
        // Worked number: one second at 25 a second gives `from + 25` on y, within 2, while x stays
        // at x - 400, so the drift is straight down the y axis.
        assertEquals(from + 25, drifting.getY(), 2);
        assertEquals(x - 400, drifting.getX(), 0.01);

        // With zero mana on the server's account, the next ice request is refused and the
        // not_enought_mana toast is shown.
        BanCaRound.setMana(server.account("fisher"), 0);
        tap(activity, game.skillButtons[0]);
        tap(activity, x, y);
        waitFor(() -> activity.getString(R.string.not_enought_mana).equals(toast()));
        // The refusal both hides the button and disarms it.
        assertFalse(game.skillButtons[0].isVisible() || game.skillButtons[0].triggered);
    }

    @Test
    public void sunAndBombReportTheFishTheyCatch() {
        enter("fisher", 160);
        stillWater();
        float w = BanCaActivity.designWidth;
        Animal inBeam = game.fishes[1], inBlast = game.fishes[2], away = game.fishes[3];
        // Three fish: one on the sun's tap point, one on the bomb's tap point, and one 300 left of
        // centre, 600 away from the blast.
        inBeam.b(w / 2, 500);
        inBlast.b(w / 2 + 300, 400);
        away.b(w / 2 - 300, 400);

        tap(activity, game.skillButtons[3]);  // sun: the beam from the cannon to the tap
        tap(activity, w / 2, 500);
        // The clock moves 2100 ms before the wait, so the beam can play out before the catch and
        // the mana change are checked.
        tick(2100);
        waitFor(() -> inBeam.dying && "60/100".equals(game.manaLabel.getText().toString()));
        assertTrue(server.received.contains((short) 3050));
        // At 60 mana the bomb button shows and the sun button does not.
        assertTrue(game.skillButtons[2].isVisible() && !game.skillButtons[3].isVisible());

        tap(activity, game.skillButtons[2]);  // bomb where tapped
        tap(activity, w / 2 + 300, 400);
        tick(600);
        // The bomb takes the label from 60 to 0.
        waitFor(() -> inBlast.dying && "0/100".equals(game.manaLabel.getText().toString()));
        assertTrue(server.received.contains((short) 3052));
        assertFalse(away.dying);

        // a refused bomb shows the message and clears what it had caught
        away.scored = true;
        game.skillButtons[2].pending.add(away);
        Packet refused = new Packet((short) 3053);
        refused.putBoolean(false);
        deliver(refused);
        waitFor(() -> activity.getString(R.string.not_enought_mana).equals(toast()));
        assertFalse(away.scored || game.skillButtons[2].isVisible());
        // The refusal resets `scored`, hides the bomb button and empties its pending list.
        assertTrue(game.skillButtons[2].pending.isEmpty());
    }

    /**
     * Scans the scene's children from last to first, so it returns the most recently added sprite
     * whose texture region is this very object (compared by reference); it throws `AssertionError`
     * when none matches, which fails the test.
     */
    private ImageSprite find(Object texture) {
        for (int i = game.getChildCount() - 1; i >= 0; i--) {
            ep child = game.getChild(i);
            if (child instanceof ImageSprite && ((ImageSprite) child).getTextureRegion() == texture) {
                return (ImageSprite) child;
            }
        }
        throw new AssertionError("not on the scene");
    }
}
