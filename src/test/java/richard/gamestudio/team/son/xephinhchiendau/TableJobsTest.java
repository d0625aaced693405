/*
 * Walks the table's shared dialogs on the Xếp Hình screen in one test. Tapping the guest avatar
 * panel opens the invite dialog. Tapping the left table and then the host panel opens player info
 * once that panel has its stats. The zoom button opens the chat dialog twice: first to send text,
 * which appears on the host panel's power bar, then to pick an emoticon, which appears as the
 * panel's active shot. Each dialog is taken as Robolectric's latest dialog and dismissed before
 * the next tap.
 */
package richard.gamestudio.team.son.xephinhchiendau;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.EditText;
import android.widget.GridView;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import richard.gamestudio.team.nguyen.InvitePlayerDialog;
import richard.gamestudio.team.quanglong.suongame.ChatDialog;
import richard.gamestudio.team.quanglong.suongame.PlayerInfoDialog;
import viet.casino.bigfun.R;

/** Job 4: the shared table jobs: invite or player info from the avatar panels, chat and emoticons. */
public class TableJobsTest extends XepHinhTestBase {

    @Test
    public void avatarPanelsChatAndEmoticon() {
        open("an");
        tap(game, find(game.entityLayer, OnlineGuestListener.class));
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof InvitePlayerDialog);
        ShadowDialog.getLatestDialog().dismiss();

        tap(game, game.leftTable);
        OnlineHostListener mine = find(game.entityLayer, OnlineHostListener.class);
        // The host panel is tapped only after its stats are set.
        waitFor(() -> mine.stats != null);
        tap(game, mine);
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof PlayerInfoDialog);
        ShadowDialog.getLatestDialog().dismiss();

        tap(game, find(game.physicsWorld, ZoomButton.class));
        Dialog chat = ShadowDialog.getLatestDialog();
        assertTrue(chat instanceof ChatDialog);
        ((EditText) chat.findViewById(R.id.edt_chat)).setText("xin chào");
        chat.findViewById(R.id.btn_send).performClick();
        // The sent text reaches the seat as the label of its power bar; after a further 50 ms pump
        // the bar is still visible.
        waitFor(() -> "xin chào".equals(mine.powerBar.label.getText().toString()));
        pump(50);
        assertTrue(mine.powerBar.isVisible());

        tap(game, find(game.physicsWorld, ZoomButton.class));
        GridView emoticons = ShadowDialog.getLatestDialog().findViewById(R.id.grid_icon);
        // Clicks the cell at position 2, the third emoticon, with no view passed; the pick shows
        // as an activeShot attached to the scene.
        emoticons.performItemClick(null, 2, 2);
        waitFor(() -> mine.activeShot != null);
        assertNotNull(mine.activeShot.getParent());
    }
}
