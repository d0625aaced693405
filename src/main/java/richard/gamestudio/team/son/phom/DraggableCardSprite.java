/*
 * A card sprite the player can drag. A press on its uncovered part selects it, moves drag it while
 * no modifier runs, and a release snaps it to its slot, lays out the hand again or seats it.
 * selected carries the drag state between events.
 */
package richard.gamestudio.team.son.phom;

import richard.gamestudio.team.son.CardSprite;

import unnamed.Card;
import unnamed.GameEnvironment;
import unnamed.Texture;
import unnamed.TouchEvent;

class DraggableCardSprite extends CardSprite {
	boolean selected;
	private final Phom_Activity activity;

	DraggableCardSprite(Phom_Activity activity, Card card, int i, float v, float v2, Texture[] textures, GameEnvironment environment) {
		super(card, i, v, v2, textures, environment);
		this.activity = activity;
	}
	
	@Override
	public boolean onAreaTouched(TouchEvent touchEvent, float v, float v2) {
		// Action codes 0, 1 and 2 are handled as press, release and move.
		switch (touchEvent.getAction()) {
		case 0:
			// Only the part left of the next card's overlap counts: with width 60 and cardGap 20,
			// local x 45 selects but 50 falls through to false.
			if (v < getWidth() - Phom_Activity.cardGap) {
				selected = true;
				return true;
			}
			break;
		case 1:
			if (selected) {
				selected = false;
				// The slot X uses the same centring formula as dealing, based on the current hand
				// size.
				float x = Phom_Activity.screenWidth / 2 + index * (getWidth() - Phom_Activity.cardGap) - (getWidth() - Phom_Activity.cardGap) * (activity.handCards.size() - 1) / 2.0f;
				if (activity.handCards.contains(this)) {
					// Dropped away from its slot: lay the whole hand out again
					if (getX() > x + getWidth() || (getX() + getWidth()) < x) {
						activity.layoutHand();
						return true;
					}
					// Still near its slot, the card snaps to the exact slot X before it is seated.
					setX(x);
					activity.seatCard(this);
					return true;
				}
				// A card not in handCards is seated with no position check.
				activity.seatCard(this);
				return true;
			}
			break;
		case 2:
			// Dragging waits until no modifier is animating the card, so a drag cannot fight a
			// running tween.
			if (selected && getEntityModifierCount() == 0) {
				setX(touchEvent.getX());
				setY(touchEvent.getY());
				return true;
			}
			break;
		}
		
		// Unhandled actions return false, so the event is not consumed.
		return false;
	}
}
