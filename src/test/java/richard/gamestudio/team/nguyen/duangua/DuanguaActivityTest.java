package richard.gamestudio.team.nguyen.duangua;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import gameserver.DuaNguaTable;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import richard.gamestudio.engine.StudioUtils;
import richard.gamestudio.team.quanglong.suongame.PlayerInfoDialog;
import unnamed.ep;
import viet.casino.bigfun.ChooseRoomActivity;
import viet.casino.bigfun.R;
import viet.casino.bigfun.TablePlayer;

/** The second version of the race (DuanguaActivity), started from a table row as Android starts a declared activity. */
public class DuanguaActivityTest extends RaceTestBase {

    /** Taps the middle of a cell of the bet board (its group's origin is its bottom-left corner). */
    static void tapCell(DuanguaActivity game, int cell) {
        // Subtracting the camera's lower bounds turns scene coordinates into screen ones. The
        // offsets 41 and 46 reach the middle of the cell.
        ep group = game.raceModel.horseGroups.get(cell);
        tap(game, group.getX() + 41 - game.camera.getXMin(), group.getY() + 46 - game.camera.getYMin());
    }

    @Test
    public void betRaceKickAndLeave() throws Exception {
        // This must be set before joining, because the table reads it for the round. RaceTestBase
        // clears it after the test.
        DuaNguaTable.secondClient = true;
        DuanguaActivity game = (DuanguaActivity) joinTable("nguyen3", 50000, DuanguaActivity.class);
        // Here GameHelper.horses lists the seated players: one after joining, two once the guest
        // sits.
        waitFor(() -> GameHelper.horses.size() == 1);
        DuaNguaTable round = round("nguyen3");
        short tableId = server.account("nguyen3").session.seat.table.id;
        TablePlayer guest = new TablePlayer(server, "guest", 1012, tableId);
        waitFor(() -> GameHelper.horses.size() == 2);
        // 907: my seat (the host's), the last results from the newest down, the odds of the 15 cells
        assertEquals("nguyen3", GameHelper.horses.get(0).playerInfo.fullName);
        assertEquals(0, game.horses.size());
        // The newest result is last. Label 0 therefore shows entry 14, and the eight labels read
        // entries 14 down to 7.
        List<short[]> results = new ArrayList<>(round.results);
        for (int i = 0; i < 8; i++) {
            short[] r = results.get(14 - i);
            byte[] pair = GameHelper.codeToPair((byte) r[0]);
            assertEquals(pair[0] + " - " + pair[1], game.raceModel.nameLabels.get(i).getText().toString());
            assertEquals("x" + r[1], game.raceModel.valueLabels.get(i).getText().toString());
        }
        for (int i = 0; i < 15; i++) {
            assertEquals("x" + round.odds[i], game.raceModel.horseParts.get(i).middleLabel.getText().toString());
        }
        // a chip beyond the gold is refused, the 1K chip is taken; a cell sends 902 and shows my stake
        tap(game, game.raceModel.horseEntries.get(0).primary);
        // leaderDistance holds the chosen chip's value.
        assertEquals(100, game.raceModel.leaderDistance);
        tap(game, game.raceModel.horseEntries.get(3).primary);
        assertEquals(1000, game.raceModel.leaderDistance);
        // A cell tapped before canBet takes no bet, so the test steps the clock until the window
        // opens.
        while (!game.canBet) {
            tick(100);
        }
        tapCell(game, 2);
        // 50000 − 1000 = 49000, shown as "49K".
        waitFor(() -> server.account("nguyen3").gold == 49000);
        assertEquals("1K", game.raceModel.horseParts.get(2).topLabel.getText().toString());
        assertEquals("1K", game.raceModel.horseParts.get(2).bottomLabel.getText().toString());
        assertEquals("49K", GameHelper.horses.get(0).nameText.getText().toString().trim());
        // the guest's bet (917) flies its chip to the cell's total and lowers its gold
        guest.send(902, 0L, 0L, 0L, 0L, 100L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L);
        waitFor(() -> "100".equals(game.raceModel.horseParts.get(4).bottomLabel.getText().toString().trim()));
        assertEquals("49.9K", GameHelper.horses.get(1).nameText.getText().toString().trim());
        // the host taps the guest's seat: the player dialog with the kick, which sends 920
        tap(game, GameHelper.horses.get(1));
        pump(100);
        PlayerInfoDialog info = (PlayerInfoDialog) ShadowDialog.getLatestDialog();
        info.findViewById(R.id.btn_kick).performClick();
        guest.await(522);
        // A kicked seat is emptied by setting its session id to −1.
        waitFor(() -> GameHelper.horses.get(1).playerInfo.sessionId == -1);
        // 968: 3-2-1, the race with the live rank column, both winners' banners, then the board again
        short paid = round.odds[2];
        // Code 2 decodes to horses 1 and 4, matching the "1 - 4" label and the banners of regions
        // 0 and 3.
        race("nguyen3", 2);
        waitFor(() -> game.horses.size() == 6);
        // The countdown starts at 3 and reaches 1 after 2.1 s. About a second later, the overlay
        // is gone and the horses run.
        assertEquals(3, game.currentPlace);
        assertTrue(game.overlaySprite.isVisible());
        tick(2100);
        assertEquals(1, game.currentPlace);
        tick(1000);
        assertFalse(game.overlaySprite.isVisible());
        assertEquals(1, game.horses.get(0).state);
        tick(5000);
        // the camera follows the leader; the rank column (the map's "Rank" objects) shows the horses in order
        assertEquals(game.horses.get(5), game.camera.getChaseEntity());
        assertEquals(52, game.horseSprites[0].getX(), 0);
        assertEquals(350, game.horseSprites[0].getY(), 0);
        for (int i = 0; i < 6; i++) {
            // The rank sprites' tile index is the horse's level plus one, and the horses are
            // ordered by x.
            assertEquals(game.horses.get(i).level + 1, game.horseSprites[i].getCurrentTileIndex());
            assertTrue(i == 0 || game.horses.get(i - 1).getX() <= game.horses.get(i).getX());
        }
        // all have finished: the banners of horses 1 and 4, then back to the board
        tick(15000);
        assertEquals(6, game.horses.size());
        assertTrue(game.bannerSprite.isVisible() && game.bannerSpriteB.isVisible());
        assertTrue(game.bannerSprite.getTextureRegion() == game.playerRegions[0]);
        assertTrue(game.bannerSpriteB.getTextureRegion() == game.playerRegions[3]);
        tick(8000);
        assertEquals(0, game.horses.size());
        assertEquals("1 - 4", game.raceModel.nameLabels.get(0).getText().toString());
        // My 1K lay on cell 2, the winning code, so the gold becomes 49000 + 1000 × odds[2].
        assertEquals(49000 + 1000 * paid, server.account("nguyen3").gold);
        assertEquals(StudioUtils.formatWithSuffix(49000 + 1000 * paid), GameHelper.horses.get(0).nameText.getText().toString());
        for (int i = 0; i < 15; i++) {
            assertEquals("x" + round.odds[i], game.raceModel.horseParts.get(i).middleLabel.getText().toString());
        }
        assertTrue(game.canBet);
        // the corner back button, the confirmation, 928 and the room chooser
        tap(game, (ep) TrackBuilder.gateSprites.get(0));
        pump(100);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok).performClick();
        assertTrue(next() instanceof ChooseRoomActivity);
        waitFor(() -> server.received.contains((short) 928));
        guest.close();
    }
}
