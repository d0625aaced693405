/*
 * Runnable that CardFlyAnimation posts to the engine when its effect ends; running it resets the
 * finished sprite through GameUtils.resetSprite.
 */
package richard.gamestudio.team.son.tienlenmiennam;

import richard.gamestudio.team.son.GameUtils;

import unnamed.GameEvent;

class AnimationEndRunnable implements Runnable {

    final CardFlyAnimation owner;
    private final GameEvent animation;

    AnimationEndRunnable(CardFlyAnimation animationSequence, GameEvent event) {
        this.owner = animationSequence;
        this.animation = event;
    }

    @Override
    public void run() {
        GameUtils.resetSprite(animation);
    }
}
