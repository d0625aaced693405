/*
 * A Cell subclass whose value changes, after the base handling, make the BoardScene recompute its
 * layout; the Object overload casts its argument to GameEvent and forwards it.
 */
package unnamed;

class FloatTweenTask extends Cell
{

	final BoardScene room;

	FloatTweenTask(BoardScene room, float f, float f1, float f2)
    {
        super(f, f1, f2);
        this.room = room;
    }

    protected void onValueChanged(float f, GameEvent event)
    {
        super.onValueChanged(f, event);
        // Runs after super, so the layout is recomputed only once the base class has applied the
        // new value.
        room.updateLayout();
    }

    @Override
    protected void onValueChanged(float f, Object obj)
    {
        onValueChanged(f, (GameEvent)obj);
    }
}
