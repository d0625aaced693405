/*
 * Checks the lobby's own dialogs: the settings dialog storing each toggle in PreferenceStore and
 * calling its listeners, the exit dialog that either stays or returns to login, and the daily
 * bonus dialog that reopens only when enough time has passed. Each test signs in first and then
 * works on the dialog that the lobby shows next.
 */
package viet.casino.bigfun;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.widget.TextView;
import android.widget.ToggleButton;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import richard.gamestudio.engine.BaseStudioActivity;
import richard.gamestudio.engine.PreferenceStore;
import richard.gamestudio.team.quanglong.suongame.ExitDialog;
import richard.gamestudio.team.quanglong.suongame.LoginActivity;
import richard.gamestudio.team.quanglong.suongame.SettingDialog;

public class LobbyDialogsTest extends DialogsTestBase {

    @Test
    public void settingsToggleAndStoreEachSetting() {
        ChooseGameActivity lobby = login("an");
        // isMusic is stored true before the dialog opens, so its toggle starts out checked.
        PreferenceStore.putBoolean(app, "isMusic", true);
        lobby.findViewById(R.id.btn_setting).performClick();
        SettingDialog settings = dialogOf(SettingDialog.class);
        // One counter each for the sound, music, vibrate and dismiss listeners; every one must
        // fire exactly once.
        int[] heard = new int[4];
        settings.soundListener = () -> heard[0]++;
        settings.musicListener = () -> heard[1]++;
        settings.vibrateListener = () -> heard[2]++;
        settings.dismissListener = () -> heard[3]++;
        ToggleButton music = settings.findViewById(R.id.btn_music);
        assertTrue(music.isChecked());

        settings.findViewById(R.id.btn_sound).performClick();
        // The sound toggle stores isSound and leaves isMusic as it was.
        assertTrue(PreferenceStore.getBoolean2(app, "isSound"));
        assertTrue(PreferenceStore.getBoolean2(app, "isMusic"));
        music.performClick();
        assertFalse(PreferenceStore.getBoolean2(app, "isMusic"));
        settings.findViewById(R.id.btn_rung).performClick();
        assertTrue(PreferenceStore.getBoolean2(app, "isRung"));
        // Closing the dialog fires the dismiss listener, the fourth count.
        settings.findViewById(R.id.btn_close).performClick();
        assertFalse(settings.isShowing());
        assertEquals("[1, 1, 1, 1]", java.util.Arrays.toString(heard));
    }

    @Test
    public void leavingTheLobbyAsksFirst() {
        ChooseGameActivity lobby = login("an");
        lobby.onBackPressed();
        ExitDialog exit = dialogOf(ExitDialog.class);
        exit.findViewById(R.id.btn_cancel).performClick();
        pump(100);
        // After cancel no activity starts and the network client keeps running.
        assertNull(shadowOf(app).getNextStartedActivity());
        assertTrue(BaseStudioActivity.client.isRunning());

        lobby.findViewById(R.id.btn_exit).performClick();
        dialogOf(ExitDialog.class).findViewById(R.id.btn_ok).performClick();
        assertTrue(next() instanceof LoginActivity);
    }

    @Test
    public void theDailyBonusIsToldOncePerInterval() {
        login("an");
        long now = System.currentTimeMillis();
        // The 5000 and the title are joined into the dialog text shown below.
        deliver(47, 5000L, 0L, "Quà đăng nhập hằng ngày", now);
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog bonus = ShadowDialog.getLatestDialog();
        assertEquals("Quà đăng nhập hằng ngày. Hãy báo danh để có thể nhận thêm 5000 gold",
                ((TextView) bonus.findViewById(R.id.text_title)).getText().toString());
        bonus.findViewById(R.id.btn_ok).performClick();
        assertFalse(bonus.isShowing());

        // The same message only 60000 ms after the first opens no new dialog.
        deliver(47, 5000L, 0L, "Quà đăng nhập hằng ngày", now + 60000);
        pump(100);
        assertEquals(bonus, ShadowDialog.getLatestDialog());
        // At 8640001 ms after the first a new dialog opens.
        deliver(47, 5000L, 0L, "Quà đăng nhập hằng ngày", now + 8640001);
        waitFor(() -> ShadowDialog.getLatestDialog() != bonus);
    }
}
