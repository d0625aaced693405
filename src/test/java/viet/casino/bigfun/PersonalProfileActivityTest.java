/*
 * Covers the profile screen against the server's account record: it shows the phone, the email,
 * the gender radio button and one row per game played. It also switches pages by tab and by swipe,
 * sets the birthday from the date picker, and sends an update that the server stores. A malformed
 * phone gets an error toast, and back returns to the lobby.
 */
package viet.casino.bigfun;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.ViewFlipper;
import gameserver.Account;
import java.util.Calendar;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class PersonalProfileActivityTest extends DialogsTestBase {

    @Test
    public void profileShowsPagesPicksBirthdayUpdatesAndGoesBack() {
        ChooseGameActivity lobby = login("an");
        Account me = server.account("an");
        // Seeded on the server before the screen opens, so the fields must come from the server's
        // reply.
        me.phone = 912345678;
        // Gender 0 shows as the Nữ button being checked.
        me.gender = 0;
        // One finished game (id 10, won, gain 500) gives the achievements list exactly one row.
        me.recordGame(10, 1, 500);
        lobby.findViewById(R.id.choosegame_personalprofile).performClick();
        PersonalProfileActivity profile = (PersonalProfileActivity) next();
        EditText phone = profile.findViewById(R.id.personalprofile_phone);
        ListView games = profile.findViewById(R.id.listViewThanhtich);
        waitFor(() -> phone.getText().toString().equals("912345678") && games.getAdapter() != null);
        assertEquals("an", ((EditText) profile.findViewById(R.id.personalprofile_email)).getText().toString());
        assertEquals(1, games.getAdapter().getCount());
        assertTrue(((RadioButton) profile.findViewById(R.id.personalprofile_Nu)).isChecked());

        ViewFlipper pages = profile.findViewById(R.id.viewflipper);
        profile.findViewById(R.id.personal_title_thanhtich).performClick();
        assertEquals(1, pages.getDisplayedChild());
        // A drag from x 400 to 100 brings back page 0, and one from 100 to 400 shows page 1 again.
        fling(profile, 400, 100);
        assertEquals(0, pages.getDisplayedChild());
        fling(profile, 100, 400);
        assertEquals(1, pages.getDisplayedChild());

        profile.findViewById(R.id.personalprofile_birthday).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        // Choosing without changing the date keeps today, written as day/month/year with month
        // counted from 1 and no zero padding, for example 5/3/2024.
        click(picker.getWindow().getDecorView(), "Chọn");
        Calendar today = Calendar.getInstance();
        assertEquals(today.get(Calendar.DATE) + "/" + (today.get(Calendar.MONTH) + 1) + "/" + today.get(Calendar.YEAR),
                ((TextView) profile.findViewById(R.id.personalprofile_birthday)).getText().toString());
        assertTrue(!picker.isShowing());

        ((EditText) profile.findViewById(R.id.personalprofile_fullname)).setText("An Nguyen");
        phone.setText("987654321");
        profile.findViewById(R.id.personalprofile_button_update).performClick();
        // The server gets the new name and phone; the birthday's year is today's, and gender is
        // sent unchanged as 0.
        waitFor(() -> me.phone == 987654321L && "An Nguyen".equals(me.fullName));
        assertEquals(today.get(Calendar.YEAR), yearOf(me.birthday));
        assertEquals(0, me.gender);
        waitFor(() -> profile.getString(R.string.update).equals(ShadowToast.getTextOfLatestToast()));

        phone.setText("09x");
        // Cleared so that the earlier update toast can't be read as this click's answer.
        ShadowToast.reset();
        profile.findViewById(R.id.personalprofile_button_update).performClick();
        // A phone that isn't a number is refused with the update_error toast.
        waitFor(() -> profile.getString(R.string.update_error).equals(ShadowToast.getTextOfLatestToast()));

        profile.onBackPressed();
        assertTrue(next() instanceof ChooseGameActivity);
    }

    /**
     * Reads the year in the device's default time zone, as the Calendar above does.
     */
    private static int yearOf(long millis) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(millis);
        return c.get(Calendar.YEAR);
    }

    /**
     * A short swipe at height 200: down, a move at the midpoint, then up, 20 ms apart, fed
     * straight to the activity's touch handler.
     */
    private void fling(PersonalProfileActivity profile, float fromX, float toX) {
        long t = SystemClock.uptimeMillis();
        profile.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, fromX, 200, 0));
        profile.onTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, (fromX + toX) / 2, 200, 0));
        profile.onTouchEvent(MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_UP, toX, 200, 0));
    }
}
