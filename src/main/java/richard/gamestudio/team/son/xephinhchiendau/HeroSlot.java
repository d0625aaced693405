/*
 * Abstract hero seat sprite that builds its level badge, blinking tap area, status icon, three
 * spinning buttons and backdrop as children. Only the first button and the tap area are registered
 * with the given Scene for touches. setHero and clearHero keep hero, hasHero, the tap area and the
 * level badge in step, and subclasses supply onHeroTapped and onHeroRemoved.
 */
package richard.gamestudio.team.son.xephinhchiendau;

import unnamed.ActorBase;
import unnamed.GameEnvironment;
import unnamed.ImageSprite;
import unnamed.PlayerInfo;
import unnamed.Texture;
import unnamed.TouchArea;
import unnamed.Scene;

public abstract class HeroSlot extends ImageSprite
{
	public PlayerInfo hero;
	/**
	 * True only when a hero was set for the player's table; it gates tapping and blinking in
	 * HeroTapArea and can be false while hero is set.
	 */
	public boolean hasHero;
	public ActorBase levelBadge;
	public ImageSprite tapArea;
	public ActorBase statusIcon;
	private ImageSprite upButton,
	downButton,
	repeatUpButton;
	private ImageSprite backdrop;
	public HeroSlot(Scene layer, float x, float y, Texture texture,
			Texture levelTexture,
			Texture tapAreaTexture,
			Texture galloperTexture,
			Texture button1,
			Texture button2,
			Texture button3,
			Texture backdropTexture,
			GameEnvironment fw)
	{
		super(x, y, texture, fw);
		levelBadge = new ActorBase(getWidth()/2f, getHeight()/2f, levelTexture, fw);
		levelBadge.setScale(0.55f);
		tapArea = new HeroTapArea(this, getWidth()/2f, getHeight()/2f, tapAreaTexture, fw);
		// The status icon is placed two icon heights above the slot's origin.
		statusIcon = new ActorBase(getWidth()/2f, 2*galloperTexture.getHeight(), galloperTexture, fw);
		upButton = new EmptySlotButton(this, getWidth()/2f, getHeight()/2f, button1, fw);
		downButton = new HoldDecrementButton(this, getWidth()/2f, getHeight()/2f, button2, fw);
		repeatUpButton = new HoldIncrementButton(this, getWidth()/2f, getHeight()/2f, button3, fw);
		backdrop = new ImageSprite(getWidth()/2f, getHeight()/2f, backdropTexture, fw);
		attachChild(upButton);
		attachChild(downButton);
		attachChild(repeatUpButton);
		attachChild(backdrop);
		layer.registerTouchArea((TouchArea) upButton);
		attachChild(levelBadge);
		attachChild(tapArea);
		attachChild(statusIcon);
		statusIcon.setScale(1.2f);
		layer.registerTouchArea((TouchArea) tapArea );
	}
	
	public void setHero(PlayerInfo hero, boolean isPlayerTable, short level)
	{
		// A null hero is ignored and leaves the slot unchanged; clearHero is the way to empty it.
		if(hero!=null){
			this.hero = hero;
			hasHero = isPlayerTable;
			tapArea.setVisible(isPlayerTable);
			refreshStatusIcon();
			levelBadge.setTileIndex(level);
			levelBadge.setVisible(true);
		}
	}
	public void clearHero()
	{
		hero = null;
		hasHero = false;
		this.tapArea.setVisible(false);
		this.levelBadge.setTileIndex(0);
		levelBadge.setVisible(false);
		// Resets the icon to tile 1, the same frame refreshStatusIcon shows when canTrade is
		// false.
		setIconState(false);
	}
	public void refreshStatusIcon()
	{
		if( hero != null )
			statusIcon.setTileIndex( hero.canTrade ? 0 : 1 );
	}
	
	/** Called when the tap area of a slot holding a hero is touched */
	public abstract void onHeroTapped();
	/** Called when the slot is touched while it holds no hero */
	public abstract void onHeroRemoved();
	
	public void setIconState(boolean canTrade)
	{
		statusIcon.setTileIndex( canTrade ? 0 : 1 );
	}
}
