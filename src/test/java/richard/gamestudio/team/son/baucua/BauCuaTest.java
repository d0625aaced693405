/*
 * Drives the Bầu Cua table end to end against the test server: each test signs in through join,
 * then taps or touches the scene and checks the seats, the bet tallies and what the server
 * received. DiceTable.nextDraw fixes the three dice before a test joins and rollNow forces the
 * roll, so payouts can be computed exactly; restoreServer clears the draw afterwards. Other
 * players are either TablePlayer clients on the same server or packets pushed straight to the
 * client with deliver. The tests move from betting to the reveal to the next round by calling tick
 * with a number of milliseconds.
 */
package richard.gamestudio.team.son.baucua;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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
import unnamed.LoopingSound;
import unnamed.gj;
import viet.casino.bigfun.ChooseRoomActivity;
import viet.casino.bigfun.GameGlobals;
import viet.casino.bigfun.R;
import viet.casino.bigfun.TablePlayer;

/** Bầu Cua online, joined from the lobby's item: its round and the table jobs of SonBaseActivity. */
public class BauCuaTest extends TableTestBase {

    @After
    public void restoreServer() {
        // nextDraw is static, so without this a draw fixed by one test would decide the dice of
        // the next one.
        DiceTable.nextDraw = null;
    }

    /** Signs in with this gold, taps the lobby's Bầu Cua item and the first table of the first room (bet 100). */
    private BauCua_Activity join(String name, long gold) {
        BauCua_Activity game = (BauCua_Activity) chooseTable(chooseGame(login(name, gold), 2), 0);
        // The two ints after the players come last but for the game's own part.
        waitFor(() -> game.mySeat != null && game.maxBetValue > 0);
        return game;
    }

    /**
     * Seat i among the table's other seats; the tests find the first other player, binh or chi, at
     * index 0.
     */
    private static Seat seat(BauCua_Activity game, int i) {
        return (Seat) game.seats.get(i);
    }

    @Test
    public void betsOnFacesAndPlaysTheRound() {
        // Three zeros, so every die shows face 0, the deer that betTallies[0] covers, and only a
        // deer stake wins.
        DiceTable.nextDraw = new byte[] {0, 0, 0};
        BauCua_Activity game = join("an", 1150);
        assertEquals("an", game.mySeat.data.fullName);
        assertEquals(1150, game.mySeat.data.gold);
        assertTrue(texts(game.scene).containsAll(List.of("Bàn chơi: 1", "Tiền cược: 100", "100", "1K", "10K")));
        // The chip values that betLevelIndex points into: index 0 is 100, index 1 is 1K.
        assertArrayEquals(new long[] {100, 1000, 10000, 100000, 1000000}, BauCua_Activity.BET_LEVELS);

        // The countdown's tick opens betting; a chip above the gold can't be chosen.
        tick(1000);
        assertTrue(game.playersActive);
        // faces[2] is the 10K chip, more than the 1150 gold, so the tap is refused and
        // betLevelIndex stays 0.
        tap(game, game.faceSelector.faces[2]);
        assertEquals(0, game.betLevelIndex);
        tap(game, game.faceSelector.faces[1]);
        assertEquals(1, game.betLevelIndex);

        // 1K on the deer, then the level falls to 100 for the gourd; the 50 left buys nothing.
        touch(game, MotionEvent.ACTION_DOWN, game.betTallies[0]);
        // The chosen chip face is drawn at full red, the other four at half.
        assertEquals(List.of(1f, .5f, .5f, .5f, .5f), reds(game.faceSelector.faces));
        touch(game, MotionEvent.ACTION_DOWN, game.betTallies[1]);
        touch(game, MotionEvent.ACTION_DOWN, game.betTallies[2]);
        // 1150 - 1000 - 100 leaves 50, and the third touch neither costs anything nor places a
        // chip, so only two chips lie on the table.
        assertEquals(50, game.mySeat.data.gold);
        assertEquals(2, game.placedChips.size());
        assertTrue(texts(game.betTallies[0]).contains("1K/1K"));
        assertTrue(texts(game.betTallies[1]).contains("100/100"));
        assertTrue(texts(game.betTallies[2]).contains("0/0"));
        // The server's account must show the same 50, with two 902 messages received, one per
        // placed stake.
        waitFor(() -> received(902) == 2 && server.account("an").gold == 50);

        // Three deer pay 4 x 1K: the reveal shows the dice, +2900 and the new gold.
        DiceTable.rollNow(10);
        // The roll's last step whitens the highlighted faces.
        waitFor(() -> game.betTallies[2].getBlue() == 1f);
        // Rolling closes betting at once.
        assertFalse(game.playersActive);
        tick(2600);
        for (int i = 0; i < 3; i++) {
            assertTrue(shaker(game).diceSprites[i].isVisible());
            // Tile 0 on each die, the face given by nextDraw {0, 0, 0}.
            assertEquals(0, shaker(game).diceSprites[i].getCurrentTileIndex());
        }
        // The 50 left plus 4 x 1000 gives 4050.
        assertEquals(4050, game.mySeat.data.gold);
        // Tile indices of the change label: a leading 11, then the digits 2, 9, 0, 0 of the 4000
        // paid less the 1100 staked.
        assertEquals(List.of(11, 2, 9, 0, 0), tiles(children(game.mySeat.changeLabel, gj.class)));
        // Closed until 30 s before the next roll.
        touch(game, MotionEvent.ACTION_DOWN, game.betTallies[3]);
        assertEquals(4050, game.mySeat.data.gold);
        tick(3500);
        assertTrue(game.playersActive);
        // The new round clears the placed chips, the tallies and the chip stacks.
        assertEquals(0, game.placedChips.size());
        assertTrue(texts(game.betTallies[0]).contains("0/0"));
        assertEquals(0, game.chipStacks[2].getCurrentTileIndex());
        touch(game, MotionEvent.ACTION_DOWN, game.betTallies[3]);
        // The level is back at 100, so this touch takes 100 from 4050.
        assertEquals(3950, game.mySeat.data.gold);
    }

    @Test
    public void tooLittleGoldLeavesTheTable() {
        // No die shows face 0, so the 100 staked on the deer is lost.
        DiceTable.nextDraw = new byte[] {1, 2, 3};
        BauCua_Activity game = join("an", 150);
        tick(1000);
        // 150 - 100 leaves 50, below the table's bet of 100, so after the loss the player gets the
        // not-enough-gold toast and is sent back to the rooms.
        touch(game, MotionEvent.ACTION_DOWN, game.betTallies[0]);
        waitFor(() -> server.account("an").gold == 50);
        DiceTable.rollNow(10);
        waitFor(() -> game.betTallies[0].getBlue() == 1f);
        tick(6000);
        assertEquals(50, game.mySeat.data.gold);
        assertEquals(app.getString(R.string.not_enought_gold), ShadowToast.getTextOfLatestToast());
        assertTrue(next() instanceof ChooseRoomActivity);
        // Leaving sends one 928, the same message binh sends to leave in theNewHostCanKick.
        waitFor(() -> received(928) == 1);
    }

    private static DiceShaker shaker(BauCua_Activity game) {
        return children(game.entityLayer, DiceShaker.class).get(0);
    }

    @Test
    public void othersBetsShowOnTheFaces() throws Exception {
        try (TablePlayer binh = new TablePlayer(server, "binh", 1011, 0)) {
            // Six amounts, one per face: binh stakes 100 on face 1 before an joins.
            binh.send(902, 0L, 100L, 0L, 0L, 0L, 0L);
            assertTrue(binh.await(903).readBoolean());
            BauCua_Activity game = join("an", 50000);
            // The snapshot replays the stake already on the table.
            waitFor(() -> texts(game.betTallies[1]).contains("0/100"));
            assertEquals("binh", seat(game, 0).data.fullName);
            assertEquals(49900, seat(game, 0).data.gold);
            // The message carries each face's whole stake, so face 1 still shows 100, not 200, and
            // binh pays only the new 1000: 49900 drops to 48900.
            binh.send(902, 0L, 100L, 1000L, 0L, 0L, 0L);
            waitFor(() -> texts(game.betTallies[2]).contains("0/1K"));
            assertEquals(48900, seat(game, 0).data.gold);
            assertTrue(texts(game.betTallies[1]).contains("0/100"));
        }
    }

    @Test
    public void chatAndEmoticonsShowOnTheSeat() {
        BauCua_Activity game = join("an", 50000);
        tap(game, game.betButtonPanel.topLeftButton);
        ChatDialog chat = shown(ChatDialog.class);
        ((EditText) chat.findViewById(R.id.edt_chat)).setText("xin chào");
        chat.findViewById(R.id.btn_send).performClick();
        // The text shows in a bubble on an's own seat and is kept in pendingRequests as "name :
        // text".
        waitFor(() -> bubbleOf(game.mySeat).isVisible() && GameGlobals.pendingRequests.contains("an : xin chào"));
        assertTrue(texts(game.mySeat).contains("xin chào"));

        pump(600);
        tap(game, game.betButtonPanel.topLeftButton);
        AdapterView<?> icons = shown(ChatDialog.class).findViewById(R.id.grid_icon);
        // Item 3 of the icon grid sends an emoticon, which then appears on the seat.
        icons.performItemClick(null, 3, 3);
        waitFor(() -> emoticonOf(game.mySeat) != null);
    }

    @Test
    public void aPlayerWithoutASeatChatsAndLeaves() {
        BauCua_Activity game = join("an", 50000);
        // Ten join the table of ten seats: the last is listed without a seat.
        for (short id = 100; id < 110; id++) {
            // Ids 100 to 109 with account ids 1200 to 1209 and 1000 gold each.
            deliver(900, id, 1100 + id, "p" + id, 1000L, 0L, (short) 1, 0L, (short) 0, 0);
        }
        // an plus the ten newcomers make 11 entries, though the table has only ten seats.
        assertEquals(11, game.playerInfos.size());
        // Chat and an emoticon from the seatless player 109 have to be handled without a seat, and
        // then 901 removes that player from playerInfos.
        deliver(927, (short) 109, "xin chào");
        deliver(927, (short) 109, GameGlobals.emoticonNames[0]);
        deliver(901, (short) 109);
        assertEquals(10, game.playerInfos.size());
    }

    @Test
    public void theNewHostCanKick() throws Exception {
        // binh is seated before an joins, so he holds seat 0 and is the host.
        TablePlayer binh = new TablePlayer(server, "binh", 1011, 0);
        BauCua_Activity game = join("an", 50000);
        // Not the host: the host's seat shows no kick.
        touch(game, MotionEvent.ACTION_DOWN, seat(game, 0));
        PlayerInfoDialog info = shown(PlayerInfoDialog.class);
        assertEquals("User: binh", ((TextView) info.findViewById(R.id.txt_username)).getText().toString());
        assertEquals(View.INVISIBLE, info.findViewById(R.id.btn_kick).getVisibility());
        // A player who is not the host gets no kick listener.
        assertNull(info.kickListener);
        info.dismiss();

        // The host leaves (901, 916): the marker and the kick pass to this player, who can kick
        // the next newcomer.
        binh.send(928);
        // Once binh has left, an's seat is marked ready and seat 0 is emptied, its sessionId below
        // zero.
        waitFor(() -> game.mySeat.ready && seat(game, 0).data.sessionId < 0);
        binh.close();
        try (TablePlayer chi = new TablePlayer(server, "chi", 1011, 0)) {
            waitFor(() -> "chi".equals(seat(game, 0).data.fullName));
            game.lastActionTime = 0;
            touch(game, MotionEvent.ACTION_DOWN, seat(game, 0));
            info = shown(PlayerInfoDialog.class);
            assertEquals(View.VISIBLE, info.findViewById(R.id.btn_kick).getVisibility());
            info.findViewById(R.id.btn_kick).performClick();
            // The kick reaches chi as a 522 message, and seat 0 is freed again.
            chi.await(522);
            waitFor(() -> seat(game, 0).data.sessionId < 0);
        }
    }

    @Test
    public void aKickedPlayerGoesBackToTheRooms() throws Exception {
        try (TablePlayer binh = new TablePlayer(server, "binh", 1011, 0)) {
            BauCua_Activity game = join("an", 50000);
            // binh sends 920 with an's session id; the client leaves for the rooms, shows
            // you_have_been_kicked and reports its exit with 928.
            binh.send(920, game.mySeat.data.sessionId);
            assertTrue(next() instanceof ChooseRoomActivity);
            assertEquals(app.getString(R.string.you_have_been_kicked), ShadowToast.getTextOfLatestToast());
            waitFor(() -> received(928) == 1);
        }
    }

    @Test
    public void buttonsInviteSetAndCharge() throws Exception {
        try (TablePlayer chi = new TablePlayer(server, "chi", 1011, -1)) {
            BauCua_Activity game = join("an", 50000);
            tap(game, game.betButtonPanel.bottomRightSecondButton);
            ListView players = shown(InvitePlayerDialog.class).findViewById(R.id.moi_nguoi_choi_listviewPlayer);
            // chi is the one player that the invite list has to show.
            waitFor(() -> players.getAdapter().getCount() == 1);
            players.performItemClick(null, 0, 0);
            // The 909 invitation carries the inviter's session id, then a short 0.
            Packet invitation = chi.await(909);
            assertEquals(game.mySeat.data.sessionId, invitation.readShort());
            assertEquals(0, invitation.readShort());

            pump(600);
            tap(game, game.betButtonPanel.bottomRightButton);
            shown(SettingDialog.class).findViewById(R.id.btn_music).performClick();
            // The click leaves isMusic stored as true and the background music at volume 1.
            assertTrue(PreferenceStore.getBoolean2(app, "isMusic"));
            assertEquals(1f, ((LoopingSound) field(game, "backgroundMusic")).getVolume(), 0);

            pump(600);
            // With "golbal" stored as 2 the charge button only shows the update toast; with 1 it
            // sends 518 and opens ChargeDialog.
            PreferenceStore.putInt(app, "golbal", 2);
            tap(game, game.betButtonPanel.bottomSecondButton);
            assertEquals(app.getString(R.string.update), ShadowToast.getTextOfLatestToast());
            pump(600);
            PreferenceStore.putInt(app, "golbal", 1);
            tap(game, game.betButtonPanel.bottomSecondButton);
            waitFor(() -> received(518) == 1 && shown(ChargeDialog.class) != null);
        }
    }

    @Test
    public void leavesByBackAndTheGuideStopsAfterFiveTimes() {
        // The guide counts as shown four times already, so this join shows it a fifth time.
        PreferenceStore.putInt(app, "Help10", 4);
        BauCua_Activity game = join("an", 50000);
        int guides = guidesShown();
        assertTrue(guides > 0);
        ShadowDialog.getLatestDialog().findViewById(R.id.custom_dialog_huongdanchoi_btClose).performClick();
        // Closing the guide raises the count to 5.
        assertEquals(5, PreferenceStore.getInt2(app, "Help10"));

        tap(game, game.betButtonPanel.bottomLeftButton);
        shown(ExitDialog.class).findViewById(R.id.btn_ok).performClick();
        ChooseRoomActivity rooms = (ChooseRoomActivity) next();
        waitFor(() -> received(928) == 1);
        tick(3000);
        BauCua_Activity again = (BauCua_Activity) chooseTable(rooms, 0);
        waitFor(() -> again.mySeat != null);
        // With the count at 5 the second join shows no guide, so guidesShown is unchanged.
        assertEquals(guides, guidesShown());
    }
}
