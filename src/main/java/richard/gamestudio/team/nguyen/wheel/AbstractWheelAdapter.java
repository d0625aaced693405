package richard.gamestudio.team.nguyen.wheel;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Items of a WheelView, one TextView each. This base class shows an array of strings; subclasses
 * may give the count and the texts in another way and restyle each row in configureTextView.
 */
public abstract class AbstractWheelAdapter
{
    protected final Context context;
    private final String[] items;
    /**
     * In sp, the unit that TextView.setTextSize(float) takes.
     */
    private int textSize = 18;

    public AbstractWheelAdapter(Context context, String[] items) {
        this.context = context;
        this.items = items;
    }

    public int getItemsCount() {
        return items.length;
    }

    /**
     * index runs from 0 to getItemsCount() - 1.
     */
    protected CharSequence getItemText(int index) {
        return items[index];
    }

    /**
     * Size in sp of the rows built from now on.
     */
    public void setTextSize(int textSize) {
        this.textSize = textSize;
    }

    /**
     * Builds the row of one index, reusing cachedView when it is a TextView.
     */
    public View getItem(int index, View cachedView, ViewGroup parent) {
        // Text and style are always set again, so a reused row never shows old content.
        TextView view = cachedView instanceof TextView ? (TextView) cachedView : new TextView(context);
        view.setText(getItemText(index));
        configureTextView(view);
        return view;
    }

    /**
     * WheelView also styles its blank rows here, so the blanks match real rows in height.
     */
    protected void configureTextView(TextView view) {
        view.setTextColor(Color.BLACK);
        view.setGravity(Gravity.CENTER);
        view.setTextSize(textSize);
        // Padding is in pixels, not dp.
        view.setPadding(0, 8, 0, 8);
    }
}
