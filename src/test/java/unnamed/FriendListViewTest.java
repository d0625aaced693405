/*
 * Runs one player through the friends dialog, with two more accounts connected as `TablePlayer`
 * clients. binh's 572 goes out before an signs in, and the dialog's list is then waited on until
 * it holds one online entry. an searches for chau by user id, adds chau and accepts chau's
 * request. an then exchanges chat lines with binh, sending over 596 and receiving over 592. A 592
 * that arrives after the dialog is closed animates the lobby's friends icon.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import gameserver.Account;
import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import richard.gamestudio.engine.BaseStudioActivity;
import richard.gamestudio.engine.Packet;
import richard.gamestudio.team.quanglong.suongame.FindFriendDialog;
import richard.gamestudio.team.quanglong.suongame.InviteFriendDialog;
import richard.gamestudio.team.quanglong.suongame.PlayerInfoDialog;
import viet.casino.bigfun.ChooseGameActivity;
import viet.casino.bigfun.DialogsTestBase;
import viet.casino.bigfun.R;
import viet.casino.bigfun.TablePlayer;

public class FriendListViewTest extends DialogsTestBase {

    @Test
    public void friendsAreFoundAddedAndChattedWith() throws Exception {
        Account an = server.register("an", "secret");
        // try-with-resources closes both extra clients when the test ends, whether it passes or
        // fails.
        try (TablePlayer binh = new TablePlayer(server, "binh"); TablePlayer chau = new TablePlayer(server, "chau")) {
            binh.send(572, an.userId, (short) -1, "Xin chào! ");
            signIn(an);
            FriendListView friends = dialogOf(FriendListView.class);
            waitFor(() -> BaseStudioActivity.dialog.friendEntries.size() == 1 && BaseStudioActivity.dialog.friendEntries.get(0).online);

            friends.findViewById(R.id.dialog_chat_findFriend).performClick();
            FindFriendDialog find = dialogOf(FindFriendDialog.class);
            // Searching with the id field empty shows an alert asking for a friend's ID.
            find.findViewById(R.id.dialog_findfriends_button_search).performClick();
            waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
            assertEquals("Để tìm kiếm. Hãy nhập ID của bạn bè", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
            ((EditText) find.findViewById(R.id.dialog_find_edtsearch)).setText(Integer.toString(chau.account.userId));
            // With chau's user id in the field, the search opens chau's player info dialog.
            find.findViewById(R.id.dialog_findfriends_button_search).performClick();
            PlayerInfoDialog info = dialogOf(PlayerInfoDialog.class);
            assertEquals("User: chau", ((TextView) info.findViewById(R.id.txt_username)).getText().toString());
            info.findViewById(R.id.btn_add_friends).performClick();
            // Adding a friend reaches chau as a 573 whose first int is an's user id.
            assertEquals(an.userId, chau.await(573).readInt());
            // chau answers with a 572 carrying its own session id, which opens the invite dialog
            // naming chau.
            chau.send(572, an.userId, chau.sessionId, "Xin chào! ");
            InviteFriendDialog request = dialogOf(InviteFriendDialog.class);
            assertEquals("chau", ((TextView) request.findViewById(R.id.custom_dialog_invite_friend_Name)).getText().toString());
            request.findViewById(R.id.custom_dialog_invite_friend_ok).performClick();

            ListView list = friends.findViewById(R.id.dialog_chat_lvFriends);
            // The first friend row is selected before typing, so the line goes to that friend.
            shadowOf(list).performItemClick(0);
            ((EditText) friends.findViewById(R.id.dialog_chat_eInputChat)).setText("chào binh");
            friends.findViewById(R.id.dialog_chat_btnSend).performClick();
            // The 596 is read field by field: a short, then the sender's user id, then a string
            // that is skipped, then the chat text.
            Packet line = binh.await(596);
            line.readShort();
            assertEquals(an.userId, line.readInt());
            line.readString();
            assertEquals("chào binh", line.readString());
            // binh's reply is the second line in the chat area, after an's own.
            binh.send(592, an.session.id, an.userId, "chào an");
            LinearLayout content = friends.findViewById(R.id.dialog_chat_layout_content);
            waitFor(() -> content.getChildCount() == 2);

            friends.findViewById(R.id.dialog_chat_buttonClose).performClick();
            // The dialog is closed first, so this message can only show up as the animated friends
            // icon in the lobby.
            binh.send(592, an.session.id, an.userId, "an ơi");
            waitFor(() -> ChooseGameActivity.friendsIcon.getAnimation() != null);
        }
    }
}
