/*
 * Runnable that re-enables the personal-profile layout on the game-choice screen, but only while
 * the shared instance is a ChooseGameActivity.
 */
package viet.casino.bigfun;

import android.widget.RelativeLayout;

import unnamed.DebugLog;

class EnablePersonalProfileTask implements Runnable
{
    final ChooseGameActivity activity;
    EnablePersonalProfileTask(ChooseGameActivity activity)
    {
        this.activity = activity;
    }
    @Override
    public void run()
    {
        if (ChooseGameActivity.instance instanceof ChooseGameActivity)
        {
            try
            {
                // findViewById returns null when the id is absent. The NullPointerException that
                // setEnabled then throws is caught and logged below.
                RelativeLayout imgButton = (RelativeLayout) activity.findViewById(R.id.choosegame_personalprofile);
                imgButton.setEnabled(true);
            }
            catch (Exception e)
            {
                DebugLog.log("Lỗi: " + e.toString());
            }
        }
    }
}
