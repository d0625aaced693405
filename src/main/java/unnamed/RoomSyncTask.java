/*
 * An EffectSequence tied to a BoardScene: when it finishes, after the base handling, it sets the
 * scene's state to 0 and calls attachTo with the scene itself; c casts its argument to GameEvent
 * and forwards it to onFinished.
 */
package unnamed;

class RoomSyncTask extends EffectSequence
{

	/**
	 * Set once, in the constructor; every call this class makes goes to this scene.
	 */
	final BoardScene room;

	RoomSyncTask(BoardScene room, Effect... effects)
    {
        super(effects);
        this.room = room;
    }

    protected void onFinished(GameEvent event)
    {
        super.onFinished(event);
        room.setState(0);
        room.attachTo(room);
    }

    @Override
    protected void c(Object obj)
    {
        onFinished((GameEvent)obj);
    }
}
