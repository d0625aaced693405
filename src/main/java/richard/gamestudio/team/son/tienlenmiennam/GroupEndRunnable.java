/*
 * Runnable that CardGroupAnimation posts to the engine when it completes; running it resets the
 * finished sprite through GameUtils.resetSprite.
 */
package richard.gamestudio.team.son.tienlenmiennam;

import richard.gamestudio.team.son.GameUtils;

import unnamed.GameEvent;

class GroupEndRunnable implements Runnable {

    final CardGroupAnimation owner;
    private final GameEvent animation;

    GroupEndRunnable(CardGroupAnimation animationSequence, GameEvent event) {
        this.owner = animationSequence;
        this.animation = event;
    }

    @Override
    public void run() {
        GameUtils.resetSprite(animation);
    }
}
