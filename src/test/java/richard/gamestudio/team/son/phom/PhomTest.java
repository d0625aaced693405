package richard.gamestudio.team.son.phom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;
import gameserver.CardTable;
import gameserver.GameServer;
import org.junit.Test;
import richard.gamestudio.team.son.CardSprite;
import richard.gamestudio.team.son.CardTableHarness;
import richard.gamestudio.team.son.Seat;
import unnamed.ImageSprite;
import viet.casino.bigfun.R;

public class PhomTest extends CardTableHarness {
    /** A tap on a card's lower part: the own seat, registered before the cards, takes taps where it overlaps them. */
    void tapLow(Phom_Activity t, CardSprite card) {
        tap(t, card.getX(), card.getY() - 50);
    }

    /**
     * One hand from a stacked deck (card value = suit * 13 + rank, rank 0 = '2'): the player holds
     * 3-4-5-6-7 of spades, the Kings of hearts and diamonds and three loose cards; the stand-in
     * opponent throws the King of spades first.
     */
    @Test
    public void handOfPhom() throws Exception {
        CardTable.stackedDeck = new byte[] {1, 2, 3, 4, 5, 24, 37, 26, 21, 46, // the player's ten
            11, 13, 15, 30, 45, 27, 42, 34, 49, // the opponent's nine
            18, 33, 32, 22, 48, 38}; // then drawn in turn: opponent, opponent, player, opponent, player, opponent
        Phom_Activity t = joinTable("mai", PHOM, Phom_Activity.class);
        waitFor(() -> t.tableInfo != null && t.selfPlayer != null);
        float w = Phom_Activity.screenWidth;
        Seat me = t.selfPlayer;
        CardSprite[] all = t.cardSprites2;
        tap(t, t.statusPanel);
        waitFor(() -> t.handCards.size() == 10);
        waitFor(() -> t.currentPlayer2 == me);
        tick(1700);
        assertSame(all[1], t.handCards.get(0));

        // Reorder by dragging, then sort back into melds.
        touch(t, MotionEvent.ACTION_DOWN, all[1].getX(), all[1].getY());
        touch(t, MotionEvent.ACTION_MOVE, w - 60, 80);
        touch(t, MotionEvent.ACTION_UP, w - 60, 80);
        assertSame(all[1], t.handCards.get(9));
        tick(400);
        press(t, 150, 170);
        assertSame(all[1], t.handCards.get(0));
        tick(600);

        // Discard the 7 of spades.
        tapLow(t, all[5]);
        press(t, w - 125, 90);
        waitFor(() -> all[5].getState() == 1);
        // The opponent throws the King of spades; it melds with the two Kings in hand.
        waitFor(() -> t.lastDiscardIndex == 11 && t.currentPlayer2 == me);
        waitFor(() -> toasted(t.getString(R.string.an_bai)));
        tick(500);
        tap(t, all[5]);
        assertTrue(toasted(t.getString(R.string.chon_bai_khong_hop_le)));
        tap(t, all[11]);
        waitFor(() -> all[11].getState() == 2 && t.handCards.contains(all[11]));
        tick(600);
        // Throwing a King would break the meld of the eaten King.
        tapLow(t, all[24]);
        press(t, w - 125, 90);
        assertTrue(toasted(t.getString(R.string.khong_duoc_pha_phom)));
        tapLow(t, all[26]);
        press(t, w - 125, 90);
        waitFor(() -> all[26].getState() == 1);

        // Draw from the pile, throw the 10 of hearts.
        waitFor(() -> t.lastDiscardIndex != 26 && t.currentPlayer2 == me);
        tap(t, w / 2, 420);
        waitFor(() -> t.handCards.contains(all[32]));
        tick(600);
        tapLow(t, all[21]);
        press(t, w - 125, 90);
        waitFor(() -> all[21].getState() == 1);

        // The fourth discard: lay the Kings, then 3-4-5 of spades, and send the 6 onto it.
        waitFor(() -> t.lastDiscardIndex != 21 && t.currentPlayer2 == me);
        tap(t, w / 2, 420);
        waitFor(() -> t.handCards.contains(all[48]));
        tick(600);
        tapLow(t, all[46]);
        press(t, w - 125, 90);
        waitFor(() -> t.meldButton.isShown() && all[24].raised);
        press(t, w - 125, 170);
        waitFor(() -> !t.handCards.contains(all[24]) && all[4].raised);
        tick(600);
        tapLow(t, all[4]);
        assertFalse(all[4].raised);
        press(t, w - 125, 170);
        waitFor(() -> !t.handCards.contains(all[1]) && all[4].raised);
        tick(600);
        press(t, w - 125, 170);
        waitFor(() -> !t.handCards.contains(all[4]));

        // The opponent plays on until it lays; then the results.
        waitFor(() -> t.tableInfo.level == 1);
        ImageSprite[] places = field(t, "seatMarkers");
        waitFor(() -> places[0].getX() == me.getX());
        assertTrue(server.account("mai").gold > GameServer.START_GOLD);
    }

    /**
     * After a meld is laid (1700) or a card is sent onto one (1702), each hand card is tried alone
     * on the melds: the 3 of spades misses 5-6-7 (then 5-6-7-8), the 4 fits, so it is chosen and
     * the turn is not skipped.
     */
    @Test
    public void eachHandCardIsTriedAloneOnTheMelds() {
        Phom_Activity t = joinTable("lan", PHOM, Phom_Activity.class);
        waitFor(() -> t.tableInfo != null && t.selfPlayer != null);
        short me = t.selfInfo.sessionId;
        CardSprite[] all = t.cardSprites2;
        deliver(960, (byte) 5, (byte) 1, (byte) 2, (byte) 3, (byte) 4, (byte) 5);
        tick(1500);
        deliver(1700, true, me, (byte) 0, (byte) 3, (byte) 3, (byte) 4, (byte) 5);
        assertEquals(1, t.selectedFlags[all[2].index]);
        deliver(1702, true, me, (byte) 6, me, (byte) 0, (byte) 4, (byte) 3, (byte) 4, (byte) 5, (byte) 6);
        assertEquals(1, t.selectedFlags[all[2].index]);
        pump(300);
        assertEquals(0, received(944));
    }

    /** A turn (946) and a bonus (939) for a session that has no seat at the table pass, and the next turn shows. */
    @Test
    public void aTurnAndABonusForAPlayerWithoutASeat() {
        Phom_Activity t = joinTable("hoa", PHOM, Phom_Activity.class);
        waitFor(() -> t.tableInfo != null && t.selfPlayer != null);
        deliver(946, (short) 999, 20000L);
        deliver(939, (short) 999, (byte) 1, 100L, 1000L);
        deliver(946, t.selfInfo.sessionId, 20000L);
        assertSame(t.selfPlayer, t.currentPlayer2);
    }
}
