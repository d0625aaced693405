/*
 * Opens the game guide on one game's rules. It checks that each game button replaces the shown
 * lines with that game's rules. It also checks that the close button dismisses the dialog and
 * calls onClosed once.
 */
package richard.gamestudio.team.nguyen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.app.Dialog;
import android.widget.LinearLayout;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import viet.casino.bigfun.R;

@RunWith(RobolectricTestRunner.class)
public class GameGuideDialogTest {

    @Test
    public void theGuideShowsEachGamesRulesAndTellsWhenClosed() {
        Activity table = Robolectric.buildActivity(Activity.class).setup().get();
        int[] closed = new int[1];
        // The subclass counts onClosed calls, so the test can tell the close button calls it
        // exactly once.
        new GameGuideDialog(table) {
            @Override
            public void onClosed() {
                closed[0]++;
            }
        }.showGuide(10);
        Dialog guide = ShadowDialog.getLatestDialog();
        LinearLayout lines = guide.findViewById(R.id.custom_huongdanchoi_llContent);
        // The first line is the heading for the game that showGuide(10) opened, and it ends with a
        // newline.
        assertEquals("HƯỚNG DẪN CHƠI GAME: BẦU CUA\n", line(lines, 0));
        assertEquals(6, lines.getChildCount());

        guide.findViewById(R.id.custom_dialog_huongdanchoi_btXocDia).performClick();
        assertEquals("3. Bão đen, bão đỏ 1 ăn 15", line(lines, 3));
        guide.findViewById(R.id.custom_dialog_huongdanchoi_btQuayBai).performClick();
        // Here the guide shows 8 lines; the first game's guide showed 6, so the line count differs
        // from game to game.
        assertEquals(8, lines.getChildCount());
        guide.findViewById(R.id.custom_dialog_huongdanchoi_btBanCa).performClick();
        assertEquals("1. Chạm vào màn hình để bắn đạn giết cá", line(lines, 1));
        guide.findViewById(R.id.custom_dialog_huongdanchoi_btBauCua).performClick();
        assertEquals("4. Tỉ lệ đặt 1 ăn 2", line(lines, 4));

        guide.findViewById(R.id.custom_dialog_huongdanchoi_btClose).performClick();
        assertFalse(guide.isShowing());
        assertEquals(1, closed[0]);
    }

    /**
     * Reads the text of the i-th line view; every child of the content layout is a TextView.
     */
    private static String line(LinearLayout lines, int i) {
        return ((TextView) lines.getChildAt(i)).getText().toString();
    }
}
