package richard.gamestudio.team.son;

import android.app.Activity;
import gameserver.CardTable;
import org.junit.After;
import org.junit.Before;
import org.robolectric.shadows.ShadowToast;
import viet.casino.bigfun.GameTestBase;

/** The card tables' way in (login, the lobby's game item, the room chooser's first table) and their buttons. */
public abstract class CardTableHarness extends GameTestBase {
    /** The lobby's cover-flow items of the card tables. */
    protected static final int QUAY_BAI = 0, TIEN_LEN = 4, PHOM = 5;

    /** The server's stand-in opponent moves quickly, so that a hand takes a few seconds. */
    @Before
    public void quickOpponent() {
        // 300 ms per move; slowOpponent puts back 1000 after the test.
        CardTable.botMillis = 300;
    }

    @After
    public void slowOpponent() {
        // These are static and outlive a test: a stacked deck or result left set would fix the
        // hands of later tests.
        CardTable.botMillis = 1000;
        CardTable.stackedDeck = null;
        CardTable.stackedResult = null;
    }

    /** Signs in, picks the game in the lobby and the first table of its room list; returns the table. */
    protected <T extends Activity> T joinTable(String name, int coverItem, Class<T> game) {
        // Table 0 is the first table in the room list.
        return game.cast(chooseTable(chooseGame(login(name), coverItem), 0));
    }

    /** A tap on a button: its 200 ms guard against double taps is waited out first. */
    protected void press(SonBaseBaiActivity table, float x, float y) {
        // 210 ms clears the 200 ms guard with 10 ms to spare.
        pump(210);
        tap(table, x, y);
    }

    /** True once a toast with this text was shown. */
    protected static boolean toasted(String text) {
        return ShadowToast.showedToast(text);
    }
}
