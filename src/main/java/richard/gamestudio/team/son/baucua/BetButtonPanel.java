/*
 * Lays out seven bet buttons on a scene, attaches each one and registers it for touch, and leaves
 * the reaction to subclasses through onClick. Each button carries a byte type from 0 to 6, which
 * onClick can use to tell them apart. lastClickTime and clickDelayMs form the throttle that every
 * button checks before it calls onClick.
 */
package richard.gamestudio.team.son.baucua;

import richard.gamestudio.engine.CompletionListener;

import unnamed.GameEnvironment;
import unnamed.Scene;
import unnamed.Texture;

public abstract class BetButtonPanel {
	public CompletionListener callback;
	public BetButton bottomLeftButton;
	public BetButton bottomRightButton;
	public BetButton topLeftButton;
	public BetButton topRightButton;
	public BetButton offscreenButton;
	public BetButton bottomSecondButton;
	public BetButton bottomRightSecondButton;

				
	private final float unit = 1.0F;
	private final float padding = 15.0F;

	/**
	 * BetButton writes this on each accepted press. One value is shared by all seven buttons.
	 */
	long lastClickTime;
	int clickDelayMs = 500;
	
	public BetButtonPanel(Scene scene, float width, float height, Texture bottomRightSecondTexture, Texture bottomSecondTexture,
			Texture topLeftTexture, Texture topRightTexture, Texture bottomRightTexture,
			Texture bottomLeftTexture, Texture offscreenTexture, GameEnvironment gameEnvironment) {
		
		// The bottom buttons get y = height - padding together with a y anchor of 1 below, so
		// their bottom edge sits 15 above the panel's bottom.
		bottomLeftButton = new BetButton(this, (byte) 0, true, padding, height - padding, bottomLeftTexture, gameEnvironment);
		// Starts one padding to the right of the first button. With a 100-wide first button at x
		// 15, this one starts at 130, leaving a gap of 15.
		bottomSecondButton = new BetButton(this, (byte) 4, true, bottomLeftButton.getWidth()+2*padding, height - padding, bottomSecondTexture, gameEnvironment);
		bottomRightButton = new BetButton(this, (byte) 1, true, width - padding, height - padding, bottomRightTexture, gameEnvironment);
		// Right-anchored two paddings plus the first button's width in from the right edge, and
		// resized to the bottom-left button. If bottomRightButton is as wide as the bottom-left
		// one, the gap between them is 15, mirroring the left pair.
		bottomRightSecondButton = new BetButton(this, (byte) 5,
				true, width - 2*padding - bottomLeftButton.getWidth(), height - padding, bottomRightSecondTexture, gameEnvironment);
		bottomRightSecondButton.setSize(bottomLeftButton.getWidth(), bottomLeftButton.getHeight());
		
		topLeftButton = new BetButton(this, (byte) 2, true, padding, padding, topLeftTexture, gameEnvironment);
		topRightButton = new BetButton(this, (byte) 3, true, width - padding, padding, topRightTexture, gameEnvironment);
		
		// Placed at twice the panel width with no anchor set, so it lies past the panel's right
		// edge while still attached and registered for touch.
		offscreenButton = new BetButton(this, (byte) 6, true, width*2, padding, offscreenTexture, gameEnvironment);
		
		// Anchors match the positions above. Right-side buttons use an x anchor of 1 with x =
		// width - padding, and bottom buttons use a y anchor of 1 with y = height - padding.
		bottomLeftButton.setAnchor(0, 1);
		bottomSecondButton.setAnchor(0, 1);
		bottomRightButton.setAnchor(1, 1);
		bottomRightSecondButton.setAnchor(1, 1);
		topLeftButton.setAnchor(0, 0);
		topRightButton.setAnchor(1, 0);
		
		scene.attachChild(bottomLeftButton);	
		scene.attachChild(bottomRightButton);	
		scene.attachChild(topLeftButton);	
		scene.attachChild(topRightButton);
		scene.attachChild(bottomSecondButton);
		scene.attachChild(bottomRightSecondButton);
		scene.attachChild(offscreenButton);
		
		scene.registerTouchArea(bottomLeftButton);	
		scene.registerTouchArea(bottomRightButton);	
		scene.registerTouchArea(topLeftButton);	
		scene.registerTouchArea(topRightButton);	
		scene.registerTouchArea(bottomRightSecondButton);
		scene.registerTouchArea(bottomSecondButton);
		scene.registerTouchArea(offscreenButton);
	}
	
	public abstract void onClick(BetButton button);
}
