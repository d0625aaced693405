package richard.gamestudio.team.son;

import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.GridView;
import gameserver.OtherHost;
import org.junit.Test;
import richard.gamestudio.team.quanglong.suongame.ChatDialog;
import richard.gamestudio.team.quanglong.suongame.ExitDialog;
import richard.gamestudio.team.quanglong.suongame.GameHelper;
import richard.gamestudio.team.quanglong.suongame.PlayerInfoDialog;
import richard.gamestudio.team.son.tienlenmiennam.TienLenMienNam_Activity;
import unnamed.ep;
import viet.casino.bigfun.ChooseRoomActivity;
import viet.casino.bigfun.GameGlobals;
import viet.casino.bigfun.R;

/** The jobs that the card tables share, at a Tiến Lên table where the player is the host. */
public class SonBaseBaiActivityTest extends CardTableHarness {
    @Test
    public void hostKicksChatsInvitesSetsTheBetAndLeaves() throws Exception {
        TienLenMienNam_Activity t = joinTable("binh", TIEN_LEN, TienLenMienNam_Activity.class);
        waitFor(() -> t.tableInfo != null && t.selfPlayer != null);
        Seat me = t.selfPlayer;
        // Seat 3 holds the opponent at this table.
        Seat opponent = t.players.get(3);
        assertTrue(opponent.active);

        // The opponent's seat shows its player; the host kicks it out.
        tap(t, opponent);
        PlayerInfoDialog info = dialogOf(PlayerInfoDialog.class);
        info.findViewById(R.id.btn_kick).performClick();
        // A negative session id marks an empty seat.
        waitFor(() -> opponent.data.sessionId < 0);

        // Chat, then an emoticon, both back from the server on the own seat.
        menu(t, t.messagePanel.topLeftButton);
        ChatDialog chat = dialogOf(ChatDialog.class);
        ((EditText) chat.findViewById(R.id.edt_chat)).setText("xin chào");
        chat.findViewById(R.id.btn_send).performClick();
        waitFor(() -> !GameGlobals.pendingRequests.isEmpty());
        // The chat line is queued as "<name> : <text>".
        assertTrue(GameGlobals.pendingRequests.get(GameGlobals.pendingRequests.size() - 1).toString().endsWith(" : xin chào"));
        menu(t, t.messagePanel.topLeftButton);
        GridView icons = dialogOf(ChatDialog.class).findViewById(R.id.grid_icon);
        icons.performItemClick(null, 0, 0);
        waitFor(() -> me.effect != null);

        // Invite: the dialog asks the server for the players in the lobby.
        menu(t, t.messagePanel.bottomRightSecondButton);
        dialogOf(richard.gamestudio.team.nguyen.InvitePlayerDialog.class).dismiss();
        // Even when dismissed at once, the dialog has sent request 910 exactly once.
        waitFor(() -> received(910) == 1);

        // The host changes the table's bet.
        menu(t, t.messagePanel.offscreenButton);
        GameHelper bet = dialogOf(GameHelper.class);
        ((EditText) bet.findViewById(R.id.input_money)).setText("500");
        bet.findViewById(R.id.btn_ok).performClick();
        waitFor(() -> toasted("Tiền cược được đổi thành: 500"));

        // Back, confirmed: the room chooser.
        t.onBackPressed();
        dialogOf(ExitDialog.class).findViewById(R.id.btn_ok).performClick();
        assertTrue(next() instanceof ChooseRoomActivity);
        // Leaving the table sends 928 once.
        waitFor(() -> received(928) == 1);
    }

    @Test
    public void kickedByTheHost() throws Exception {
        TienLenMienNam_Activity t = joinTable("cuc", TIEN_LEN, TienLenMienNam_Activity.class);
        waitFor(() -> t.tableInfo != null && t.selfPlayer != null);
        // The kick comes from another host's request, not from this player's screen.
        OtherHost.kick(server, "cuc");
        assertTrue(next() instanceof ChooseRoomActivity);
        assertTrue(toasted("Bạn bị mời ra khỏi phòng"));
    }

    /** A tap on a menu button: the menu takes one tap per half second. */
    void menu(SonBaseBaiActivity t, ep button) {
        // 510 ms clears the half-second menu guard with 10 ms to spare.
        pump(510);
        tap(t, button);
    }
}
