package richard.gamestudio.team.vuong.quaybai;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import gameserver.CardTable;
import gameserver.GameServer;
import java.util.ArrayList;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import richard.gamestudio.team.son.CardSprite;
import richard.gamestudio.team.son.CardTableHarness;
import richard.gamestudio.team.son.Seat;
import viet.casino.bigfun.ChooseRoomActivity;
import viet.casino.bigfun.R;

public class QuayBaiTest extends CardTableHarness {
    /**
     * One round at a table of 100 (card value = suit * 13 + rank, rank 0 = '2'): the wheel stops
     * on '7', the suit is 2 and the extra is 'J'. The opponent's cards 7♥, 5♦ and J♥ win; the
     * player's six match nothing, and the loss leaves too little gold for the table.
     */
    @Test
    public void roundOfQuayBai() throws Exception {
        // The next six cards dealt, in order. The first three values are the ones checked as
        // winners below.
        CardTable.stackedDeck = new byte[] {18, 29, 22, 2, 43, 21};
        QuayBai_Activity t = joinTable("hoa", QUAY_BAI, QuayBai_Activity.class);
        waitFor(() -> t.tableInfo != null && t.selfPlayer != null);
        setGold("hoa", 50);
        // Waits until the deal has settled and no result is pending before picking.
        tickUntil(() -> t.cardSprites3[51].getY() < 800 && !t.resultPending);

        int picks = received(933);
        // There are seven taps, but only six cards may be picked: the last tap brings the toast,
        // and 933 arrives six times.
        for (int v : new int[] {1, 6, 13, 23, 46, 51, 0}) {
            // a card takes a tap once an engine frame has lifted the table's 200 ms guard
            waitFor(() -> !t.flagPending);
            tap(t, t.cardSprites3[v].getX(), t.cardSprites3[v].getY());
        }
        waitFor(() -> received(933) == picks + 6);
        assertTrue(toasted(t.getString(R.string.ban_chi_duoc_chon_sau_la_bai)));
        ArrayList<?> mine = (ArrayList<?>) t.placedCards.get(t.indexOfPosition(t.selfPlayer.getX(), t.selfPlayer.getY()));
        assertEquals(6, mine.size());

        // The table's bet (100) is above the 50 gold: no spin.
        press(t, t.selfPlayer.getX(), t.selfPlayer.getY());
        assertTrue(toasted(t.getString(R.string.muc_cuoc_cua_ban_lon_hon_so_gold_cua_ban)));
        // A refused spin must send no 902.
        assertEquals(0, received(902));
        setGold("hoa", 150);
        tap(t, t.messagePanel.offscreenButton);
        waitFor(() -> ShadowDialog.getLatestDialog() == t.gameHelper && t.gameHelper != null && t.gameHelper.isShowing());
        ((EditText) t.gameHelper.findViewById(R.id.input_money)).setText("120");
        t.gameHelper.findViewById(R.id.btn_ok).performClick();
        assertEquals(120, t.betAmount);

        // Wheel rank 5, suit 2, extra 9.
        CardTable.stackedResult = new byte[] {5, 2, 9};
        press(t, t.selfPlayer.getX(), t.selfPlayer.getY());
        waitFor(() -> received(902) == 1 && t.selfPlayer.pendingChange != 0);
        tickUntil(() -> t.resultSprite.isVisible());
        // In int arithmetic, (13 − 5) × 360 / 13 is 221; adding five full turns gives 2021.
        assertEquals((13 - 5) * 360 / 13 + 1800, t.wheelBaseSprite.getRotation(), 0.5);
        assertEquals(2, t.resultSprite.getCurrentTileIndex());
        Seat bot = t.players.get(1);
        tickUntil(() -> t.selfPlayer.pendingChange == 0);
        // The frog jumped to the extra's slot of the ring: (13 - rank + extra) % 13.
        assertEquals(QuayBai_Activity.screenWidth / 2 + t.ringOffsetX[4], t.ringSprite.getX(), 0.5);
        for (Object c : mine) {
            assertEquals(0.5f, ((CardSprite) c).getRed(), 0.01);
        }
        ArrayList<?> theirs = (ArrayList<?>) t.placedCards.get(t.indexOfPosition(bot.getX(), bot.getY()));
        for (Object c : theirs) {
            int v = ((CardSprite) c).card.value;
            boolean wins = v == 18 || v == 29 || v == 22;
            assertEquals(wins ? 1f : 0.5f, ((CardSprite) c).getRed(), 0.01);
        }
        // 150 − 120 bet = 30, which is under the table's 100.
        assertEquals(30, t.selfPlayer.data.gold);
        assertEquals(GameServer.START_GOLD + 200, bot.data.gold);

        // The next round deals again, and 30 gold is too little for the table.
        tickUntil(() -> t.isFinishing());
        assertTrue(next() instanceof ChooseRoomActivity);
        // Leaving the table reaches the server as exactly one 928.
        waitFor(() -> received(928) == 1);
    }
}
