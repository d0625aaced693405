/*
 * Runnable that looks up the charging image button by id on the game-choice activity and enables
 * it. A failed lookup or cast is logged, not thrown.
 */
package viet.casino.bigfun;

import android.widget.ImageView;

import unnamed.DebugLog;

class EnableChargingButtonTask implements Runnable
{
    final ChooseGameActivity activity;
    EnableChargingButtonTask(ChooseGameActivity activity)
    {
        this.activity = activity;
    }
    @Override
    public void run()
    {
        // Guards on the shared static instance; a null instance also fails this check.
        if (ChooseGameActivity.instance instanceof ChooseGameActivity)
        {
            try
            {
                ((ImageView) activity.findViewById(R.id.btn_charging)).setEnabled(true);
            }
            catch (Exception e)
            {
                DebugLog.log("Lỗi: " + e.toString());
            }
        }
    }
}
