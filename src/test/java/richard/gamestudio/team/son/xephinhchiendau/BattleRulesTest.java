package richard.gamestudio.team.son.xephinhchiendau;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import gameserver.Frame;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import richard.gamestudio.team.son.TimedText;

/**
 * The numbers the client shows for the server's clears (1529) and skills (1531), the gauges, and the
 * hero animation phases that carry them to the other hero. Both players are seated; the start (932)
 * and the board states come through the client's own dispatch, so no server round interferes.
 */
public class BattleRulesTest extends XepHinhTestBase {

    @Test
    public void clearNumbersGaugesAndPhases() throws Exception {
        takeSides();
        deliver(new Frame(932));
        PlayerBoard mine = find(game.entityLayer, PlayerBoard.class);
        OpponentBoard theirs = find(game.entityLayer, OpponentBoard.class);
        List<ValueGauge> gauges = all(game.physicsWorld, ValueGauge.class);
        ValueGauge myHp = gauges.get(0), theirHp = gauges.get(2), theirShield = gauges.get(3);

        deliver(state(0, 12, 30, 4));
        // Action 1 (attack): damage below the shield only takes shield (green); past it, the rest
        // shows red and the shield lost green. The removed gem explodes.
        deliver(new Frame(1529).putBoolean(true).putByte(1).putByte(1).putByte(11).putByte(0).putByte(3).putByte(1).putByte(12));
        assertEquals(0, mine.grid[11][0]);
        assertNotNull(find(mine, DelayedSprite.class));
        deliver(new Frame(1529).putBoolean(true).putByte(0).putByte(1).putByte(10).putByte(0).putByte(3));
        assertEquals(List.of("-3", "-9", "-1"), texts(game.opponentHero));
        assertEquals(3, theirs.getHp());
        assertEquals(3 * 3.6f, theirHp.getWidth(), 0.01);
        assertEquals(0, theirShield.getWidth(), 0.01);
        // Phase one: Ahri's shot reaches the other hero, whose numbers then show.
        assertFalse(visible(game.opponentHero));
        tick(2500);
        assertTrue(visible(game.opponentHero));
        assertEquals(0, game.myHero.state);

        // Action 6 (drain): each line shows the smaller of the damage and the stat before the hit.
        deliver(state(0, 12, 30, 5));
        float x = game.myHero.getX();
        deliver(new Frame(1529).putBoolean(true).putByte(0).putByte(6).putByte(20).putByte(0).putByte(0).putByte(10));
        List<String> drained = texts(game.opponentHero);
        assertEquals(List.of("-12", "-20", "-5"), drained.subList(drained.size() - 3, drained.size()));
        assertEquals(10, theirs.getMana());
        tick(900);
        assertNotEquals(x, game.myHero.getX(), 1);

        // Action 5 (direct damage): phase three darkens the screen until the shot lands.
        deliver(new Frame(1529).putBoolean(true).putByte(0).putByte(5).putByte(7).putByte(5));
        assertEquals("-7", last(texts(game.opponentHero)));
        tick(800);
        assertTrue(game.overlay.isVisible());
        tick(2000);
        assertFalse(game.overlay.isVisible());

        // Skill 2 (heal) of the local player: its number, the hp gauge and the mana it has left.
        deliver(new Frame(1531).putBoolean(true).putBoolean(true).putByte(2).putByte(20).putByte(80).putByte(0).putByte(5));
        assertEquals("+20", last(texts(game.myHero)));
        assertEquals(80 * 3.6f, myHp.getWidth(), 0.01);
        assertEquals(5, mine.getMana());

        // Every other hero's three attacks reach the other hero too (its numbers show), and the
        // dark screen of phase three lifts.
        for (int hero = 1; hero < 7; hero++) {
            deliver(state(hero, 12, 30, 5));
            deliver(new Frame(932));
            for (Frame attack : new Frame[] {clear(1).putByte(5).putByte(0).putByte(7), clear(6).putByte(5).putByte(0).putByte(2).putByte(25),
                    clear(5).putByte(5).putByte(2)}) {
                deliver(attack);
                tick(3000);
                assertTrue("hero " + hero + ", attack " + attack.payload()[4], visible(game.opponentHero));
            }
            assertFalse(game.overlay.isVisible());
        }
    }

    /** 1529 of the left player, no gem listed, the action's numbers to follow. */
    private static Frame clear(int action) {
        return new Frame(1529).putBoolean(true).putByte(0).putByte(action);
    }

    /** 1519: both sides with the hero; my side full (hp 100), the other with the given hp, mana and shield; one gem at my bottom left. */
    private Frame state(int hero, int hp, int mana, int shield) {
        Frame f = new Frame(1519);
        int[][] sides = {{100, 0, 0}, {hp, mana, shield}};
        for (int s = 0; s < 2; s++) {
            f.putShort(s == 0 ? game.leftTable.hero.sessionId : game.rightTable.hero.sessionId).putShort(hero);
            for (int cell = 0; cell < 72; cell++) {
                f.putByte(s == 0 && cell == 66 ? 1 : 0);
            }
            f.putByte(0).putByte(0).putByte(0).putByte(2).putByte(sides[s][0]).putByte(sides[s][1]).putByte(8).putByte(sides[s][2]);
        }
        return f;
    }

    private static List<String> texts(Fighter hero) {
        List<String> texts = new ArrayList<>();
        for (TimedText t : all(hero, TimedText.class)) {
            texts.add(t.getText().toString());
        }
        return texts;
    }

    /** True when the hero has numbers and all of them show. */
    private static boolean visible(Fighter hero) {
        List<TimedText> numbers = all(hero, TimedText.class);
        for (TimedText t : numbers) {
            if (!t.isVisible()) {
                return false;
            }
        }
        return !numbers.isEmpty();
    }

    private static String last(List<String> list) {
        return list.get(list.size() - 1);
    }
}
