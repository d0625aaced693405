/*
 * Linear tween that moves a dealt card between two points; DealCardListener creates one per card.
 * Its c override sets the card's back flag to true after DealCardListener had set it false.
 */
package richard.gamestudio.team.son.tienlenmiennam;

import richard.gamestudio.team.son.CardSprite;

import unnamed.GameEvent;
import unnamed.Interpolator;
import unnamed.LinearTween;

class CardMoveAnimation extends LinearTween {

    final DealCardListener owner;
    private final CardSprite card;

    CardMoveAnimation(DealCardListener l, float time, float x0, float y0,
                      float x1, float y1, Interpolator interpolation, CardSprite sprite) {
        super(time, x0, y0, x1, y1, interpolation);

        this.owner = l;
        this.card = sprite;
    }

    @Override
    protected void c(GameEvent sprite) {
        card.setBack(true);
    }

}
