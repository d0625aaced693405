/*
 * Runnable that clears the static enterLocked flag on the room activity while the shared instance
 * is one. Any exception is logged.
 */
package viet.casino.bigfun;

import unnamed.DebugLog;

class ResetRoomFlagTask implements Runnable
{
    @Override
    public void run()
    {
        if (ChooseRoomActivity.instance instanceof ChooseRoomActivity) {
            try {
                ChooseRoomActivity.enterLocked = false;

            } catch (Exception e) {
                DebugLog.log("Lỗi: " + e.toString());
            }
        }

    }
}
