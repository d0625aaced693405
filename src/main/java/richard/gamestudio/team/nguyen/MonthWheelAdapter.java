/*
 * Wheel adapter over the month names that draws each item bold and colours blue the item whose
 * index equals selectedIndex. position remembers the index getItem was last asked for.
 */
package richard.gamestudio.team.nguyen;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import richard.gamestudio.team.nguyen.wheel.AbstractWheelAdapter;

class MonthWheelAdapter extends AbstractWheelAdapter {
    final DateWheelDialog outer;
    int selectedIndex;

    public MonthWheelAdapter(DateWheelDialog outer, Context context, String[] months, int currentMonth) {
        super(context, months);
        this.outer = outer;
        // Zero-based month from Calendar.MONTH, matching the index in the months array.
        this.selectedIndex = currentMonth;
        setTextSize(20);
    }

    int position;

    @Override
    public View getItem(int index, View cachedView, ViewGroup parent) {
        position = index;
        return super.getItem(index, cachedView, parent);
    }
    @Override
    protected void configureTextView(TextView textView) {
        super.configureTextView(textView);
        if (position == selectedIndex) {
            textView.setTextColor(0xFF0000F0);
        }
        textView.setTypeface(null, Typeface.BOLD);
    }
}
