package richard.gamestudio.team.son.xephinhchiendau;

import android.app.Dialog;
import android.widget.TextView;
import gameserver.Frame;
import java.io.IOException;
import org.robolectric.shadows.ShadowDialog;
import viet.casino.bigfun.GameTestBase;
import viet.casino.bigfun.R;
import viet.casino.bigfun.TablePlayer;

/**
 * Xếp Hình Chiến Đấu as a phone reaches it: signed in, the game screen launched as Android starts it
 * (no lobby item leads there), touches on its content view at an entity's scene point; a second player
 * is a raw socket speaking the client's frames.
 */
public abstract class XepHinhTestBase extends GameTestBase {
    protected XepHinhChienDau_Activity game;

    /** Signs in, opens the game screen and waits until the table (907) and the hero list (1510) are in. */
    protected XepHinhChienDau_Activity open(String name) {
        login(name);
        game = launch(XepHinhChienDau_Activity.class);
        waitFor(() -> game.localSeat != null && game.heroPrices != null);
        return game;
    }

    /** Signs in, a second player comes to the table and both take a side (the app left); returns the rival. */
    protected TablePlayer takeSides() throws IOException {
        open("an");
        TablePlayer rival = new TablePlayer(server, "binh");
        rival.send(1533);
        waitFor(() -> game.players.size() == 2);
        tap(game, game.leftTable);
        waitFor(() -> game.leftTable.hero != null);
        rival.send(1500, true);
        waitFor(() -> game.rightTable.hero != null);
        return rival;
    }

    /** Both players take a side and get ready; returns the rival when the match has started (932). */
    protected TablePlayer startMatch() throws IOException {
        TablePlayer rival = takeSides();
        tapReadyArea();
        rival.send(929, true);
        waitFor(() -> game.myHero != null && game.myHero.parentScene != null && find(game.entityLayer, OpponentBoard.class).isVisible());
        return rival;
    }

    /** The blinking ready area of the left slot takes touches while it shows. */
    protected void tapReadyArea() {
        waitFor(() -> game.leftTable.tapArea.isVisible());
        tap(game, game.leftTable.tapArea);
    }

    /** Clicks a button of the dialog that shows and returns the dialog. */
    protected Dialog answer(int button) {
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(button).performClick();
        pump(50);
        return dialog;
    }

    protected static String title(Dialog dialog) {
        return ((TextView) dialog.findViewById(R.id.text_title)).getText().toString();
    }

    /** Hands a server frame to the client's own packet dispatch, as its network thread does. */
    protected static void deliver(Frame f) {
        deliver(f.payload());
    }
}
