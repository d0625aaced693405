/*
 * Date picker dialog with day, month and year wheels above a pick button and an exit button. The
 * year wheel covers the current year and the 100 years before it. The constructor builds the
 * layout in code, fills the month and year wheels, and sets the starting selection from the given
 * date. getSelectedDate is the shared step. DateWheelListener calls it on every month or year
 * change to rebuild the day wheel for that month's length, and DateOkListener calls it to read the
 * final Calendar.
 */
package richard.gamestudio.team.nguyen;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Display;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;
import android.widget.TableLayout;

import java.util.Calendar;

import richard.gamestudio.team.nguyen.wheel.WheelView;

import viet.casino.bigfun.R;

public class DateWheelDialog extends android.app.Dialog {
    private Context context;
    /**
     * How far the year wheel reaches back. Index yearSpan is the current year and index 0 is
     * yearSpan years ago.
     */
    private int yearSpan = 100;
    public DateWheelDialog(Context context, Calendar date, final DialogDateListener callback) {
        super(context);
        getWindow().setBackgroundDrawableResource(R.color.transparentDialog);
        this.context = context;
        LinearLayout container = new LinearLayout(this.context);
        container.setOrientation(LinearLayout.VERTICAL);
        LinearLayout layoutNgay = new LinearLayout(this.context);
        LinearLayout layoutButton = new LinearLayout(this.context);
        Button okBtn = (Button) this.getLayoutInflater().inflate(R.drawable.buttonstyle, null);;
        Button cancelBtn = (Button) this.getLayoutInflater().inflate(R.drawable.buttonstyle, null);;
        okBtn.setText("Chọn");
        cancelBtn.setText("Thoát");

        WheelView month = new WheelView(this.context);
        WheelView year = new WheelView(this.context);
        WheelView ngay = new WheelView(this.context);
        container.setBackgroundColor(Color.parseColor("#CCFFFFFF"));
        layoutNgay.addView(ngay, new TableLayout.LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT, 1.2f));
        layoutNgay.addView(month, new TableLayout.LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT,0.8f));
        layoutNgay.addView(year, new TableLayout.LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT,1.0f));
        // Requested before setContentView below, which Android requires.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LayoutParams layoutThoat = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, 1.0f);
        layoutThoat.leftMargin = 5;
        LayoutParams layoutChon = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, 1.0f);
        layoutChon.rightMargin = 5;
        layoutButton.addView(okBtn, layoutChon);
        layoutButton.addView(cancelBtn, layoutThoat);
        layoutButton.setPadding(5, 5, 5, 5);
        container.addView(layoutNgay);
        container.addView(layoutButton);
        this.setContentView(container);
        Display display = ((Activity) context).getWindowManager().getDefaultDisplay();
        int width = display.getWidth(), height = display.getHeight();
        // The window is 600 pixels wide and as tall as its content.
        this.getWindow().setLayout(600, LayoutParams.WRAP_CONTENT);
        // Wheel scrolled listener
        final DateWheelListener wheelListener = new DateWheelListener(this, year, month, ngay);
        // Calendar.MONTH is zero-based, so it is used directly as the index into months.
        int currentMonth = date.get(Calendar.MONTH);
        String months[] = new String[] {"Tháng 1", "Tháng 2", "Tháng 3", "Tháng 4",
                "Tháng 5", "Tháng 6", "Tháng 7", "Tháng 8", "Tháng 9", "Tháng 10", "Tháng 11", "Tháng 12"};
        month.setViewAdapter(new MonthWheelAdapter(this, context, months, currentMonth));
        month.setCurrentItem(currentMonth);
        month.addChangingListener(wheelListener);
        Calendar cal = Calendar.getInstance();
        int currentYear = date.get(Calendar.YEAR);
        int thisYear = cal.get(Calendar.YEAR);
        // The range thisYear-100 to thisYear gives 101 items. Highlight index yearSpan marks the
        // current year.
        year.setViewAdapter(new DateRangeAdapter(this, context, thisYear - yearSpan, thisYear, yearSpan));
        // Index is the given year minus the first year. A date 30 years back gives (thisYear-30) -
        // (thisYear-100) = 70.
        year.setCurrentItem(currentYear - (thisYear - yearSpan));
        year.addChangingListener(wheelListener);
        // The month and year items were set before the change listener was added, so no rebuild
        // fired. This call builds the day wheel for the starting month and year.
        getSelectedDate(year, month, ngay);
        // Day index is the day of month minus one. It is set after getSelectedDate, so this
        // replaces the clamped value that call chose.
        ngay.setCurrentItem(date.get(Calendar.DATE) -1);


        okBtn.setOnClickListener(new DateOkListener(this, year, month, ngay, callback));

        cancelBtn.setOnClickListener(new DateCancelListener(this, callback));


    }

    // update the day wheel and return the selected date
    Calendar getSelectedDate(WheelView year, WheelView month, WheelView ngay) {
        Calendar cal = Calendar.getInstance();
        // Today's day of month, used only to pick which day item the new adapter highlights.
        int date = cal.get(Calendar.DATE);
        // from the 1st, so that today's day (e.g. the 31st) can't push the chosen month into the next
        cal.set(Calendar.DATE, 1);
        // Shifts this year by the index's offset from yearSpan. Index 100 keeps this year and
        // index 70 moves back 30 years.
        cal.set(Calendar.YEAR, cal.get(Calendar.YEAR) + (year.getCurrentItem() - yearSpan));
        cal.set(Calendar.MONTH, month.getCurrentItem());
        // Length of the chosen month, for example 29 for February of a leap year and 31 for
        // January.
        int number = cal.getActualMaximum(Calendar.DATE);
        // A new adapter on each call makes the day list match the chosen month. If today's day is
        // past the month's end, index date-1 matches no item and nothing is highlighted.
        ngay.setViewAdapter(new DateRangeAdapter(this, context, 1, number, date-1));
        // Keeps the current day but caps it at the month length. With day 31 selected and a switch
        // to a 30-day month, min(30, 31) = 30, so the wheel moves to index 29.
        int numDays = Math.min(number, ngay.getCurrentItem()+1);
        ngay.setCurrentItem(numDays-1, true);
        cal.set(Calendar.DATE, numDays);
        return cal;
    }
}
