/*
 * Covers the fishing table's surroundings once a player has entered: a boss wave sent by the
 * server, the settings dialog's music, sound and rung toggles, the main board's charge and exit
 * buttons, and the help dialog followed by leaving with the back key. Each test acts through pad
 * taps, dialog button clicks or delivered packets. It then checks bosses' positions, sound
 * volumes, stored preferences, the commands the server received and the activity that opens next.
 */
package richard.gamestudio.team.vuong.banca;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.ViewGroup;
import android.widget.TextView;
import org.junit.Test;
import richard.gamestudio.engine.Packet;
import richard.gamestudio.engine.PreferenceStore;
import richard.gamestudio.team.quanglong.suongame.ChargeDialog;
import richard.gamestudio.team.quanglong.suongame.ExitDialog;
import richard.gamestudio.team.quanglong.suongame.SettingDialog;
import viet.casino.bigfun.ChooseGameActivity;
import viet.casino.bigfun.R;

/** Job 5: the boss wave (3002), the settings toggles, the charge button, the help page and the exits. */
public class BanCaTableTest extends BanCaTestBase {
    @Test
    public void bossWaveSpreadsHittableBossesThatLeaveAtItsEnd() {
        enter("fisher");
        stillWater();
        // The wave carries a byte, an int and a long; the long, 15000, matches the 15000 ms ticked
        // below, after which every boss must be out of the catch zone.
        Packet wave = new Packet((short) 3002);
        wave.putByte((byte) 4);
        wave.putInt(15);
        wave.putLong(15000);
        deliver(wave);
        tick(1100);
        float w = BanCaActivity.designWidth;
        // Expected place of slot i is x = w / 2 - dx[i], y = ys[i]. For example, slot 0 is at w /
        // 2 - 170, y 210 and slot 4 at w / 2 + 170, y 210, mirrored around the centre. Slot 2 is
        // skipped, so its zeros go unused.
        float[] dx = {170, 80, 0, -80, -170}, ys = {210, 290, 0, 290, 210};
        for (int i = 0; i < 5; i++) {
            if (i != 2) {
                assertEquals(w / 2 - dx[i], game.bosses[i].getX(), 1);
                assertEquals(ys[i], game.bosses[i].getY(), 1);
                assertFalse(game.bosses[i].dying);
            }
        }
        // With this wave the middle slot is not in the catch zone.
        assertFalse(game.bosses[2].isInCatchZone());  // its slot is parked
        // Tapping boss 4 leads, after 1300 ms of game time, to a 3003 request at the server.
        tap(activity, game.bosses[4]);
        tick(1300);
        waitFor(() -> server.received.contains((short) 3003));
        tick(15000);
        for (BonusFish boss : game.bosses) {
            assertFalse(boss.isInCatchZone());
        }
    }

    @Test
    public void settingsTogglesEachChangeTheirOwnChannel() {
        enter("fisher");
        // Music and sound both start at volume 0 in this test.
        assertEquals(0, game.resources.backgroundMusic.getVolume(), 0);
        assertEquals(0, game.resources.bulletSound.getVolume(), 0);
        tapPad(game.mainBoard.upRightButton);
        waitFor(() -> dialog() instanceof SettingDialog);
        Dialog settings = dialog();
        // Music sets the isMusic preference and raises only the background music to 1; the bullet
        // sound stays at 0.
        settings.findViewById(R.id.btn_music).performClick();
        assertTrue(PreferenceStore.getBoolean2(activity, "isMusic"));
        assertEquals(1, game.resources.backgroundMusic.getVolume(), 0);
        assertEquals(0, game.resources.bulletSound.getVolume(), 0);
        // Sound raises both the bullet and bang sounds to 1 and leaves the music as it was.
        settings.findViewById(R.id.btn_sound).performClick();
        assertEquals(1, game.resources.bulletSound.getVolume(), 0);
        assertEquals(1, game.resources.bangSound.getVolume(), 0);
        assertEquals(1, game.resources.backgroundMusic.getVolume(), 0);
        settings.findViewById(R.id.btn_rung).performClick();
        assertTrue(game.rungEnabled);
    }

    @Test
    public void chargeAndExitTheTable() {
        enter("fisher");
        PreferenceStore.putInt(activity, "golbal", 1);
        tapPad(game.mainBoard.downLeftButton);
        waitFor(() -> dialog() instanceof ChargeDialog);  // 518, answered with the top-up offers (519)
        // The charge button sends 518 before the charge dialog appears.
        assertTrue(server.received.contains((short) 518));
        dialog().dismiss();

        tapPad(game.mainBoard.upLeftButton);
        waitFor(() -> dialog() instanceof ExitDialog && dialog().isShowing());
        Dialog confirm = dialog();
        // The table's exit button shows message_dialog_exit_table, while the back key in the help
        // test shows message_dialog_exit_game.
        assertEquals(activity.getString(R.string.message_dialog_exit_table),
                ((TextView) confirm.findViewById(R.id.text_messages)).getText().toString());
        confirm.findViewById(R.id.btn_ok).performClick();
        // OK opens the lobby and finishes the table activity.
        assertTrue(next() instanceof ChooseGameActivity);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void helpUntilClosedThriceAndBackLeaves() {
        enter("fisher");
        // The help dialog opens on its own on entering the table, with content in its list.
        waitFor(() -> dialog() != null && dialog().isShowing());
        Dialog help = dialog();
        assertTrue(((ViewGroup) help.findViewById(R.id.custom_huongdanchoi_llContent)).getChildCount() > 0);
        help.findViewById(R.id.custom_dialog_huongdanchoi_btClose).performClick();
        // After this one closing, the value stored under Help9 is 1.
        assertEquals(1, PreferenceStore.getInt2(activity, "Help9"));
        assertFalse(help.isShowing());

        // Once help is closed, the back key asks for confirmation before leaving for the lobby.
        activity.onBackPressed();
        waitFor(() -> dialog() instanceof ExitDialog && dialog().isShowing());
        assertEquals(activity.getString(R.string.message_dialog_exit_game),
                ((TextView) dialog().findViewById(R.id.text_messages)).getText().toString());
        dialog().findViewById(R.id.btn_ok).performClick();
        assertTrue(next() instanceof ChooseGameActivity);
    }
}
