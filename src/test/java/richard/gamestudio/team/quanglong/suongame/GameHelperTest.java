/*
 * Checks the bet picker dialog built with a 100 minimum, a 5000 maximum and a 1000 start. Typed
 * amounts outside the range are refused with a message and replaced by the nearest limit, and the
 * seek bar is clamped the same way. Only an in-range OK closes the dialog and calls the OK
 * listener, while cancel calls its own listener.
 */
package richard.gamestudio.team.quanglong.suongame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.SeekBar;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import richard.gamestudio.engine.BaseStudioActivity;
import viet.casino.bigfun.R;

@RunWith(RobolectricTestRunner.class)
public class GameHelperTest {

    @Test
    public void theBetStaysWithinTheTablesLimits() {
        Activity table = Robolectric.buildActivity(Activity.class).setup().get();
        // The shared static activity is set to this plain activity before the picker is created.
        BaseStudioActivity.activity = table;
        GameHelper picker = new GameHelper(table, 100, 5000, 1000);
        int[] taken = new int[2];
        // The counters live in an array so the lambdas can increment them: slot 0 counts OK, slot
        // 1 counts cancel.
        picker.okListener = () -> taken[0]++;
        picker.cancelListener = () -> taken[1]++;
        picker.show();

        assertEquals(1000, ((SeekBar) picker.findViewById(R.id.seekbar)).getProgress());
        picker.amountInput.setText("50");
        picker.findViewById(R.id.btn_ok).performClick();
        assertEquals("Mức cược không được nhỏ hơn 100", lastMessage());
        assertEquals("100", picker.amountInput.getText().toString());
        assertEquals(100, picker.getCurrentBet());

        SeekBar bar = picker.findViewById(R.id.seekbar);
        // 9000 is beyond the 5000 maximum, so the text shows 5000.
        bar.setProgress(9000);
        assertEquals("5000", picker.amountInput.getText().toString());
        picker.amountInput.setText("9000");
        picker.findViewById(R.id.btn_ok).performClick();
        assertEquals("Mức cược không được lớn hơn 5000", lastMessage());
        assertEquals(5000, picker.getCurrentBet());
        assertTrue(picker.isShowing());
        // Neither refused OK reached the listener.
        assertEquals(0, taken[0]);

        bar.setProgress(2500);
        assertEquals("2500", picker.amountInput.getText().toString());
        picker.findViewById(R.id.btn_ok).performClick();
        assertEquals(2500, picker.getCurrentBet());
        assertFalse(picker.isShowing());
        assertEquals(1, taken[0]);

        GameHelper again = new GameHelper(table, 100, 5000, 1000);
        again.cancelListener = () -> taken[1]++;
        again.show();
        again.findViewById(R.id.btn_cancel).performClick();
        assertEquals(1, taken[1]);
        assertFalse(again.isShowing());
    }

    private static String lastMessage() {
        // The alert is posted to the main looper, so the looper is idled before the latest alert's
        // message is read.
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
    }
}
