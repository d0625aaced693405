package richard.gamestudio.team.son.phom;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import richard.gamestudio.team.son.CardSprite;
import unnamed.Card;
import unnamed.GameEnvironment;
import unnamed.Texture;

/** Card values (MeldFinder logs through android.util.Log, hence Robolectric): suit * 13 + rank, rank 0 = '2' ... 11 = 'K', 12 = 'A' (low in Phỏm). */
@RunWith(RobolectricTestRunner.class)
public class MeldFinderTest {
    /**
     * There is one sprite per value, 0 to 51, shared by the whole test. hand() and the finder
     * change their states.
     */
    final CardSprite[] all = new CardSprite[52];

    public MeldFinderTest() {
        Texture[] deck = new Texture[20];
        for (int i = 0; i < deck.length; i++) {
            // Every texture has the card's size, 96 by 132.
            deck[i] = new Texture(null, 0, 0, 96, 132);
        }
        for (int v = 0; v < 52; v++) {
            all[v] = new CardSprite(new Card((byte) v), 0, 0, 0, deck, new GameEnvironment());
            // State 1 means not in a hand. hand() sets 0 for held cards and 2 for taken ones.
            all[v].setState(1);
        }
    }

    /** A hand of these values; the ones after "eaten" are taken cards (state 2). */
    ArrayList<CardSprite> hand(int[] values, int... eaten) {
        ArrayList<CardSprite> hand = new ArrayList<>();
        for (int v : values) {
            // Listed cards go back to 0, then the eaten ones become 2. A card left out keeps the
            // state an earlier hand gave it.
            all[v].setState(0);
            hand.add(all[v]);
        }
        for (int v : eaten) {
            all[v].setState(2);
        }
        return hand;
    }

    static int[] values(List<CardSprite> cards) {
        return cards.stream().mapToInt(c -> c.card.value).toArray();
    }

    @Test
    public void findMeldsTakesASetThenARunThenAFour() {
        // 3-4-5 of spades, three 7s, a King: the set comes first.
        assertArrayEquals(new int[] {18, 31, 44}, values(MeldFinder.findMelds(hand(new int[] {1, 2, 3, 18, 31, 44, 37}), all)));
        // The run beside four 9s.
        assertArrayEquals(new int[] {1, 2, 3}, values(MeldFinder.findMelds(hand(new int[] {1, 2, 3, 7, 20, 33, 46}), all)));
        // Four of a kind comes back whole, as one meld of four.
        assertArrayEquals(new int[] {7, 20, 33, 46}, values(MeldFinder.findMelds(hand(new int[] {7, 20, 33, 46, 37}), all)));
        // The Ace is low: A-2-3 is a run, Q-K-A is not.
        assertArrayEquals(new int[] {12, 0, 1}, values(MeldFinder.findMelds(hand(new int[] {0, 1, 12}), all)));
        // 10, 11, 12 is Q-K-A of one suit, and the King 37 makes no set with it.
        assertEquals(0, MeldFinder.findMelds(hand(new int[] {10, 11, 12, 37}), all).size());
    }

    @Test
    public void modeZeroPutsMeldsWithTakenCardsFirst() {
        // The taken card is 3, the 5 of spades.
        ArrayList<CardSprite> cards = hand(new int[] {37, 20, 1, 18, 12, 2, 46, 31, 3, 44}, 3);
        // The run holding the taken 5, the 7s, the pair of 9s, then the rest from the King down.
        assertArrayEquals(new int[] {1, 2, 3, 18, 31, 44, 20, 46, 37, 12}, values(MeldFinder.findMeldsByMode(cards, all, 0)));
        assertTrue(cards.isEmpty());
        // Without a taken card the set comes before the run.
        all[3].setState(0);
        assertArrayEquals(new int[] {18, 31, 44, 1, 2, 3, 20, 46, 37, 12},
                values(MeldFinder.findMeldsByMode(hand(new int[] {37, 20, 1, 18, 12, 2, 46, 31, 3, 44}), all, 0)));
    }

    @Test
    public void canMeldCard() {
        // A hand with a meld: the card must make another meld.
        ArrayList<CardSprite> melded = hand(new int[] {1, 2, 3, 24, 37, 46});
        // Value 11 makes a third King with 24 and 37. Value 20 only pairs with the 9 in 46.
        assertTrue(MeldFinder.canMeldCard(all, melded, (byte) 11));
        assertFalse(MeldFinder.canMeldCard(all, melded, (byte) 20));
        // Trying a card leaves its state as it was.
        assertEquals(1, all[11].getState());
        // With a taken card in the run, a second one may not join that run.
        ArrayList<CardSprite> taken = hand(new int[] {1, 2, 3, 24, 37}, 3);
        assertFalse(MeldFinder.canMeldCard(all, taken, (byte) 4));
        // The Kings hold no taken card, so another King may still join them.
        assertTrue(MeldFinder.canMeldCard(all, taken, (byte) 11));
        // A hand without a meld: any meld with the card will do.
        ArrayList<CardSprite> loose = hand(new int[] {1, 2, 20, 37});
        // Value 3 completes 3-4-5. Value 46 only pairs with the 9 in 20.
        assertTrue(MeldFinder.canMeldCard(all, loose, (byte) 3));
        assertFalse(MeldFinder.canMeldCard(all, loose, (byte) 46));
    }

    @Test
    public void canGoOutWithoutKeepsMeldsOfTakenCards() {
        // Leaving out value 1 breaks the 3-4-5 run. That is allowed only while no card of the run
        // is taken.
        assertTrue(MeldFinder.canGoOutWithout(hand(new int[] {1, 2, 3, 24, 37, 46}), all, 1));
        ArrayList<CardSprite> taken = hand(new int[] {1, 2, 3, 24, 37, 46}, 3);
        assertFalse(MeldFinder.canGoOutWithout(taken, all, 1));
        assertTrue(MeldFinder.canGoOutWithout(taken, all, 5));
    }
}
