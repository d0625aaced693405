/*
 * Assembles one card sprite from a Card and a shared texture array, with rank and suit choosing
 * the textures and frames of the child pieces. The card keeps baseY so that setFaceUp can lift it
 * 40 units above that base and drop it back. Every two-argument b call also stores its second
 * argument as baseY, so the lift is measured from the last placement. While locked is set,
 * setFaceUp changes neither raised nor the position. resetCard returns the fields to their
 * starting values so the sprite can be reused.
 */
package richard.gamestudio.team.son;

import unnamed.Card;
import unnamed.gc;
import unnamed.gj;
import unnamed.Texture;
import unnamed.GameEnvironment;
import unnamed.mr;

public class CardSprite extends gj {
	public CardSprite self;
	private gc centerIcon;
	private gc bottomIndex;
	private gj bottomCorner;
	private gj topCorner;
	public Card card;
	public final int slot = 0;
	public int index;
	public float baseY;
	/**
	 * Inset that pulls both corner pieces in from the card edges. Despite its name it is not the
	 * lift distance, which is the literal 40 in setFaceUp.
	 */
	private final float liftOffset = 10;
	public boolean raised;
	private gj backSprite;
	public boolean locked;
	public byte suit;
	public byte rank;
	/**
	 * 0 in a hand, 1 on the table (played, discarded or melded), 2 taken from another player.
	 */
	private int state;

	/**
	 * The body texture is deck[19], so deck needs at least 20 entries, and rank indexes deck
	 * directly for both corner pieces.
	 */
	public CardSprite(Card card, int index, float cx, float cy,
			Texture[] deck, GameEnvironment context) {
		super(cx, cy, deck[19], context);
		self = this;
		this.card = card;
		this.index = index;
		this.baseY = cy;
		suit = card.suit();
		rank = card.rank();
		bottomCorner = new gj(0.0F, 0.0F, deck[rank], context);
		topCorner = new gj(0.0F, 0.0F, deck[rank], context);
		topCorner.h(180.0F);
		// Each corner piece is inset by liftOffset plus half of its own j() or l(), topCorner from
		// the j() side and bottomCorner from the l() side.
		topCorner.b(j() - (topCorner.j() / 2)-liftOffset,
				topCorner.l() / 2+liftOffset);
		bottomCorner.b((bottomCorner.j() / 2)+liftOffset,
				l() - (bottomCorner.l() / 2)-liftOffset);
		bottomCorner.a(suit > 1 ? mr.c
				: mr.b);

		// Ranks 9, 10 and 11 take their own center texture through rank % 9, so they use deck[13],
		// deck[14] and deck[15]. Rank 12 and every rank below 9 fall through to the suit frame
		// taken from deck[18].
		if (rank >= 9 && rank != 12) {
			centerIcon = new gc((float) j() / 2,
					(float) l() / 2,
					deck[13 + (rank % 9)], context);
			topCorner.a(false);

		} else

		{
			centerIcon = new gc((float) j() / 2,
					((float) l()) * 0.3f, deck[18],
					context);
			centerIcon.c(suit);
			topCorner.a(false);
			if (suit < 3) {
				centerIcon.l(1.12f);
			}
		}
		// This piece is placed from bottomCorner's h() and i() minus its l(), so it has to be
		// built after bottomCorner is positioned.
		bottomIndex = new gc(bottomCorner.h(),
				bottomCorner.i() - bottomCorner.l(), deck[17],
				context);
		bottomIndex.c(suit);
		d(bottomIndex);
		d(centerIcon);
		d(bottomCorner);
		d(topCorner);

		backSprite = new gj((float) j() / 2,
				(float) l() / 2, deck[16], context);
		
		d(backSprite);
		if (suit == 1 || suit == 2) {
			this.bottomCorner.l(1.1f);
			bottomIndex.l(1.1f);

		}
		locked = false;
		setBack(true);
		
		m(1.15f);
	}

	

	public void refreshFace() {
		// Toggles the card, lowering a raised card to baseY and lifting a lowered one, unless the
		// card is locked.
		setFaceUp(!raised);
	}

	public void hideFace() {
		setFaceUp(false);
	}

	public void resetCard() {
		z();
		a(mr.a);
		setState(0);
		// An int literal resolves to the z-index overload, not to the engine's float y.
		b(0);
		
		m(1.15f);
		// This goes through the two-argument override, so baseY also becomes 5000.
		b(5000F, 5000F);
		locked = false;
		raised = false;
		index = 0;
		e(0.5F,0.5F);
		i(0.5F,0.5F);
		h(0.0F);

	}

	public int getState() {
		return state;
	}

	public void setState(int state) {
		this.state = state;
	}

	/**
	 * The card tables' b(int) is the z-index (later plays drawn above earlier ones), not the
	 * engine's b(float) y that an int argument would otherwise widen to.
	 */
	public void b(int zIndex) {
		setZIndex(zIndex);
	}

	public void setBack(boolean front) {
		backSprite.a(!front);
	}

	public void setFaceUp(boolean b) {
		if (!locked) {
			this.raised = b;
			// A single float argument resolves to the engine's b(float), not the override, so
			// baseY stays put. For example, baseY 300 lifts to 340 and drops back to exactly 300.
			b(b ? baseY + 40
					: baseY);

		}
	}

	@Override
	public void b(float f, float g) {
		// Storing g keeps later setFaceUp calls offset from the new spot.
		super.b(f, g);
		baseY = g;
	}
}
