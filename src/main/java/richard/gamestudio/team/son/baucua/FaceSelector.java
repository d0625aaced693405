/*
 * A bet-level picker: five chip icons in a row over a background frame, each labelled with its
 * BET_LEVELS amount. The selected field is read by the icons, which spin while selected.
 * selectFace enlarges the chosen icon, applyBetLimit greys out levels the gold cannot cover, and
 * subclasses handle taps through onClick.
 */
package richard.gamestudio.team.son.baucua;

import richard.gamestudio.engine.StudioUtils;

import unnamed.ActorBase;
import unnamed.ColorPalette;
import unnamed.FinishFlag;
import unnamed.GameContext;
import unnamed.GameEnvironment;
import unnamed.ImageSprite;
import unnamed.Label;
import unnamed.Layer;
import unnamed.Texture;

public abstract class FaceSelector extends FinishFlag {

	public static final ColorPalette ACTIVE_COLOR = ColorPalette.WHITE;
	public static final ColorPalette INACTIVE_COLOR = new ColorPalette(.5f, .5f, .5f);
	private ImageSprite background;

	public ActorBase[] faces;


	private float itemWidth;


	private float itemHeight;
	public int selected;
	private Label[] amountLabels = new Label[5];
	
	
	public FaceSelector(Layer scene, GameContext gameContext, Texture[] textures, Texture textureChip, float x, float y, GameEnvironment gameEnvironment) {
		super(x, y, 0, 0, gameEnvironment);
		Object OO = ImageSprite.DEFAULT_ATTRIBUTES;
		Texture frame = textures[0];
		background = new ImageSprite(0, 0, frame, gameEnvironment);
		attachChild(background);		
		
		itemWidth = textureChip.getWidth();
		itemHeight = textureChip.getHeight();
		setColor(ColorPalette.BACKDROP);
		faces = new ActorBase[5];
		for (int i = 0; i < 5; i++) {

			// Icon i is centred at (itemWidth + 20) * i + itemWidth / 2, so neighbouring icons are
			// a full icon width plus 20 apart.
			faces[i] = new FaceIcon(this, ( itemWidth+20)*i + itemWidth/2, itemHeight/2 -10, textureChip, gameEnvironment, i);
			attachChild(faces[i]);
			faces[i].setScale(.8f);
			scene.registerTouchArea(faces[i]);
			faces[i].setCurrentTileIndex(i);
			
			Object O = Label.DEFAULT_ATTRIBUTES;
			// Label init
			float labelX = faces[i].getX();
			String labelMoney = String.valueOf(BauCua_Activity.BET_LEVELS[i]);
			String labelText = new StringBuilder(labelMoney).toString();	
			Label l = new Label(labelX, 0, gameContext, labelText, 15, gameEnvironment);	
			// Puts the label's centre 10 above the top of the icon's texture height.
			l.setY(faces[i].getY()-itemHeight/2-l.getHeight()/2-10);
			l.setColor(ColorPalette.WHITE);
			attachChild(l);
			amountLabels[i] = l;
		}
		
		// Five icons plus four gaps of 20 give 5 * itemWidth + 80.
		setWidth(5 * itemWidth + 80);
		setHeight(itemHeight);
		background.setX(getWidth()/2);

		selectFace(0);
	}
	
	public void setAmounts(long[] amounts) {
		// amounts must hold at least one value per label, which is five.
		for (int i = 0; i < amountLabels.length; i++) {
			amountLabels[i].setText(StudioUtils.formatWithSuffix(amounts[i]));
		}
	}
	
	/**
	 * Acts only when the selected level costs more than gold. Levels below it turn white, the rest
	 * turn grey, and it returns true. Example: level 3 selected with gold below BET_LEVELS[3]
	 * leaves 0 to 2 white and 3 upward grey. Otherwise the colours stay as they are and it returns
	 * false.
	 */
	public boolean applyBetLimit(long gold) {
		boolean badGold = false;
		for (int i = 0; i < BauCua_Activity.BET_LEVELS.length; i++) {
			if (gold < BauCua_Activity.BET_LEVELS[i] && selected == i) {
				// faces is indexed by BET_LEVELS position, so BET_LEVELS can hold no more entries
				// than the five faces.
				for (int j = 0; j < BauCua_Activity.BET_LEVELS.length; j++) {
					if (j < i) {
						faces[j].setColor(ACTIVE_COLOR);
					} else faces[j].setColor(INACTIVE_COLOR);
				}
				badGold = true;
				break;
			}
		}
		return badGold;
		
	}
	
	public abstract void onClick(int betLevelIndex);
	
	public void selectFace(int s) {
		selected = s;
		int i = 0;
		for (ActorBase face : faces) {
			// The selected icon is drawn at a scale of 1.1 and every other icon at 0.8.
			face.setScale(s == i++? 1.1f : 0.8f);
		}
	}	
}
