/*
 * Opens the ranking dialog from a room screen and checks that its two tabs order the same two
 * players differently. A seated table player provides the second account.
 */
package richard.gamestudio.team.nguyen;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.widget.ListView;
import android.widget.TextView;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import viet.casino.bigfun.ChooseRoomActivity;
import viet.casino.bigfun.DialogsTestBase;
import viet.casino.bigfun.R;
import viet.casino.bigfun.TablePlayer;

public class RankingDialogTest extends DialogsTestBase {

    @Test
    public void rankingShowsBothTopsOfTheRoomsGame() throws Exception {
        try (TablePlayer binh = new TablePlayer(server, "binh")) {
            // binh gets one recorded game and 10 gold, against an's 90000 gold and no recorded
            // game. The two tabs put different ones of them first.
            binh.account.recordGame(10, 1, 100);
            binh.account.gold = 10;
            ChooseRoomActivity room = chooseGame(login("an", 90000), 2);
            room.findViewById(R.id.choose_room_tvBangxephang).performClick();
            Dialog ranking = ShadowDialog.getLatestDialog();
            ListView rows = ranking.findViewById(R.id.topcaothu_listView);
            // The rows arrive from the server after the dialog opens, so the adapter may still be
            // null when first read.
            waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getCount() == 2);
            assertEquals("binh", nameAt(rows, 0));
            ranking.findViewById(R.id.topcaothu_buttonTopGamethu).performClick();
            waitFor(() -> "an".equals(nameAt(rows, 0)));
            ranking.findViewById(R.id.topcaothu_buttonTopcaothu).performClick();
            waitFor(() -> "binh".equals(nameAt(rows, 0)));
            ranking.findViewById(R.id.topcaothu_imgClose).performClick();
            assertEquals(false, ranking.isShowing());
        }
    }

    private static String nameAt(ListView rows, int position) {
        // A null convert view makes the adapter build a fresh row, whose name text is then read.
        return ((TextView) rows.getAdapter().getView(position, null, rows).findViewById(R.id.topcaothu_item_fullname)).getText().toString();
    }
}
