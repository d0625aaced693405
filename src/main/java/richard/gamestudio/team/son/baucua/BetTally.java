/*
 * Shows one bet slot: a three-tile frame, plus a label reading current bet over total bet.
 * setHeld(false) starts a looping flash over the slot's tiles. The per-frame update puts back the
 * still first tile once five seconds have passed while the tally stays unheld.
 */
package richard.gamestudio.team.son.baucua;

import richard.gamestudio.engine.StudioUtils;
import richard.gamestudio.team.son.LabelSprite;

import unnamed.ActorBase;
import unnamed.ColorPalette;
import unnamed.GameContext;
import unnamed.GameEnvironment;
import unnamed.Scene;
import unnamed.Texture;

public class BetTally extends ActorBase {
	public boolean	active;
	private long	totalBet;
	private long	currentBet;	
	private long	releaseTime;
	private final int	autoReleaseMs = 5000;
	private final long	blinkIntervalMs = 250;
	private int	slotIndex;
	private Scene	scene;
	public LabelSprite	label;
	
	public BetTally(int slotIndex, Scene scene, float x, float y, Texture alert, Texture fontTexture,
			GameEnvironment gameEnvironment, GameContext gameContext) {
		super(x, y, alert, gameEnvironment);
		this.slotIndex = slotIndex;
		this.scene = scene;
		// label is created only on the next line, and addAmount uses it, so only the animation can
		// be set up at this point.
		playBetFlash(false);
		label = new LabelSprite(getWidth() / 2, 0, 15, gameContext, fontTexture, gameEnvironment);
		label.label.setColor(new ColorPalette(1, .94f, .6f));
		addAmount(0, true);
		attachChild(label);
	}

	/**
	 * When bet is true the amount goes to both totals, and when it is false it goes to the total
	 * only. Example: addAmount(100, true), addAmount(100, true), then addAmount(50, false) shows
	 * 200/250 in StudioUtils suffix form.
	 */
	public void addAmount(long gold, boolean bet) {
		if (bet) currentBet += gold;
		totalBet += gold;
		label.setText(StudioUtils.formatWithSuffix(currentBet)+ '/' + 
				StudioUtils.formatWithSuffix(totalBet) );
		label.setPosition(getWidth() / 2, -label.getHeight() / 2);
	}
	
	public void reset() {
		totalBet = 0;
		currentBet = 0;
		// The two zero additions only refresh the label after the totals are cleared.
		addAmount(0, false);
		addAmount(0, true);
	}
	
	public void showFrame(int fillPart) {
		// Picks the first tile of a three-tile group, so fillPart 2 shows tile 6.
		setCurrentTileIndex(fillPart * 3);
	}
	
	public void playBetFlash(boolean isActive) {
		// each slot owns three consecutive tiles
		if (isActive)
		{
			// Slot 2 loops over tiles 6 to 8, showing each for 250 ms.
			animate(
					new long[] { blinkIntervalMs, blinkIntervalMs, blinkIntervalMs },
					slotIndex *3, (slotIndex)*3 +2, true);
		}
		else
		{
			animate(new long[] {blinkIntervalMs }, new int[]{slotIndex*3});
		}
	}

	public void setHeld(boolean active) {
		this.active = active;
		if (!active)
		{
			releaseTime = System.currentTimeMillis();
			playBetFlash(!active);
		}
	}
	
	@Override
	protected void u(float dt) {
		super.onManagedUpdate(dt);
		if (!active)
		{
			// Only unheld tallies are checked. After five seconds, every update sets the still
			// tile again, while a held tally keeps whatever animation it has.
			if (( releaseTime + autoReleaseMs) <= System.currentTimeMillis())
			{
				playBetFlash(false);
			}
		}
	}
}
