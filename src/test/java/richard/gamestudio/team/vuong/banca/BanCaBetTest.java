/*
 * Enters Bắn Cá, sets the bet through the picker dialog opened from the pad's down-right button,
 * and then steps the cannon with the levers. The seek bar runs to 50000. The value confirmed with
 * OK becomes betLevel and multiplier, shows as "X 1200", and is saved under "muccuoc". One
 * right-lever tap takes the cannon to level 1, and two left taps then reach level 6, so stepping
 * down wraps around.
 */
package richard.gamestudio.team.vuong.banca;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.SeekBar;
import org.junit.Test;
import richard.gamestudio.engine.PreferenceStore;
import richard.gamestudio.team.quanglong.suongame.GameHelper;
import viet.casino.bigfun.R;

/** Job 2: the bet picker (pad 6) sets the multiplier; the levers change the cannon level. */
public class BanCaBetTest extends BanCaTestBase {
    @Test
    public void betPickerAndLevers() {
        enter("fisher");
        tapPad(game.mainBoard.downRightButton);
        waitFor(() -> dialog() instanceof GameHelper && dialog().isShowing());
        GameHelper picker = (GameHelper) dialog();
        SeekBar bar = picker.findViewById(R.id.seekbar);
        assertEquals(50000, bar.getMax());
        bar.setProgress(1200);
        picker.findViewById(R.id.btn_ok).performClick();
        waitFor(() -> game.betLevel == 1200);
        assertEquals(1200, game.multiplier);
        assertEquals("X 1200", game.countLabel.getText().toString());
        assertEquals(1200, PreferenceStore.getInt2(activity, "muccuoc"));

        // Each lever tap is followed by 600 ms of ticks before the level is read.
        tap(activity, game.rightLever);
        tick(600);
        assertEquals(1, game.cannon.index);
        tap(activity, game.leftLever);
        tick(600);
        tap(activity, game.leftLever);
        tick(600);
        assertEquals(6, game.cannon.index);
        assertEquals(6, game.cannon.display2.al());
        // At level 6 the cannon's display shows 6, and its scale matches NumberDisplay.SCALES[6]
        // within 1e-3.
        assertTrue(Math.abs(game.cannon.getScaleX() - NumberDisplay.SCALES[6]) < 1e-3);
    }
}
