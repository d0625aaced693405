package richard.gamestudio.team.nguyen.duangua;

import unnamed.Drawable;
import unnamed.GameEvent;

/**
 * Runnable that takes the race entry at index out of the scene, both as a drawable and as an
 * event. Both lookups use the same index, so the entries list must not change before it runs.
 */
class SpriteSwapTask implements Runnable
{

    final ReplaceOrAddRacerAction outer;
    private final int index;


    /**
     * index is a position in activity.raceModel.effects and must be in range when run() executes.
     */
    SpriteSwapTask(ReplaceOrAddRacerAction action, int index)
    {
        outer = action;
        this.index = index;
    }

	@Override
    public void run()
    {
        outer.activity.scene.removeDrawable((Drawable)outer.activity.raceModel.effects.get(index));
        outer.activity.scene.removeEvent((GameEvent)outer.activity.raceModel.effects.get(index));
    }
}
