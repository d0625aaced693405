/*
 * Change listener on the month and year wheels. Any change reruns getSelectedDate, which rebuilds
 * the day wheel for the new month length and clamps the selected day. The wheel and the old and
 * new values passed in are not used.
 */
package richard.gamestudio.team.nguyen;

import richard.gamestudio.team.nguyen.wheel.OnWheelChangedListener;
import richard.gamestudio.team.nguyen.wheel.WheelView;

class DateWheelListener implements OnWheelChangedListener {
    final DateWheelDialog dialog;
    private final WheelView year;
    private final WheelView month;
    private final WheelView ngay;

    DateWheelListener(DateWheelDialog dialog, WheelView year, WheelView month, WheelView ngay) {
        this.dialog = dialog;
        this.year = year;
        this.month = month;
        this.ngay = ngay;
    }

    @Override
    public void onChanged(WheelView wheel, int oldValue, int newValue) {
        dialog.getSelectedDate(year, month, ngay);
    }
}
