/*
 * Opens the lobby's mission list and checks what its entries do. An install entry saves its
 * mission and opens the store page, a restore entry lifts a 500-gold account to 1000, and an
 * installed partner app is rewarded when the lobby resumes. The second case builds the list from
 * missions sent in message 1091 and checks which entries are left out and that a share pays.
 */
package richard.gamestudio.team.quanglong.suongame;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Instrumentation;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.widget.ListView;
import org.junit.Test;
import org.robolectric.shadows.ShadowInstrumentation;
import org.robolectric.shadows.ShadowToast;
import richard.gamestudio.engine.BaseStudioActivity;
import richard.gamestudio.engine.PreferenceStore;
import unnamed.MenuItem;
import viet.casino.bigfun.ChooseGameActivity;
import viet.casino.bigfun.DialogsTestBase;
import viet.casino.bigfun.R;

public class MissionDialogTest extends DialogsTestBase {

    @Test
    public void missionsRestoreMoneyAndRewardAnInstalledApp() {
        // Signed in with 500 gold, below the 1000 that the restore entry brings the account back
        // to.
        ChooseGameActivity lobby = login("an", 500);
        lobby.findViewById(R.id.layout_mission).performClick();
        MissionDialog missions = dialogOf(MissionDialog.class);
        ListView list = missions.findViewById(R.id.lst_mission);
        assertEquals(4, list.getAdapter().getCount());

        // Index 2 saves mission 1001 and its package under MISSON_ID and MISSON_PACKAGENAME, then
        // opens the market page for that package.
        shadowOf(list).performItemClick(2);
        assertEquals(1001, PreferenceStore.getInt2(lobby, "MISSON_ID"));
        assertEquals("com.example.partnergame", PreferenceStore.getString2(lobby, "MISSON_PACKAGENAME"));
        Intent store = shadowOf(app).getNextStartedActivity();
        assertEquals("market://details?id=com.example.partnergame", store.getDataString());

        shadowOf(list).performItemClick(1);
        waitFor(() -> "Đã phục hồi tiền về 1000 gold".equals(ShadowToast.getTextOfLatestToast()));
        waitFor(() -> BaseStudioActivity.dialog.gold == 1000);

        // Installing the package and pausing and resuming the lobby pays 2000 gold: 1000 after the
        // restore plus 2000 gives the asserted 3000.
        PackageInfo partner = new PackageInfo();
        partner.packageName = "com.example.partnergame";
        partner.versionName = "1.0";
        shadowOf(app.getPackageManager()).installPackage(partner);
        Instrumentation device = ShadowInstrumentation.getInstrumentation();
        device.callActivityOnPause(lobby);
        device.callActivityOnResume(lobby);
        waitFor(() -> "Nhận thưởng 2000 gold".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(3000, server.account("an").gold);
    }

    @Test
    public void theListLeavesOutThisAppAndRestoreAboveAThousandGoldAndRewardsAShare() {
        ChooseGameActivity lobby = login("an");
        // A count of 3, then the missions: the first two each hold an id, a package, a title, a
        // link, a byte and a reward; the third has two more text fields.
        deliver(1091, 3,
                1002, "viet.casino.bigfun", "Cài Big Fun", "https://play.google.com/store/apps/details?id=viet.casino.bigfun", (byte) 0, 500,
                1001, "com.example.partnergame", "Cài đặt game bạn bè", "https://play.google.com/store/apps/details?id=com.example.partnergame", (byte) 0, 2000,
                2001, "Big Fun", "Chia sẻ Big Fun", "Chơi game bài cùng bạn bè", "https://play.google.com/store/apps/details?id=viet.casino.bigfun", "", (byte) 0, 1000);
        MissionDialog missions = dialogOf(MissionDialog.class);
        ListView list = missions.findViewById(R.id.lst_mission);
        // Three entries remain: id -2 first, then mission 1001. Mission 1002, whose package is
        // this app's own, is not listed.
        assertEquals(3, list.getAdapter().getCount());
        assertEquals(-2, ((MenuItem) list.getAdapter().getItem(0)).getId());
        assertEquals(1001, ((MenuItem) list.getAdapter().getItem(1)).getId());

        shadowOf(list).performItemClick(0);
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(app).getNextStartedActivity().getAction());
        // Index 2 is mission 2001; its chooser brings a 1000 gold reward, so the starting 50000
        // becomes 51000.
        shadowOf(list).performItemClick(2);
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(app).getNextStartedActivity().getAction());
        waitFor(() -> "Nhận thưởng 1000 gold".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(51000, server.account("an").gold);
        // Opening the choosers leaves the lobby as BaseStudioActivity.instance.
        assertEquals(lobby, BaseStudioActivity.instance);
    }
}
