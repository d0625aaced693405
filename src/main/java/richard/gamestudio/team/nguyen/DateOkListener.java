/*
 * OK click handler for the date wheel dialog. It asks the dialog for the date on the year, month
 * and day wheels, which also clamps the day to the month's length, and passes the dialog and that
 * Calendar to onDialogDateSet.
 */
package richard.gamestudio.team.nguyen;

import android.view.View;

import java.util.Calendar;

import richard.gamestudio.team.nguyen.wheel.WheelView;

class DateOkListener implements View.OnClickListener {
    final DateWheelDialog dialog;
    private final WheelView year;
    private final WheelView month;
    private final WheelView ngay;
    private final DialogDateListener callback;

    DateOkListener(DateWheelDialog dialog, WheelView year, WheelView month, WheelView ngay, DialogDateListener callback) {
        this.dialog = dialog;
        this.year = year;
        this.month = month;
        this.ngay = ngay;
        this.callback = callback;
    }

    @Override
    public void onClick(View v) {
        Calendar calendar = dialog.getSelectedDate(year, month, ngay);
        this.callback.onDialogDateSet(dialog, calendar);
    }
}
