/*
 * Runnable that enables the charging image button on the room activity, found by id. Any exception
 * from the lookup or cast is logged.
 */
package viet.casino.bigfun;

import android.widget.ImageView;

import unnamed.DebugLog;

class EnableChargingRoomTask implements Runnable
{
    final ChooseRoomActivity activity;
    EnableChargingRoomTask(ChooseRoomActivity activity)
    {
        this.activity = activity;
    }
    @Override
    public void run()
    {
        // instanceof rejects a null instance, so nothing is touched then.
        if (ChooseRoomActivity.instance instanceof ChooseRoomActivity)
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
