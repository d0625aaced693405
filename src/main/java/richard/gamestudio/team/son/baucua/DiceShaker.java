package richard.gamestudio.team.son.baucua;

import unnamed.ActorBase;
import unnamed.GameEnvironment;
import unnamed.ImageSprite;
import unnamed.Path;
import unnamed.Scene;
import unnamed.Texture;
import unnamed.Texture;

/**
 * Drives the dice shake. A bowl and this tile sprite follow one shared path tween around a centre
 * point, while three dice sprites wait under them. Callers set the faces with showFaces, which
 * also hides the dice, and then call shake. When the path finishes, ShakeAnimation shows the dice
 * and calls onShakeStart, and the bowl slides back to (2000, 2000). After a delay,
 * AnimationCallback moves everything back and calls onShakeEnd. Until createDice runs, showFaces
 * and shake skip the dice.
 */
public abstract class DiceShaker extends ImageSprite {
	public ImageSprite bowl;
	public ActorBase[] diceSprites;
	/**
	 * spacing is 100, and every waypoint is the centre or the centre offset by one spacing.
	 */
	private final float spacing = 1*100, centerX, centerY;
	private float[] xOffsets, yOffsets;
	public DiceShaker(float x, float y, Texture bowlRegion,
			Texture tileRegion, GameEnvironment gameEnvironment, float centerX, float centerY) {
		super(2000, 2000, tileRegion, gameEnvironment);
		this.centerX = centerX;
		this.centerY = centerY;
		
		// waypoints of the shaking path around the centre
		xOffsets = new float[]{	centerX,		centerX+spacing	,	centerX					,	centerX-spacing	,
				centerX+spacing	,	centerX				,	centerX			,	centerX+spacing	,	
				centerX			,	centerX-spacing		,	centerX+spacing ,	centerX			, 
				centerX			,	centerX+spacing		,	centerX			,	centerX-spacing	, 
				centerX+spacing,	centerX				,	centerX			,	centerX+spacing	, 
				centerX			,  	centerX-spacing		,	centerX+spacing ,	centerX			};
		
		// Pairs with xOffsets to give 24 waypoints. Both arrays start and end at the centre, so
		// the bowl comes to rest there.
		yOffsets = new float[]{ 	centerY			,	centerY+spacing	,	centerY-spacing	,	centerY				,
				centerY+spacing	,	centerY				,	centerY				,	centerY+spacing	,	
				centerY-spacing	,	centerY				,	centerY+spacing 	,	centerY				, 
				centerY			,	centerY+spacing		,	centerY-spacing	,	centerY				, 
				centerY+spacing	,	centerY				,	centerY				,	centerY+spacing	, 
				centerY-spacing	,  	centerY				,	centerY+spacing 	,	centerY				};
		
		
		bowl = new ImageSprite(2000, 2000, bowlRegion, gameEnvironment);
		// The tile sprite is sized 700 square and the bowl 350 square, with the bowl drawn above
		// it by z-index.
		setSize(700, 700);
		bowl.setSize(350, 350);			
		setZIndex(1);
		bowl.setZIndex(2);		
	}
	
	public void createDice(Scene scene, Texture diceTexture, GameEnvironment gameEnvironment) {
		diceSprites = new ActorBase[3];
		for (int i = 0; i < diceSprites.length; i++) {
			diceSprites[i] = new ActorBase(2000, 2000, diceTexture, gameEnvironment);
			diceSprites[i].setScale(1.8f);			
			// A z-index of 11 puts the dice above the shaker (1) and the bowl (2).
			diceSprites[i].setZIndex(11);			
			scene.attachChild(diceSprites[i]);
		}
	}
	
	public void showFaces(byte[] faces) {
		if (diceSprites != null) {
			for (int i=0; i<diceSprites.length; i++) {
				// faces needs at least one entry per die, each used as a tile index.
				diceSprites[i].setCurrentTileIndex(faces[i]);
				diceSprites[i].setVisible(false);
			}
		}
	}
	
	public void shake() {
		if (diceSprites != null) {
			// The last y waypoint is centerY, so the dice end up at (centerX-100, centerY-100),
			// (centerX, centerY+50) and (centerX+100, centerY-100), around where the path stops.
			diceSprites[0].setPosition(centerX - spacing, yOffsets[yOffsets.length-1]-spacing);
			diceSprites[1].setPosition(centerX, yOffsets[yOffsets.length-1]+50);
			diceSprites[2].setPosition(centerX + spacing, yOffsets[yOffsets.length-1]-spacing);
		}
		
		// A single tween instance with a duration of 2.5 is registered on both the bowl and this
		// sprite, so the two move together along the same path.
		final ShakeAnimation tween = new ShakeAnimation(this, 2.5f,new Path(xOffsets, yOffsets));
		bowl.registerEntityModifier(tween);
		registerEntityModifier(tween);
	}
	
	public abstract void onShakeStart();
	
	public abstract void onShakeEnd();	
}
