/*
 * A linear tween tied to a deal timer and one card; its c hook turns the card to its back and sets
 * its base Y to 80.
 */
package richard.gamestudio.team.son.phom;

import richard.gamestudio.team.son.CardSprite;

import unnamed.EaseFunction;
import unnamed.GameEvent;
import unnamed.LinearTween;

class CardLandAction extends LinearTween {
	final DealCardsTimer owner;
	private final CardSprite card;

	CardLandAction(DealCardsTimer owner, float v, float v2, float v3, float v4, float v5, EaseFunction interpolation, CardSprite card) {
		super(v, v2, v3, v4, v5, interpolation);
		this.owner = owner;
		this.card = card;
	}

	@Override
	protected void c(GameEvent event) {
		card.setBack(true);
		// 80 is also one of the values the deal timer passes as this tween's arguments.
		card.baseY = 80.0f;
	}
}
