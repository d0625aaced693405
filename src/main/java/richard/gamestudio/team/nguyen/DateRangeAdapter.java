/*
 * Numeric wheel adapter that draws every item bold and colours one item blue. getItem records the
 * index it is asked for in position, and configureTextView compares that index with selectedIndex.
 */
package richard.gamestudio.team.nguyen;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import richard.gamestudio.team.nguyen.wheel.NumericWheelAdapter;

class DateRangeAdapter extends NumericWheelAdapter {
    final DateWheelDialog outer;
    int selectedIndex;

    public DateRangeAdapter(DateWheelDialog outer, Context context, int minValue, int maxValue, int currentValue) {
        super(context, minValue, maxValue);
        this.outer = outer;
        // This is compared with zero-based item indexes, not values. The year wheel passes
        // yearSpan (100), which is the index of the current year in a range that starts 100 years
        // back. The day wheel passes today's day minus one.
        this.selectedIndex = currentValue;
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
