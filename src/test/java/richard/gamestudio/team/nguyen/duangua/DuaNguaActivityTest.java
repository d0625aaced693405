package richard.gamestudio.team.nguyen.duangua;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import gameserver.Account;
import gameserver.DuaNguaTable;
import gameserver.GameServer;
import java.util.List;
import java.util.stream.IntStream;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import richard.gamestudio.engine.PreferenceStore;
import richard.gamestudio.team.son.Seat;
import unnamed.BoardScene;
import viet.casino.bigfun.ChooseRoomActivity;
import viet.casino.bigfun.R;
import viet.casino.bigfun.TablePlayer;

/** Đua Ngựa as the lobby launches it (DuaNgua_Activity): join, chips, bets, the board, the race, leaving. */
public class DuaNguaActivityTest extends RaceTestBase {

    DuaNgua_Activity join(String name, long gold) {
        DuaNgua_Activity game = (DuaNgua_Activity) joinTable(name, gold, DuaNgua_Activity.class);
        // 907 read to its end: the wheel shows the time left, 6 degrees a second of the 360
        waitFor(() -> game.remainingTime > 0 && game.progressWheel.progress == 360 - game.remainingTime / 1000 * 6);
        return game;
    }

    /** The horse that finishes in this place. */
    static BoardScene horse(DuaNgua_Activity game, int place) {
        for (Object h : game.horses) {
            if (((BoardScene) h).row == place) {
                return (BoardScene) h;
            }
        }
        return null;
    }

    @Test
    public void joinBetRaceAndLeave() throws Exception {
        DuaNgua_Activity game = join("nguyen1", 1500);
        Account me = server.account("nguyen1");
        DuaNguaTable round = round("nguyen1");
        // 907: the seats, the table labels, the chips, the 15 cells' odds and the countdown wheel
        assertEquals(me.fullName, game.localSeat.data.fullName);
        assertEquals(1500, game.localSeat.data.gold);
        List<String> texts = texts(game.physicsWorld);
        assertTrue(texts.contains("Bàn chơi: " + (me.session.seat.table.id + 1)));
        assertTrue(texts.contains("Tiền cược: 100"));
        assertEquals(100, DuaNgua_Activity.betValues[0]);
        assertEquals(1000000, DuaNgua_Activity.betValues[4]);
        for (int i = 0; i < 15; i++) {
            assertEquals(round.odds[i], game.cells.get(i).multiplier);
        }
        assertTrue(game.remainingTime > 30000 && game.remainingTime <= 37000);
        assertEquals(360 - game.remainingTime / 1000 * 6, game.progressWheel.progress);
        // back in the game with music on and sounds off: the music keeps its volume
        PreferenceStore.putBoolean(app, "isMusic", true);
        PreferenceStore.putBoolean(app, "isSound", false);
        game.onResumeGame();
        assertEquals(1, game.getMusicManager().masterVolume, 0);
        // the first second of the countdown: the board is in and bets are open
        int joined = game.remainingTime;
        waitFor(() -> game.remainingTime != joined);
        assertTrue(game.highlighted);
        assertEquals(DuaNgua_Activity.screenWidth / 2, game.mainSlider.getX(), 0.1);
        // a chip the gold does not cover is refused; an affordable one is chosen
        tap(game, game.betBoard.buttons[2]);
        assertEquals(0, game.betLevel);
        tap(game, game.betBoard.buttons[1]);
        assertEquals(1, game.betLevel);
        // a cell: 902, then 903 and 917 fly the chip from the seat to the cell
        tap(game, game.cells.get(4));
        waitFor(() -> game.cells.get(4).betAmount == 1000);
        assertTrue(server.received.contains((short) 902));
        assertEquals(500, game.localSeat.data.gold);
        assertEquals(1000, game.cells.get(4).winAmount);
        assertEquals(500, me.gold);
        // the next chip is more than the gold left
        tap(game, game.cells.get(4));
        assertEquals("Không đủ tiền để đặt cược", ShadowToast.getTextOfLatestToast());
        // 968: the board slides out, the horses run in their places, the camera follows the leader
        long start = System.currentTimeMillis();
        race("nguyen1", 4);
        waitFor(() -> ((BoardScene) game.horses.get(5)).state == 1);
        assertEquals(horse(game, 0), game.camera.getChaseEntity());
        byte[] pair = GameHelper.codeToPair(game.phase);
        int first = horse(game, 0).level + 1, second = horse(game, 1).level + 1;
        assertEquals(4, game.phase);
        assertEquals(pair[0], Math.min(first, second));
        assertEquals(pair[1], Math.max(first, second));
        tick(20000);
        assertEquals(150 - game.mainSlider.getWidth() / 2, game.mainSlider.getX(), 0.1);
        // the first two places and the odds paid; my win and my new balance
        assertEquals(first + " - " + second + "\nx" + game.cells.get(4).multiplier, game.statusLabel.getText().toString());
        assertEquals("Win", ShadowToast.getTextOfLatestToast());
        assertEquals(500 + 1000 * game.cells.get(4).multiplier, me.gold);
        assertEquals(me.gold, game.localSeat.data.gold);
        // the next round: 23 s after the result the board opens with the new odds
        tick(3000);
        assertEquals(DuaNgua_Activity.screenWidth / 2, game.mainSlider.getX(), 0.1);
        while (game.statusLabel.isVisible()) {
            assertTrue("the next round opens", System.currentTimeMillis() < start + 30000);
            pump(100);
        }
        assertTrue(System.currentTimeMillis() >= start + 23000);
        // the timer thread hides the status first, then resets the cells one by one
        waitFor(() -> IntStream.range(0, 15).allMatch(i -> game.cells.get(i).multiplier == round.odds[i]));
        for (int i = 0; i < 15; i++) {
            assertEquals(0, game.cells.get(i).betAmount);
        }
        // leave: the back key, the confirmation, 928 and the room chooser
        game.onBackPressed();
        pump(100);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok).performClick();
        assertTrue(next() instanceof ChooseRoomActivity);
        waitFor(() -> server.received.contains((short) 928));
    }

    @Test
    public void anotherPlayersBetTheClosedBoardAndTheKick() throws Exception {
        TablePlayer host = new TablePlayer(server, "host", 1012, 100);
        DuaNgua_Activity game = join("nguyen2", 50000);
        round("nguyen2");
        Seat hostSeat = game.seats.get(0);
        assertEquals("host", hostSeat.data.fullName);
        // the other player's bet: its chip flies from its seat, the cell's total grows, not my stake
        host.send(902, 0L, 0L, 100L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L);
        waitFor(() -> game.cells.get(2).winAmount == 100);
        assertEquals(0, game.cells.get(2).betAmount);
        assertEquals(GameServer.START_GOLD - 100, hostSeat.data.gold);
        // at 3 s left the board slides out and betting closes; opened by hand, a cell gives the message
        tick(game.remainingTime - 5000);
        while (game.highlighted) {
            tick(100);
        }
        assertEquals(2, game.remainingTime / 1000);
        tick(600);
        assertEquals(150 - game.mainSlider.getWidth() / 2, game.mainSlider.getX(), 0.1);
        tick(1500);
        tap(game, game.mainSlider.getChildByIndex(0));
        tick(600);
        assertEquals(DuaNgua_Activity.screenWidth / 2, game.mainSlider.getX(), 0.1);
        tap(game, game.cells.get(0));
        assertEquals("Hết thời gian đặt cược. Vui lòng chờ lượt đua mới", ShadowToast.getTextOfLatestToast());
        // the host asks me to leave: 522, the message, 928 and the room chooser
        host.send(920, game.localPlayer.sessionId);
        assertTrue(next() instanceof ChooseRoomActivity);
        assertEquals(app.getString(R.string.textToastMoiRaKhoiBan), ShadowToast.getTextOfLatestToast());
        waitFor(() -> server.received.contains((short) 928));
        host.close();
    }
}
