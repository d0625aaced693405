/*
 * Hand card the player can drag. A press starts a drag, move events set the card to the touch
 * point, and release either re-sorts the hand or snaps the card back to its slot and reports it as
 * selected. Each step requires getState() to be 0.
 */
package richard.gamestudio.team.son.tienlenmiennam;

import richard.gamestudio.team.son.CardSprite;

import unnamed.Card;
import unnamed.GameEnvironment;
import unnamed.TouchEvent;
import unnamed.Texture;

class TouchableCard extends CardSprite {

    final TienLenMienNam_Activity activity;

    boolean dragging;

    TouchableCard(TienLenMienNam_Activity instance, Card card, int subIndex,
                  float x, float y, Texture[] images, GameEnvironment engine) {
        super(card, subIndex, x, y, images, engine);

        this.activity = instance;
    }

    @Override
    public boolean onAreaTouched(TouchEvent event, float x, float y) {
        switch (event.getAction()) {
            case 0: { // pressed
                // Only a press within getWidth() - cardSpacing of the card's left edge starts a
                // drag.
                if (x < getWidth() - activity.cardSpacing && getState() == 0) {
                    dragging = true;
                    return true;
                }

                break;
            }

            case 2: { // moved
                if (dragging && getState() == 0) {
                    setX(event.getX());
                    setY(event.getY());
                    return true;
                }

                break;
            }

            case 1: { // released
                if (dragging && getState() == 0) {
                    dragging = false;
                    // realX uses the same centering formula as the deal animation. For example,
                    // with width 60, spacing 20 and 13 cards, index 12 gives screenWidth/2 + 240.
                    float realX = TienLenMienNam_Activity.screenWidth / 2 + index * (getWidth() - activity.cardSpacing) - (getWidth() - activity.cardSpacing) * (activity.handCards.size() - 1) / 2f;

                    // A card dropped more than a card width past its slot on either side triggers
                    // a full hand re-sort; otherwise it snaps to realX and counts as selected.
                    if (getX() > getWidth() + realX || getX() + getWidth() < realX) {
                        activity.sortAndRearrangeHand();
                    } else {
                        setX(realX);
                        activity.onPlayerSelected(this);
                    }

                    return true;
                }

                break;
            }

            default:
                break;
        }

        return false;
    }
}
