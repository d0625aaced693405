/*
 * Drives the date wheel dialog through its day, month and year wheels. It checks that each chosen
 * date clamps the day to the length of the shown month and year. It also checks that the leave
 * button closes the dialog without choosing a date.
 */
package richard.gamestudio.team.nguyen;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import richard.gamestudio.team.nguyen.wheel.WheelView;

@RunWith(RobolectricTestRunner.class)
public class DateWheelDialogTest {

    @Test
    public void theDayFollowsTheMonthAndYearTheWheelsShow() {
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        Calendar start = Calendar.getInstance();
        start.set(2000, Calendar.JANUARY, 31);
        List<Calendar> chosen = new ArrayList<>();
        DateWheelDialog picker = new DateWheelDialog(screen, start, new DialogDateListener() {
            @Override
            public void onDialogReady(Dialog dialog) {
                dialog.dismiss();
            }

            @Override
            public void onDialogDateSet(Dialog dialog, Calendar date) {
                chosen.add(date);
            }
        });
        picker.show();
        List<View> views = new ArrayList<>();
        collect(picker.getWindow().getDecorView(), views);
        // The views are in layout order: the day, month and year wheels, then the choose and leave
        // buttons.
        WheelView day = (WheelView) views.get(0), month = (WheelView) views.get(1), year = (WheelView) views.get(2);
        Button choose = (Button) views.get(3), leave = (Button) views.get(4);

        // Starting at 31 January 2000, February clamps the day to 29 (a leap year) and 2001 clamps
        // it to 28. Then April with wheel index 29, which is day 30, gives 30 April.
        choose.performClick();
        month.setCurrentItem(Calendar.FEBRUARY, true);
        choose.performClick();
        year.setCurrentItem(year.getCurrentItem() + 1, true);
        choose.performClick();
        month.setCurrentItem(Calendar.APRIL, true);
        day.setCurrentItem(29, true);
        choose.performClick();
        assertEquals("[31/1/2000, 29/2/2000, 28/2/2001, 30/4/2001]", text(chosen));

        // Leaving closes the dialog and adds no date, so the count stays at four.
        leave.performClick();
        assertEquals(false, picker.isShowing());
        assertEquals(4, chosen.size());
    }

    private static String text(List<Calendar> dates) {
        List<String> out = new ArrayList<>();
        for (Calendar c : dates) {
            // One is added to the month because Calendar months count from 0.
            out.add(c.get(Calendar.DATE) + "/" + (c.get(Calendar.MONTH) + 1) + "/" + c.get(Calendar.YEAR));
        }
        return out.toString();
    }

    /** The wheels and buttons under the view, in layout order. */
    private static void collect(View view, List<View> out) {
        // Walks the tree depth first, collecting wheels and buttons and descending only into
        // groups.
        if (view instanceof WheelView || view instanceof Button) {
            out.add(view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
