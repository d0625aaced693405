/*
 * Gives Bắn Cá tests one way in and shared helpers: enter signs in, sets the player's mana on the
 * test server, clicks the first minigame button and waits until the scene exists and its bet level
 * matches its multiplier. activity and game hold what enter found and every other helper reads
 * them, so enter must run first. The helpers then clear the pad's click throttle, move every fish
 * off screen and read back score popups, toasts and dialogs.
 */
package richard.gamestudio.team.vuong.banca;

import android.app.Dialog;
import android.widget.LinearLayout;
import gameserver.BanCaRound;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import unnamed.ep;
import unnamed.fp;
import unnamed.gc;
import viet.casino.bigfun.GameTestBase;
import viet.casino.bigfun.R;

/** Enters Bắn Cá from the lobby's button and drives its scene as a player does (test helper). */
abstract class BanCaTestBase extends GameTestBase {
    /**
     * Both are set by enter and are null until then.
     */
    BanCaActivity activity;
    BanCaGame game;

    /** Login, the lobby's Bắn Cá button, the table built and the server's 3001 shown. */
    BanCaGame enter(String name) {
        return enter(name, 0);
    }

    /** The same, with the mana that the server keeps for the player. */
    BanCaGame enter(String name, long mana) {
        LinearLayout minigames = login(name).findViewById(R.id.choosegame_linearMinigame);
        // The mana is stored on the server before the game is opened.
        BanCaRound.setMana(server.account(name), mana);
        minigames.getChildAt(0).performClick();
        activity = (BanCaActivity) next();
        waitFor(() -> activity.scene != null);
        game = (BanCaGame) activity.scene;
        // The reply to the starting multiplier (3000) follows the one to the opening 1070.
        waitFor(() -> game.betLevel == game.multiplier);
        return game;
    }

    /** A pad button (its 2 s click throttle counts from the last pad click). */
    void tapPad(PadButton button) {
        // With lastClickTime at 0 the last click lies far in the past, so the throttle never holds
        // back this tap.
        game.mainBoard.lastClickTime = 0;
        tap(activity, button);
    }

    /** Stops every fish and boss off screen, so that only the fish that a test places can be hit. */
    void stillWater() {
        // clearEntityModifiers stops each fish's movement first, so its placement by b at twice
        // the design width and 1600 holds.
        for (Fish f : game.fishes) { f.clearEntityModifiers(); f.b(BanCaActivity.designWidth * 2, 1600); }
        for (Fish f : game.bosses) { f.clearEntityModifiers(); f.b(BanCaActivity.designWidth * 2, 1600); }
    }

    /** The text of the last score popup on the scene ("+n"), or null. */
    String popup() {
        String text = null;
        for (int i = 0; i < game.getChildCount(); i++) {
            ep child = game.getChild(i);
            // A popup is an fp whose first child is a gc, and each gc's tile index gives one
            // character.
            if (child instanceof fp && child.getChildCount() > 0 && child.getChild(0) instanceof gc) {
                StringBuilder s = new StringBuilder();
                for (int j = 0; j < child.getChildCount(); j++) {
                    int tile = ((gc) child.getChild(j)).al();
                    // Tile 11 reads as "+", tile 10 as ".", and 0 to 9 as that digit, so tiles 11,
                    // 5, 0 give "+50".
                    s.append(tile == 11 ? "+" : tile == 10 ? "." : String.valueOf(tile));
                }
                // Later matches overwrite earlier ones, so the popup last in child order wins.
                text = s.toString();
            }
        }
        return text;
    }

    String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }
}
