package richard.gamestudio.team.nguyen.wheel;

/**
 * Told when a wheel's current item changes, with the old and the new index.
 */
public interface OnWheelChangedListener
{
    /**
     * Called after the change, so getCurrentItem() already returns newValue.
     */
    void onChanged(WheelView wheel, int oldValue, int newValue);
}
