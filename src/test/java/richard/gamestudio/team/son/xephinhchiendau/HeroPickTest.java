package richard.gamestudio.team.son.xephinhchiendau;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.TextView;
import gameserver.Account;
import org.junit.Test;
import richard.gamestudio.engine.StudioUtils;
import viet.casino.bigfun.R;
import viet.casino.bigfun.TablePlayer;

/** Job 1: take a slot, pick a hero with the arrows, buy a locked hero, ready and unready. */
public class HeroPickTest extends XepHinhTestBase {

    @Test
    public void takeSlotPickBuyAndReady() throws Exception {
        open("an");
        // 1534: the heroes whose mask bits (1510) the player owns; the first two come free.
        assertArrayEquals(new int[] {1, 1, 0, 0, 0, 0, 0}, game.heroOwned);
        tap(game, game.leftTable);
        waitFor(() -> game.leftTable.hero != null);
        assertEquals(game.localSeat.data.sessionId, game.leftTable.hero.sessionId);

        // The arrow sends 1506: the server's 1504 gives the left board the hero's gem colours.
        tap(game, game.tablePlayerSelector.rightArrow);
        assertEquals("LUX", game.musicStatusLabel.getText().toString());
        waitFor(() -> find(game.entityLayer, PlayerBoard.class).side == 1);

        TablePlayer rival = new TablePlayer(server, "binh");
        rival.send(1533);
        rival.send(1500, true);
        waitFor(() -> game.rightTable.hero != null);
        Account account = server.account("an");
        setGold("an", 500);
        tap(game, game.tablePlayerSelector.rightArrow);
        assertEquals("YASUO", game.musicStatusLabel.getText().toString());
        assertTrue(game.unlockLabel.isVisible() && game.unlockButton.isVisible());

        // A locked hero cannot be readied: the slot asks for UNLOCK and sends nothing.
        tapReadyArea();
        assertEquals("Tướng chưa mở khóa", title(answer(R.id.btn_ok)));
        assertEquals(0, received(929));

        tap(game, game.unlockButton);
        assertEquals("Không đủ $", title(answer(R.id.btn_cancel)));
        setGold("an", 50000);
        tap(game, game.unlockButton);
        Dialog confirm = answer(R.id.btn_ok);
        assertEquals(game.getString(R.string.mua_tuong), title(confirm));
        assertTrue(((TextView) confirm.findViewById(R.id.text_messages)).getText().toString().matches(".*YASUO.*2000.*"));
        waitFor(() -> game.heroOwned[2] == 1);
        assertFalse(game.unlockLabel.isVisible() || game.unlockButton.isVisible() || game.characterShopButton.isVisible());
        assertEquals(48000, account.gold);
        // The buyer's panel shows the gold left; the other player's keeps his own.
        assertEquals(StudioUtils.formatWithSuffix(48000) + "$", find(game.entityLayer, OnlineHostListener.class).scoreLabel.getText().toString());
        assertEquals(StudioUtils.formatWithSuffix(50000) + "$", find(game.entityLayer, OnlineGuestListener.class).scoreLabel.getText().toString());

        tapReadyArea();
        waitFor(() -> game.leftTable.statusIcon.getCurrentTileIndex() == 0);
        assertFalse(game.tablePlayerSelector.enabled);
        tapReadyArea();
        waitFor(() -> game.leftTable.statusIcon.getCurrentTileIndex() == 1);
        assertTrue(game.tablePlayerSelector.enabled);

        // Seven heroes: left of the first is the last.
        for (int i = 0; i < 3; i++) {
            tap(game, game.tablePlayerSelector.leftArrow);
        }
        assertEquals("KOG'MAW", game.musicStatusLabel.getText().toString());
    }
}
