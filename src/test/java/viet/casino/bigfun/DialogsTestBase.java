package viet.casino.bigfun;

import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;

/** The dialogs area's tests: a player seated at a table, other players, dialogs by class. */
public abstract class DialogsTestBase extends AppTestBase {

    /** Signs the player in, opens Bầu Cua's room chooser from the lobby and takes the first table. */
    protected ChooseRoomActivity seatAtTable(String name) {
        ChooseRoomActivity room = chooseGame(login(name), 2);
        ListView tables = room.findViewById(R.id.list_table);
        // Waits for rows before tapping row 0. It then waits on the server's seat, so the game's
        // start intent is left unread.
        waitFor(() -> tables.getAdapter().getCount() > 0);
        shadowOf(tables).performItemClick(0);
        waitFor(() -> server.account(name).session.seat != null);
        return room;
    }

    /** Clicks the button with this text under the view. */
    protected static boolean click(View view, String text) {
        // Only a Button whose text matches exactly. The search is depth first, the first match
        // wins, and the result is what performClick returns.
        if (view instanceof Button && text.equals(((Button) view).getText().toString())) {
            return view.performClick();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (click(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
