/*
 * Draggable bowl sprite. A press can pick the coin result from the touch angle, and dragging moves
 * the bowl and clears bowlInPlace. Each update sets bowlInPlace again from the distance between
 * bowlX/bowlY, which this class writes after every touch event, and the table centre.
 */
package richard.gamestudio.team.son.offline.xocdia;

import android.util.Log;

import richard.gamestudio.team.son.GameUtils;

import unnamed.ImageSprite;
import unnamed.TouchEvent;
import unnamed.Texture;
import unnamed.GameEnvironment;

class BowlSprite extends ImageSprite {
	float lastX, lastY;

	final XocDiaTable table;
	boolean dragging;

	BowlSprite(XocDiaTable owner, final float pX, final float pY,
			final Texture pTextureRegion,
			final GameEnvironment pVertexBufferObjectManager) {
		super(pX, pY, pTextureRegion, pVertexBufferObjectManager);

		table = owner;
		lastX = owner.tableWidth / 2;
		lastY = owner.tableHeight;
	}

	@Override
	public boolean onAreaTouched(final TouchEvent pTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
		if (pTouchEvent.isActionDown()) {
			dragging = true;

			lastX = pTouchEvent.getX();
			lastY = pTouchEvent.getY();

			table.tapCount++;

			if (table.bowlInPlace) {
				if (table.shaken) {
					table.modePresses = 0;
					table.shaken = false;

					if (table.rollMode != 0) {
						// The angle from the touch to the centre is reduced to [0, 360) and split
						// into five 72-degree sectors, giving 0 to 4 tile-0 coins. For example,
						// -90 becomes 270, and 270/72 = 3.75 truncates to 3.
						float rot = (float) GameUtils.angleBetween(
								pTouchEvent.getX(), pTouchEvent.getY(),
								table.tableWidth / 2, table.tableHeight / 2) % 360;
						rot = (rot + 360) % 360;

						table.setDiceFaces((int) (rot / 72));
						Log.e("Result", Float.toString(rot / 72));
					}
				}
			}
			// tapCount cycles from 0 to 6 and wraps to 0 on the seventh press.
			if (table.tapCount == 7) {
				table.tapCount = 0;
			}
			table.rolled = false;
		}
		if (pTouchEvent.isActionUp()) {
			dragging = false;
		}

		if (dragging) {
			table.bowlInPlace = false;
			this.setPosition(this.getX() + pTouchEvent.getX() - lastX, this.getY()
					+ pTouchEvent.getY() - lastY);
		}
		lastX = pTouchEvent.getX();
		lastY = pTouchEvent.getY();

		table.bowlX = this.getX();
		table.bowlY = this.getY();

		return true;
	}

	@Override
	protected void u(float secondsElapsed) {
		super.onUpdate(secondsElapsed);
		// The snap radius is 25 units: a bowl at offset (20, 10) from the centre is about 22.4
		// away, so it counts as in place.
		if (GameUtils.distanceBetween(table.tableWidth / 2, table.tableHeight / 2,
				table.bowlX, table.bowlY) < 25) {
			table.bowlInPlace = true;
		} else {

			table.bowlInPlace = false;
		}
	}
}
