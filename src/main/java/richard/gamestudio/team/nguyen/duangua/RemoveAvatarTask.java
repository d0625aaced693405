/*
 * Update-thread task that removes the horse at activity.raceCounter through
 * GameHelper.removeSprite; the index is read when run executes, not when the task is queued.
 */
package richard.gamestudio.team.nguyen.duangua;

import unnamed.GameEvent;

class RemoveAvatarTask implements Runnable
{
    final PlayerLeaveListener listener;

    RemoveAvatarTask(PlayerLeaveListener listener)
    {
        this.listener = listener;
    }

	@Override
    public void run()
    {
        GameHelper.removeSprite((GameEvent) GameHelper.horses.get(listener.activity.raceCounter));
    }
}
