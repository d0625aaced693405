/*
 * Effect sequence that HorseSprite2.playAnimation plays on a container. When the base class
 * finishes it, a HideContainerTask is queued on the horse scene's update thread to remove that
 * container.
 */
package richard.gamestudio.team.nguyen.duangua;

import unnamed.Effect;
import unnamed.EffectSequence;
import unnamed.GameEvent;
import unnamed.SpriteGroup;

class HorseEffectListener extends EffectSequence
{
    final HorseSprite2 horse;
    private final SpriteGroup container;

    HorseEffectListener(HorseSprite2 horse, Effect[] sequence, SpriteGroup container)
    {
        super(sequence);
        this.horse = horse;
        this.container = container;
    }

    protected void onEffectDone(GameEvent modifier)
    {

        // Base finish handling runs before the removal is queued.
        super.onFinished(modifier);

        horse.scene.runOnUpdateThread(new HideContainerTask(this, this.container));
    }

    /**
     * Casts the hook's argument to GameEvent and forwards it to onEffectDone.
     */
    @Override
    protected void c(Object modifier)
    {
        onEffectDone((GameEvent) modifier);
    }


}
