/*
 * Builds the wheel's texts from a range instead of an array: the count and every label come only
 * from minValue and maxValue.
 */
package richard.gamestudio.team.nguyen.wheel;

import android.content.Context;

/**
 * The whole numbers from minValue to maxValue, both included; index 0 is minValue.
 */
public class NumericWheelAdapter extends AbstractWheelAdapter
{
    private final int minValue;
    private final int maxValue;

    public NumericWheelAdapter(Context context, int minValue, int maxValue) {
        // The empty array is never read, because both methods that use it are overridden below.
        super(context, new String[0]);
        this.minValue = minValue;
        this.maxValue = maxValue;
    }

    @Override
    public int getItemsCount() {
        // Both ends count: 1 to 12 gives 12 items, and index 11 shows "12".
        return maxValue - minValue + 1;
    }

    @Override
    protected CharSequence getItemText(int index) {
        return Integer.toString(minValue + index);
    }
}
