/*
 * Checks the chat dialog at a shared table. An empty send keeps the dialog open, while a typed
 * line reaches the other seated player as frame 927 and closes the dialog.
 */
package richard.gamestudio.team.quanglong.suongame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import org.junit.Test;
import richard.gamestudio.engine.Packet;
import viet.casino.bigfun.ChooseRoomActivity;
import viet.casino.bigfun.DialogsTestBase;
import viet.casino.bigfun.R;
import viet.casino.bigfun.TablePlayer;

/** The emoticons and the table's chat button: the table games' tests (e.g. BauCuaTest). */
public class ChatDialogTest extends DialogsTestBase {

    @Test
    public void textReachesTheTableAndEmptyTextNothing() throws Exception {
        try (TablePlayer binh = new TablePlayer(server, "binh")) {
            ChooseRoomActivity room = seatAtTable("an");
            binh.sitAt(server.account("an").session.seat.table.id);

            new ChatDialog(room).show();
            ChatDialog chat = dialogOf(ChatDialog.class);
            // Nothing has been typed yet, so this send is expected to leave the dialog open.
            chat.findViewById(R.id.btn_send).performClick();
            assertTrue(chat.isShowing());
            ((EditText) chat.findViewById(R.id.edt_chat)).setText("chào bàn");
            chat.findViewById(R.id.btn_send).performClick();
            assertEquals("chào bàn", textOf(binh.await(927)));
            assertTrue(!chat.isShowing());
        }
    }

    private static String textOf(Packet line) {
        // A short precedes the text in the frame and must be read first to reach the string.
        line.readShort();
        return line.readString();
    }
}
