package richard.gamestudio.team.son.tienlenmiennam;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import richard.gamestudio.team.son.CardSprite;
import richard.gamestudio.team.son.CardTableHarness;
import richard.gamestudio.team.son.Seat;
import unnamed.ImageSprite;

public class TienLenMienNamTest extends CardTableHarness {
    /** One hand against the server's stand-in opponent, from sitting down to the next hand's deal. */
    @Test
    public void handOfTienLen() throws Exception {
        TienLenMienNam_Activity t = joinTable("lan", TIEN_LEN, TienLenMienNam_Activity.class);
        waitFor(() -> t.tableInfo != null && t.selfPlayer != null);
        float w = TienLenMienNam_Activity.screenWidth;
        // Seat 1 is where the player sits down. The wait holds until the seat carries the player's
        // own session.
        Seat me = t.players.get(1);
        tap(t, me);
        waitFor(() -> me.data.sessionId == t.selfInfo.sessionId);
        // The tap on the table message starts the deal.
        tap(t, t.tableMessage);
        waitFor(() -> t.handCards.size() == 13);
        tick(700);

        CardSprite card = t.handCards.get(3);
        float y = card.getY();
        tap(t, card);
        // A tapped card rises 40 and its flag becomes 1. The button at 2w/5 lowers it and clears
        // the flag.
        assertEquals(y + 40, card.getY(), 0.1);
        assertEquals(1, t.selectedFlags[3]);
        press(t, w * 2 / 5, 40);
        assertEquals(y, card.getY(), 0.1);
        assertEquals(0, t.selectedFlags[3]);

        CardSprite first = t.handCards.get(0);
        touch(t, MotionEvent.ACTION_DOWN, first.getX(), first.getY());
        // Dropped at the right edge, the first card becomes the last of the 13.
        touch(t, MotionEvent.ACTION_MOVE, w - 30, 150);
        touch(t, MotionEvent.ACTION_UP, w - 30, 150);
        assertSame(first, t.handCards.get(12));

        waitFor(() -> t.seat3Button.isShown());
        for (int i = 0; i < 3; i++) {
            // After three presses of the button at 3w/5 the hand is in Tiến Lên order, checked
            // pair by pair.
            press(t, w * 3 / 5, 40);
        }
        for (int i = 1; i < 13; i++) {
            assertTrue(order(t.handCards.get(i - 1)) <= order(t.handCards.get(i)));
        }

        waitFor(() -> t.turnSeat == me);
        // Play at 4w/5 with nothing raised must send no message of code 942.
        int plays = received(942);
        press(t, w * 4 / 5, 40);
        pump(200);
        assertEquals(plays, received(942));
        // Lead the lowest card until the opponent beats one (it passes when it cannot).
        while (t.discardedCards.isEmpty()) {
            CardSprite low = t.handCards.get(0);
            tap(t, low);
            press(t, w * 4 / 5, 40);
            waitFor(() -> low.getState() == 1);
            // The loop waits until the opponent has answered: the turn is back and the table count
            // has changed.
            int onTable = t.discardedCards.size();
            waitFor(() -> t.turnSeat == me && t.discardedCards.size() != onTable);
        }
        // The opponent's card lands in the middle; the turn bar runs down.
        tick(1100);
        CardSprite played = t.discardedCards.get(t.discardedCards.size() - 1);
        assertEquals(1, played.getState());
        // The opponent's card lands within 150 of the middle.
        assertEquals(w / 2, played.getX(), 150);
        assertTrue(me.bar.isShown());
        // A bar shorter than full shows the turn time is running.
        assertTrue(me.bar.getWidth() < me.barFullWidth);

        // Pass: the trick is over and the opponent leads again.
        List<CardSprite> trick = new ArrayList<>(t.discardedCards);
        // The button at w/5 passes. The new trick is the one whose first card was not in the old
        // trick.
        press(t, w / 5, 40);
        waitFor(() -> t.turnSeat == me && !t.discardedCards.isEmpty() && !trick.contains(t.discardedCards.get(0)));
        // Exactly one message of code 944 comes after the single pass.
        assertEquals(1, received(944));
        // Play the whole hand at once (the server checks no combination): the results, then the next hand.
        List<CardSprite> hand = new ArrayList<>(t.handCards);
        for (CardSprite c : hand) {
            tap(t, c);
        }
        press(t, w * 4 / 5, 40);
        waitFor(() -> t.tableInfo.level == 1);
        assertTrue(t.handCards.isEmpty());
        // The first place marker stands on the player's seat.
        ImageSprite firstPlace = field(t, "bet1Button");
        assertTrue(firstPlace.isShown());
        assertEquals(me.getX(), firstPlace.getX(), 0.1);
        assertTrue(server.account("lan").gold > gameserver.GameServer.START_GOLD);
        // The opponent's cards left are shown at its seat.
        Seat opponent = t.players.get(3);
        // The opponent's leftover cards are placed on its seat.
        CardSprite left = t.discardedCards.get(t.discardedCards.size() - 1);
        assertEquals(opponent.getX(), left.getX(), 0.1);
        assertEquals(opponent.getY(), left.getY(), 0.1);
        assertTrue(t.tableMessage.isShown());
        assertEquals(w / 2, t.tableMessage.getX(), 1);

        tap(t, t.tableMessage);
        waitFor(() -> t.handCards.size() == 13);
        // Every card raised in the last hand comes back lowered: one tap raises it.
        for (CardSprite c : t.players2) {
            assertFalse(c.raised);
        }
        tick(700);
        CardSprite next = t.handCards.get(0);
        tap(t, next);
        assertTrue(next.raised);
    }

    /** Tiến Lên's order of ranks: '3' lowest, '2' highest. */
    static int order(CardSprite c) {
        // Shifts rank 0 ('2') to 12 and rank 1 ('3') to 0: (0 + 12) % 13 = 12, (1 + 12) % 13 = 0.
        return (c.card.rank() + 12) % 13;
    }
}
