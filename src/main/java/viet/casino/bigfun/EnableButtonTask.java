/*
 * Runnable that re-enables the activity's mission layout, and logs any exception instead of
 * throwing it.
 */
package viet.casino.bigfun;

import unnamed.DebugLog;

class EnableButtonTask implements Runnable
{
    final ChooseGameActivity activity;
    EnableButtonTask(ChooseGameActivity activity)
    {
        this.activity = activity;
    }
    @Override
    public void run()
    {
        // instanceof is false for null, so nothing runs while no instance is set.
        if (ChooseGameActivity.instance instanceof ChooseGameActivity)
        {
            try
            {
                activity.missionLayout.setEnabled(true);
            }
            catch (Exception e)
            {
                DebugLog.log("Lỗi: " + e.toString());
            }
        }
    }
}
