/*
 * Checks CardSorter.arrange, which takes a list of card sprites, empties it and returns the cards
 * in the order of one of three modes. Sprites are built from bare card values, and the results are
 * compared as value arrays so that each mode's grouping can be read off directly.
 */
package richard.gamestudio.team.son.tienlenmiennam;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import org.junit.Test;
import richard.gamestudio.team.son.CardSprite;
import unnamed.Card;
import unnamed.GameEnvironment;
import unnamed.Texture;

public class CardSorterTest {
    /**
     * A hand as the server deals it (by rank, '2' first): four Queens, pairs of 3, 4 and 5, a run
     * 7-8-9 beside two more 9s, a King and a '2'.
     */
    static final int[] HAND = {26, 1, 14, 2, 15, 3, 16, 5, 6, 7, 20, 33, 10, 23, 36, 49, 50};

    @Test
    public void threeSortModes() {
        // 0: fours, pairs in sequence, runs, then sets; the rest in hand order.
        assertArrayEquals(new int[] {10, 23, 36, 49, 1, 14, 2, 15, 3, 16, 5, 6, 7, 20, 33, 26, 50}, arrange(0));
        // 1: sets before runs, so the three 9s leave 7-8 without a run.
        assertArrayEquals(new int[] {10, 23, 36, 49, 1, 14, 2, 15, 3, 16, 7, 20, 33, 26, 5, 6, 50}, arrange(1));
        // 2: by rank with the '2' last (RankComparator).
        assertArrayEquals(new int[] {1, 14, 2, 15, 3, 16, 5, 6, 7, 20, 33, 10, 23, 36, 49, 50, 26}, arrange(2));
    }

    @Test
    public void sortingAnArrangedHandAgainKeepsWholeRuns() {
        // Mode 1 puts the three 7s before 5, 6 and 8; mode 0 on that hand takes the run 5-6-7-8.
        assertArrayEquals(new int[] {5, 6, 7, 8, 20, 33}, values(CardSorter.arrange(CardSorter.arrange(hand(5, 6, 7, 20, 33, 8), 1), 0)));
    }

    static int[] arrange(int mode) {
        ArrayList<CardSprite> hand = hand(HAND);
        ArrayList<?> sorted = CardSorter.arrange(hand, mode);
        // arrange moves every card out of the input list, leaving it empty.
        assertTrue(hand.isEmpty());
        return values(sorted);
    }

    static ArrayList<CardSprite> hand(int... values) {
        ArrayList<CardSprite> hand = new ArrayList<>();
        for (int v : values) {
            hand.add(card(v));
        }
        return hand;
    }

    static int[] values(ArrayList<?> cards) {
        // Only card.value is read back, so textures and positions play no part in the comparison.
        return cards.stream().mapToInt(c -> ((CardSprite) c).card.value).toArray();
    }

    static CardSprite card(int value) {
        // Each sprite gets twenty textures of 96 by 132, a new GameEnvironment and the position 0,
        // 0; only its Card is used by the tests.
        Texture[] deck = new Texture[20];
        for (int i = 0; i < deck.length; i++) {
            deck[i] = new Texture(null, 0, 0, 96, 132);
        }
        return new CardSprite(new Card((byte) value), 0, 0, 0, deck, new GameEnvironment());
    }
}
