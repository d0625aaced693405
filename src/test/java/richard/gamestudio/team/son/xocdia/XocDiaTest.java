/*
 * Plays Xóc Đĩa online against the test server. Each test signs in with a set amount of gold and
 * joins the first table through the lobby and the room list. It then drives the table through
 * touches, through frames sent by other TablePlayer sockets, and through the shared dialogs.
 * DiceTable.nextDraw fixes the result code of the next round and rollNow starts one; restoreServer
 * clears that static after each test. The tests cover betting and payout, leaving for lack of
 * gold, other players' stakes, chat and emoticons, kicking, being kicked, invites, settings,
 * charging, leaving and the guide counter.
 */
package richard.gamestudio.team.son.xocdia;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import gameserver.DiceTable;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import richard.gamestudio.engine.Packet;
import richard.gamestudio.engine.PreferenceStore;
import richard.gamestudio.team.nguyen.InvitePlayerDialog;
import richard.gamestudio.team.quanglong.suongame.ChargeDialog;
import richard.gamestudio.team.quanglong.suongame.ChatDialog;
import richard.gamestudio.team.quanglong.suongame.ExitDialog;
import richard.gamestudio.team.quanglong.suongame.PlayerInfoDialog;
import richard.gamestudio.team.quanglong.suongame.SettingDialog;
import richard.gamestudio.team.son.Seat;
import richard.gamestudio.team.son.TableTestBase;
import unnamed.ActorBase;
import unnamed.LoopingSound;
import unnamed.gj;
import viet.casino.bigfun.ChooseRoomActivity;
import viet.casino.bigfun.GameGlobals;
import viet.casino.bigfun.R;
import viet.casino.bigfun.TablePlayer;

/** Xóc Đĩa online, joined from the lobby's item: its round and the table jobs of TestBaseActivity. */
public class XocDiaTest extends TableTestBase {

    @After
    public void restoreServer() {
        // nextDraw is static, so clearing it keeps one test's fixed result from reaching the next
        // test.
        DiceTable.nextDraw = null;
    }

    /** Signs in with this gold, taps the lobby's Xóc Đĩa item and the first table of the first room (bet 100). */
    private XocDia_Activity join(String name, long gold) {
        // Index 3 is the lobby's Xóc Đĩa item and 0 the first table. Returning only once
        // bettingOpen is true means every test starts while bets are taken.
        XocDia_Activity game = (XocDia_Activity) chooseTable(chooseGame(login(name, gold), 3), 0);
        waitFor(() -> game.localSeat != null && game.bettingOpen);
        return game;
    }

    private static BetButton slot(XocDia_Activity game, int i) {
        // Reads the private betButtons array by reflection. Its index is the slot number that
        // getWinningSlots returns: 0 even, 1 odd, 2 at most one red, 3 at least three, 4 + k
        // exactly k.
        return ((BetButton[]) field(game, "betButtons"))[i];
    }

    @Test
    public void betsOnSlotsAndPlaysTheRound() {
        // Code 11 has three red coins, as the red-count table in XocDiaRulesTest shows.
        DiceTable.nextDraw = new byte[] {11};
        XocDia_Activity game = join("an", 1250);
        assertEquals("an", game.localSeat.data.fullName);
        assertEquals(1250, game.localSeat.data.gold);
        // The stand-in numbers Xóc Đĩa's tables from 600.
        assertTrue(texts(game.entityLayer).containsAll(List.of("Bàn chơi: 601", "Tiền cược: 100", "100", "1K", "10K")));
        assertArrayEquals(new long[] {100, 1000, 10000, 100000, 1000000}, XocDia_Activity.betValues);

        // Only chips below the gold can be picked.
        tap(game, game.chipSelector.slots[2]);
        assertEquals(0, game.chipSelector.getSelected());
        tap(game, game.chipSelector.slots[1]);
        assertEquals(1, game.chipSelector.getSelected());

        // A slot takes the bet when the finger lifts: 1K on even, then the chip falls to 100 for
        // "exactly one red".
        touch(game, MotionEvent.ACTION_DOWN, slot(game, 0));
        assertEquals(1250, game.localSeat.data.gold);
        touch(game, MotionEvent.ACTION_UP, slot(game, 0));
        // After the 1K bet only 250 gold is left, less than 1K. The selector falls back to the 100
        // chip and dims the others, whose red channel drops to .5.
        assertEquals(0, game.chipSelector.getSelected());
        assertEquals(List.of(1f, .5f, .5f, .5f, .5f), reds(game.chipSelector.slots));
        touch(game, MotionEvent.ACTION_UP, slot(game, 5));
        // 1250 − 1000 − 100 = 150, taken as soon as each bet is placed.
        assertEquals(150, game.localSeat.data.gold);
        assertEquals(1000, slot(game, 0).ownBet);
        assertEquals(100, slot(game, 5).ownBet);
        assertEquals(2, game.chipViews.size());
        // Each bet sends its own 902 frame, and the server's account matches the client's 150.
        waitFor(() -> received(902) == 2 && server.account("an").gold == 150);

        // Three red coins: odd, "three or more" and "exactly three" win. Betting closes while
        // the plate spins and opens when the bowl is lifted.
        DiceTable.rollNow(24);
        waitFor(() -> !game.bettingOpen);
        assertEquals(List.of(0, 1, 1, 1), tiles(children(game.diaSprite, ActorBase.class)));
        touch(game, MotionEvent.ACTION_UP, slot(game, 6));
        assertEquals(0, slot(game, 6).ownBet);
        // Advances the clock until betting reopens, then a further 100 ms before the displayed
        // dice are read.
        tickUntil(() -> game.bettingOpen);
        tick(100);
        assertEquals(List.of(0, 1, 1, 1), tiles(List.of((ActorBase[]) field(game, "displayDice"))));
        for (int i = 0; i < 9; i++) {
            // Three reds win slots 1 (odd), 3 (at least three) and 7 (4 + 3); only these are
            // scaled up, and all own bets are cleared.
            assertEquals("slot " + i, i == 1 || i == 3 || i == 7, slot(game, i).getScaleX() > 1);
            assertEquals(0, slot(game, i).ownBet);
        }
        // The gold stays at 150: both bets lost, and their stakes were already deducted when they
        // were placed.
        assertEquals(150, game.localSeat.data.gold);
        assertEquals(List.of(11, 1, 1, 0, 0), tiles(children(game.localSeat.changeLabel, gj.class)));
        assertEquals(0, game.chipViews.size());

        // The next round: 100 on "exactly two", then the 50 left buys nothing.
        touch(game, MotionEvent.ACTION_UP, slot(game, 6));
        touch(game, MotionEvent.ACTION_UP, slot(game, 7));
        assertEquals(100, slot(game, 6).ownBet);
        assertEquals(0, slot(game, 7).ownBet);
        assertEquals(50, game.localSeat.data.gold);
    }

    @Test
    public void tooLittleGoldLeavesTheTable() {
        // Code 0 has no red coin, so the bet on odd (slot 1) loses. That leaves 50 gold, below the
        // table's bet of 100, so the client shows the toast, returns to the room list and sends
        // 928.
        DiceTable.nextDraw = new byte[] {0};
        XocDia_Activity game = join("an", 150);
        touch(game, MotionEvent.ACTION_UP, slot(game, 1));
        waitFor(() -> server.account("an").gold == 50);
        DiceTable.rollNow(24);
        waitFor(() -> !game.bettingOpen);
        tickUntil(() -> game.bettingOpen);
        assertEquals(50, game.localSeat.data.gold);
        assertEquals(app.getString(R.string.textToastBanKhongDuTienDeChoiTiep), ShadowToast.getTextOfLatestToast());
        assertTrue(next() instanceof ChooseRoomActivity);
        waitFor(() -> received(928) == 1);
    }

    private static Seat seat(XocDia_Activity game, int i) {
        return game.seats.get(i);
    }

    @Test
    public void othersBetsShowOnTheSlots() throws Exception {
        try (TablePlayer binh = new TablePlayer(server, "binh", 1026, 600)) {
            // binh stakes 100 on slot 3 before an joins, and the server confirms with a 903
            // carrying true.
            binh.send(902, 0L, 0L, 0L, 100L, 0L, 0L, 0L, 0L, 0L);
            assertTrue(binh.await(903).readBoolean());
            XocDia_Activity game = join("an", 50000);
            // The snapshot replays the stake already on the table.
            assertEquals(49900, seat(game, 0).data.gold);
            assertEquals(100, slot(game, 3).betTotal);
            // Each 902 carries binh's whole set of stakes per slot. Only the 1000 on slot 4 is
            // new, so binh's gold falls by 1000 and slot 3 stays at 100. Slot 4's ownBet stays 0
            // because the stake is not an's.
            binh.send(902, 0L, 0L, 0L, 100L, 1000L, 0L, 0L, 0L, 0L);
            waitFor(() -> slot(game, 4).betTotal == 1000);
            assertEquals(48900, seat(game, 0).data.gold);
            assertEquals(100, slot(game, 3).betTotal);
            assertEquals(0, slot(game, 4).ownBet);
            assertTrue(texts(game.entityLayer).contains("1K"));
        }
    }

    @Test
    public void chatAndEmoticonsShowOnTheSeat() {
        XocDia_Activity game = join("an", 50000);
        tap(game, game.buttonBar.topLeftButton);
        ChatDialog chat = shown(ChatDialog.class);
        ((EditText) chat.findViewById(R.id.edt_chat)).setText("chào bàn");
        chat.findViewById(R.id.btn_send).performClick();
        // The message appears in a bubble on an's own seat and is recorded in
        // GameGlobals.pendingRequests as "name : text".
        waitFor(() -> bubbleOf(game.localSeat).isVisible() && GameGlobals.pendingRequests.contains("an : chào bàn"));
        assertTrue(texts(game.localSeat).contains("chào bàn"));

        pump(600);
        tap(game, game.buttonBar.topLeftButton);
        AdapterView<?> icons = shown(ChatDialog.class).findViewById(R.id.grid_icon);
        // Picks the sixth emoticon (position 5); it shows on an's seat.
        icons.performItemClick(null, 5, 5);
        waitFor(() -> emoticonOf(game.localSeat) != null);
    }

    @Test
    public void theNewHostCanKick() throws Exception {
        TablePlayer binh = new TablePlayer(server, "binh", 1026, 600);
        XocDia_Activity game = join("an", 50000);
        // Before binh leaves, an's view of binh's info has the kick button hidden and no kick
        // listener set.
        touch(game, MotionEvent.ACTION_DOWN, seat(game, 0));
        PlayerInfoDialog info = shown(PlayerInfoDialog.class);
        assertEquals("User: binh", ((TextView) info.findViewById(R.id.txt_username)).getText().toString());
        assertEquals(View.INVISIBLE, info.findViewById(R.id.btn_kick).getVisibility());
        assertNull(info.kickListener);
        info.dismiss();

        // binh sends 928, the frame the client sends when it leaves. binh's seat then empties
        // (sessionId below 0) and an's seat turns ready.
        binh.send(928);
        waitFor(() -> game.localSeat.ready && seat(game, 0).data.sessionId < 0);
        binh.close();
        try (TablePlayer chi = new TablePlayer(server, "chi", 1026, 600)) {
            waitFor(() -> "chi".equals(seat(game, 0).data.fullName));
            game.lastTime = 0;
            touch(game, MotionEvent.ACTION_DOWN, seat(game, 0));
            info = shown(PlayerInfoDialog.class);
            assertEquals(View.VISIBLE, info.findViewById(R.id.btn_kick).getVisibility());
            info.findViewById(R.id.btn_kick).performClick();
            // The kick reaches chi as a 522 frame, and chi's seat then empties.
            chi.await(522);
            waitFor(() -> seat(game, 0).data.sessionId < 0);
        }
    }

    @Test
    public void aKickedPlayerGoesBackToTheRooms() throws Exception {
        try (TablePlayer binh = new TablePlayer(server, "binh", 1026, 600)) {
            XocDia_Activity game = join("an", 50000);
            // binh sends 920 with an's session id. an is sent back to the room list with the
            // matching toast and leaves the table with 928.
            binh.send(920, game.localSeat.data.sessionId);
            assertTrue(next() instanceof ChooseRoomActivity);
            assertEquals(app.getString(R.string.textToastMoiRaKhoiBan), ShadowToast.getTextOfLatestToast());
            waitFor(() -> received(928) == 1);
        }
    }

    @Test
    public void buttonsInviteSetAndCharge() throws Exception {
        try (TablePlayer chi = new TablePlayer(server, "chi", 1026, -1)) {
            XocDia_Activity game = join("an", 50000);
            tap(game, game.buttonBar.bottomRightSecondButton);
            ListView players = shown(InvitePlayerDialog.class).findViewById(R.id.moi_nguoi_choi_listviewPlayer);
            // chi is the one player in the invite list. Clicking it sends chi a 909 frame carrying
            // an's session id and then 600.
            waitFor(() -> players.getAdapter().getCount() == 1);
            players.performItemClick(null, 0, 0);
            Packet invitation = chi.await(909);
            assertEquals(game.localSeat.data.sessionId, invitation.readShort());
            assertEquals(600, invitation.readShort());

            // The settings apply when the dialog closes.
            pump(600);
            tap(game, game.buttonBar.bottomRightButton);
            SettingDialog settings = shown(SettingDialog.class);
            settings.findViewById(R.id.btn_music).performClick();
            settings.findViewById(R.id.btn_close).performClick();
            // After the music button and closing the dialog, the background music plays at volume
            // 1.
            assertEquals(1f, ((LoopingSound) field(game, "backgroundMusic")).getVolume(), 0);

            pump(600);
            // With the "golbal" preference at 2 the charge button shows only the update toast. At
            // 1 it sends 518 and opens the ChargeDialog.
            PreferenceStore.putInt(app, "golbal", 2);
            tap(game, game.buttonBar.bottomSecondButton);
            assertEquals(app.getString(R.string.update), ShadowToast.getTextOfLatestToast());
            pump(600);
            PreferenceStore.putInt(app, "golbal", 1);
            tap(game, game.buttonBar.bottomSecondButton);
            waitFor(() -> received(518) == 1 && shown(ChargeDialog.class) != null);
        }
    }

    @Test
    public void leavesByBackAndTheGuideStopsAfterThreeTimes() {
        // With "Help24" at 2, joining still shows the guide, and closing it raises the count to 3.
        // After leaving and joining again, no further guide dialog is shown.
        PreferenceStore.putInt(app, "Help24", 2);
        XocDia_Activity game = join("an", 50000);
        int guides = guidesShown();
        assertTrue(guides > 0);
        ShadowDialog.getLatestDialog().findViewById(R.id.custom_dialog_huongdanchoi_btClose).performClick();
        assertEquals(3, PreferenceStore.getInt2(app, "Help24"));

        tap(game, game.buttonBar.bottomLeftButton);
        shown(ExitDialog.class).findViewById(R.id.btn_ok).performClick();
        ChooseRoomActivity rooms = (ChooseRoomActivity) next();
        waitFor(() -> received(928) == 1);
        tick(3000);
        XocDia_Activity again = (XocDia_Activity) chooseTable(rooms, 0);
        waitFor(() -> again.localSeat != null);
        assertEquals(guides, guidesShown());
    }
}
