/*
 * Update-thread task queued by HorseEffectListener that takes the finished animated container off
 * through GameHelper.removeSprite.
 */
package richard.gamestudio.team.nguyen.duangua;

import unnamed.SpriteGroup;

class HideContainerTask implements Runnable
{
    final HorseEffectListener listener;
    private final SpriteGroup container;

    HideContainerTask(HorseEffectListener listener, SpriteGroup container)
    {
        this.listener = listener;
        this.container = container;
    }

	@Override
    public void run()
    {
        GameHelper.removeSprite(container);
    }
}
