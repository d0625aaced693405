/*
 * Deals the hand one card per timer tick. Each tick reveals the next card from handCards, plays
 * the deal sound and attaches a CardLandAction that flies the card out from the screen centre.
 * index carries the position between ticks.
 */
package richard.gamestudio.team.son.phom;

import richard.gamestudio.team.son.CardSprite;

import unnamed.DelayAction;
import unnamed.EaseProvider;
import unnamed.DelayListener;

class DealCardsTimer implements DelayListener {
	int index;
	final Phom_Activity activity;
	private final byte maxCount;
	
	DealCardsTimer(Phom_Activity activity, byte maxCount) {
		this.activity = activity;
		this.maxCount = maxCount;
		index = 0;
	}
	
	@Override
	public void onTimePassed(DelayAction timer) {
		if (index < maxCount) {
			final CardSprite cs = activity.handCards.get(index);
			
			cs.setVisible(true);
			cs.setZIndex(index);
			cs.setBack(false);
			activity.dealSound.play();
			
			// Fly the card from the screen centre to its slot in the hand
			final CardLandAction action = new CardLandAction(this, 0.5f,
					Phom_Activity.screenWidth / 2, Phom_Activity.screenHeight / 2,
					Phom_Activity.screenWidth / 2 + index * (cs.getWidth() - Phom_Activity.cardGap) - ((cs.getWidth() - Phom_Activity.cardGap)
					* (activity.dealtIndices.length - 1) / 2.0f), 80.0f, EaseProvider.getInstance(), cs);
			// The slot X centres the hand: with step = width − cardGap = 40 and 9 dealt indices,
			// index 0 lands 160 left of centre and index 8 lands 160 right.
			cs.index = index;
			cs.addEffect(action);
			// The boost above 100000 makes the flying card draw over cards already dealt, and
			// sortChildren applies the new order.
			cs.setZIndex(100000 + index);
			
			activity.tableScene.sortChildren();
			// With maxCount 9, repeating is switched off right after the card at index 7 is dealt.
			if (++index == maxCount - 1) timer.setRepeating(false);
		}
	}
}
