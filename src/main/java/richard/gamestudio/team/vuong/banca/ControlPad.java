/*
 * Builds four PadButtons, one in each corner of a w by h area. Each button is inset 15 units from
 * the edges and registered with the scene through both d and a. Subclasses supply onClick.
 * PadButton reads clickInterval and lastClickTime from this pad, so one throttle is shared by all
 * four buttons.
 */
package richard.gamestudio.team.vuong.banca;

import richard.gamestudio.engine.CompletionListener;

import unnamed.fw;
import unnamed.Scene;
import unnamed.Texture;
import unnamed.GameEnvironment;

public abstract class ControlPad {
	public PadButton upLeftButton;
	public PadButton downLeftButton;
	public PadButton upRightButton;
	public PadButton downRightButton;
	private final float buttonScale = 1.0f;
	private final float buttonSize = 15.0f;
	/**
	 * This is a millisecond span compared against differences of System.currentTimeMillis in
	 * PadButton.
	 */
	int clickInterval = 2000;
	/**
	 * It starts at 0, so the first touch always passes the throttle.
	 */
	long lastClickTime;
	public CompletionListener listener;
	
	public ControlPad(final Scene at, final float w, final float h, final Texture bottomLeft, final Texture topRight, final Texture topLeft, final Texture pivot, final Texture bottomRight, final GameEnvironment vbom) {
		// The buttons get ids 0, 4, 1 and 6. For w 800 and h 480, upRightButton sits at (785,
		// 465).
		this.upLeftButton = new PadButton(this, (byte) 0, true, 15.0f, h - 15.0f, topLeft, vbom);
		this.downLeftButton = new PadButton(this, (byte) 4, true, 15.0f, 15.0f, bottomLeft, vbom);
		this.upRightButton = new PadButton(this, (byte) 1, true, w - 15.0f, h - 15.0f, topRight, vbom);
		this.downRightButton = new PadButton(this, (byte) 6, true, w - 15.0f, 15.0f, bottomRight, vbom);
		this.upLeftButton.i(0.0f, 1.0f);
		this.downLeftButton.i(0.0f, 0.0f);
		this.upRightButton.i(1.0f, 1.0f);
		this.downRightButton.i(1.0f, 0.0f);
		at.d(this.upLeftButton);
		at.d(this.upRightButton);
		at.d(this.downLeftButton);
		at.d(this.downRightButton);
		at.a((fw)this.upLeftButton);
		at.a((fw)this.upRightButton);
		at.a((fw)this.downLeftButton);
		at.a((fw)this.downRightButton);
	}
	
	/**
	 * PadButton calls this only when it is not locked and the throttle interval has passed.
	 */
	public abstract void onClick(final PadButton p0);
}
