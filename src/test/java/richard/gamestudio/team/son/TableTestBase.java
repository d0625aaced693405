package richard.gamestudio.team.son;

import android.app.Dialog;
import java.util.ArrayList;
import java.util.List;
import org.robolectric.shadows.ShadowDialog;
import unnamed.ep;
import unnamed.gj;
import viet.casino.bigfun.GameTestBase;
import viet.casino.bigfun.R;

/** What the son dice tables' tests share beyond GameTestBase: the dialogs, the seats and the sprites that they read. */
public abstract class TableTestBase extends GameTestBase {

    /** The last dialog shown of this type, else null. */
    protected static <T extends Dialog> T shown(Class<T> type) {
        List<Dialog> all = ShadowDialog.getShownDialogs();
        // Searched from the newest and skipping closed ones, so an older dialog of this type that
        // was dismissed doesn't count.
        for (int i = all.size() - 1; i >= 0; i--) {
            if (type.isInstance(all.get(i)) && all.get(i).isShowing()) {
                return type.cast(all.get(i));
            }
        }
        return null;
    }

    /** The help guide dialogs shown so far. */
    protected static int guidesShown() {
        int n = 0;
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            // Every guide ever shown counts, closed or not; a guide is known by its close button.
            n += d.findViewById(R.id.custom_dialog_huongdanchoi_btClose) != null ? 1 : 0;
        }
        return n;
    }

    /** The emoticon that the seat shows, else null. */
    protected static ep emoticonOf(Seat seat) {
        return seat.effect;
    }

    /** The chat bubble of a seat. */
    protected static MessagePopup bubbleOf(Seat seat) {
        // Takes the first bubble child; throws if the seat has none.
        return children(seat, MessagePopup.class).get(0);
    }

    /** The children of an entity of this type. */
    protected static <T extends ep> List<T> children(ep parent, Class<T> type) {
        List<T> all = new ArrayList<>();
        for (int i = 0; i < parent.getChildCount(); i++) {
            if (type.isInstance(parent.getChild(i))) {
                all.add(type.cast(parent.getChild(i)));
            }
        }
        return all;
    }

    /** The tile that each sprite shows (digits of a "+N" label, dice, coins). */
    protected static List<Integer> tiles(List<? extends ep> sprites) {
        List<Integer> all = new ArrayList<>();
        for (ep sprite : sprites) {
            // Every sprite must be a gj, or the cast throws ClassCastException.
            all.add(((gj) sprite).getCurrentTileIndex());
        }
        return all;
    }

    /** The red part of each sprite's colour: 1 bright, .5 greyed. */
    protected static List<Float> reds(ep... sprites) {
        List<Float> all = new ArrayList<>();
        for (ep sprite : sprites) {
            all.add(sprite.getRed());
        }
        return all;
    }
}
