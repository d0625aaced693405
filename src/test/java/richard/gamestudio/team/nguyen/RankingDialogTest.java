package richard.gamestudio.team.nguyen;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.widget.ListView;
import android.widget.TextView;
import gameserver.Account;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import viet.casino.bigfun.ChooseGameActivity;
import viet.casino.bigfun.ChooseRoomActivity;
import viet.casino.bigfun.DialogsTestBase;
import viet.casino.bigfun.R;

public class RankingDialogTest extends DialogsTestBase {

    @Test
    public void rankingShowsBothTopsOfTheRoomsGame() throws Exception {
        try (Peer binh = new Peer(server, "binh")) {
            binh.account.recordGame(10, 1, 100);
            binh.account.gold = 10;
            ChooseGameActivity lobby = login("an");
            server.account("an").gold = 90000;
            ((android.widget.AdapterView<?>) lobby.findViewById(R.id.gallery)).performItemClick(null, 2, 2);
            ChooseRoomActivity room = (ChooseRoomActivity) next();
            room.findViewById(R.id.choose_room_tvBangxephang).performClick();
            Dialog ranking = ShadowDialog.getLatestDialog();
            ListView rows = ranking.findViewById(R.id.topcaothu_listView);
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
        return ((TextView) rows.getAdapter().getView(position, null, rows).findViewById(R.id.topcaothu_item_fullname)).getText().toString();
    }
}
