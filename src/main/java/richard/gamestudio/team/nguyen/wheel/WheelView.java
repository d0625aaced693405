package richard.gamestudio.team.nguyen.wheel;

import android.content.Context;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * Vertical picker: shows the current item of its adapter between the one before and the one
 * after. Dragging down by one row's height selects the item before, dragging up the item after.
 */
public class WheelView extends LinearLayout
{
    private AbstractWheelAdapter adapter;
    private int currentItem = 0;
    private final ArrayList<OnWheelChangedListener> changingListeners = new ArrayList<OnWheelChangedListener>();
    /**
     * Y of the last row step, not of the touch start, so a long drag moves row by row.
     */
    private float lastY;

    public WheelView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
    }

    public void setViewAdapter(AbstractWheelAdapter adapter) {
        this.adapter = adapter;
        showItems();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCurrentItem(int index) {
        setCurrentItem(index, false);
    }

    /**
     * An index outside the adapter is ignored. The changing listeners are told only when the index
     * really changes. Rows are redrawn at once, with or without animation.
     */
    public void setCurrentItem(int index, boolean animated) {
        // With no adapter or an index out of range, nothing changes and no listener is told.
        if (adapter == null || index < 0 || index >= adapter.getItemsCount()) {
            return;
        }
        int old = currentItem;
        currentItem = index;
        // The rows are rebuilt before the listeners run, so the listeners see the new rows.
        showItems();
        if (old != index) {
            for (OnWheelChangedListener listener : changingListeners) {
                listener.onChanged(this, old, index);
            }
        }
    }

    public void addChangingListener(OnWheelChangedListener listener) {
        changingListeners.add(listener);
    }

    private void showItems() {
        // The rows are rebuilt from scratch each time; nothing is recycled, as cachedView is
        // passed as null.
        removeAllViews();
        if (adapter == null) {
            return;
        }
        // Always three children: the previous item, the current item and the next one.
        for (int i = currentItem - 1; i <= currentItem + 1; i++) {
            View row;
            if (i >= 0 && i < adapter.getItemsCount()) {
                row = adapter.getItem(i, null, this);
            } else {
                // An empty row keeps the current item in the middle at both ends of the list.
                TextView blank = new TextView(getContext());
                adapter.configureTextView(blank);
                blank.setVisibility(View.INVISIBLE);
                row = blank;
            }
            // The neighbours are dimmed so the current item stands out.
            row.setAlpha(i == currentItem ? 1f : 0.4f);
            addView(row);
        }
    }

    private float rowHeight() {
        int height = getChildCount() > 0 ? getChildAt(0).getHeight() : 0;
        // Before the first layout the rows have no height, so 40 dp is assumed.
        return height > 0 ? height : 40 * getResources().getDisplayMetrics().density;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                // Truncated toward zero, so a drag shorter than one row does nothing. With 40 px
                // rows, a 90 px drag down gives 2, which moves two items back.
                int rows = (int) ((event.getY() - lastY) / rowHeight());
                if (rows != 0 && adapter != null) {
                    // Clamped so that a drag past either end stops at the first or the last item.
                    int target = Math.max(0, Math.min(adapter.getItemsCount() - 1, currentItem - rows));
                    // Only whole rows are consumed: 90 px with 40 px rows moves lastY by 80, and
                    // the 10 px left over carries into the next move.
                    lastY += rows * rowHeight();
                    setCurrentItem(target, true);
                }
                return true;
            default:
                // Up, cancel and other actions go to the View.
                return super.onTouchEvent(event);
        }
    }
}
