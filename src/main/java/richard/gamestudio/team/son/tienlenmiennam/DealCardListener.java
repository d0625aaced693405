/*
 * On each tick it takes the next index from lastDealtCards and looks up that card in players2. It
 * shows the card's face, plays the deal sound, sends the card from screen center to its hand slot
 * and appends it to handCards. dealIndex carries over from tick to tick.
 */
package richard.gamestudio.team.son.tienlenmiennam;

import richard.gamestudio.team.son.CardSprite;

import unnamed.DelayAction;
import unnamed.DelayListener;
import unnamed.Easing;

/**
 * Repeating delay callback that deals one hand card per tick, thirteen in all.
 */
class DealCardListener implements DelayListener {

    final TienLenMienNam_Activity activity;

    int dealIndex;

    DealCardListener(TienLenMienNam_Activity instance) {
        this.activity = instance;
        dealIndex = 0;
    }

    @Override
    public void onTimePassed(DelayAction delay) {
        CardSprite card = activity.players2[activity.lastDealtCards[dealIndex]];
        card.setZIndex(dealIndex);
        card.setBack(false);
        activity.dealSound.play();

        // The slot x centers the hand, stepping by card width minus cardSpacing. For example, with
        // width 60, spacing 20 and 13 cards, index 0 lands at screenWidth/2 - 240. The target y is
        // fixed at 150.
        CardMoveAnimation move = new CardMoveAnimation(this, 0.5f,
                TienLenMienNam_Activity.screenWidth / 2,
                TienLenMienNam_Activity.screenHeight / 2, TienLenMienNam_Activity.screenWidth / 2
                + dealIndex * (card.getWidth() - activity.cardSpacing) - (card.getWidth() - activity.cardSpacing)
                * (activity.lastDealtCards.length - 1) / 2.0f, 150, Easing.linear(), card);

        activity.handCards.add(activity.players2[activity.lastDealtCards[dealIndex]]);
        card.index = dealIndex;
        card.addEffect(move);

        activity.tableScene.refresh();
        dealIndex++;

        // After twelve ticks the delay stops repeating; its one last call deals index 12.
        if (dealIndex == 12) {
            delay.setRepeating(false);
        }
    }
}
