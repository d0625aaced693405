/*
 * Drives one horse in the race. When it finishes, it shows the banner for any winner slot it
 * matches, counts the finishers, and resets timers and sound after six. Each frame it hands the
 * camera to a horse that passes the followed one and marks the finish line crossing. Layout
 * updates re-sort the horses and refresh the tiles.
 */
package richard.gamestudio.team.nguyen.duangua;

import android.util.Log;

import unnamed.BoardScene;
import unnamed.EffectSequence;
import unnamed.GameContext;
import unnamed.GameEnvironment;
import unnamed.Texture;
import unnamed.TweenEffect;

class HorseSprite extends BoardScene {
	/**
	 * The owner whose activity holds the shared race state that this sprite reads and writes.
	 */
	final RaceInitializer host;
	/**
	 * The zero-based horse number, compared with each stored winner number minus one.
	 */
	private final int horseIndex;

	HorseSprite(RaceInitializer host, int spriteId, float x, float y, GameContext engineContext, Texture texture, GameEnvironment boardConfig, int horseIndex) {
		super(spriteId, x, y, engineContext, texture, boardConfig);

		this.host = host;
		this.horseIndex = horseIndex;
	}

	@Override
	public void attachTo(BoardScene other) {
		host.activity.onRaceEvent(0);

		// Six one-second tweens, played on the banner of whichever winner slot this horse matches.
		EffectSequence actionSet = new EffectSequence(new TweenEffect(1f, 1, 0),
				new TweenEffect(1f, 0, 1), new TweenEffect(1f, 1, 0), new TweenEffect(1f, 0, 10), new TweenEffect(
				1f, 1, 0), new TweenEffect(1f, 0, 1));
		// the winning horse numbers are stored 1-based
		if (horseIndex == host.activity.scoreBytes[0] - 1) {
			// The first winner slot only shows its banner; the second slot also plays the win
			// sound.
			Log.e("DuanguaModel", "iHorse:  "+horseIndex);
			Log.e("DuanguaModel", "horseWin 0:  "+(host.activity.scoreBytes[0] - 1));
			host.activity.bannerSprite.setVisible(true);
			host.activity.bannerSprite.addEffect(actionSet);
		}

		if (horseIndex == host.activity.scoreBytes[1] - 1) {
			Log.e("DuanguaModel", "iHorse:  "+horseIndex);
			Log.e("DuanguaModel", "horseWin 1:  "+(host.activity.scoreBytes[1] - 1));
			host.activity.winSound.play();

			host.activity.bannerSpriteB.setVisible(true);
			host.activity.bannerSpriteB.addEffect(actionSet);
		}

		// Each horse's finish callback adds one here, so the sixth call triggers the round reset
		// below.
		host.activity.winnerIndex++;
		// all six horses have finished
		if (host.activity.winnerIndex == 6) {
			Log.e("DuanguaModel", "finish==6");
			host.activity.resultsPending = true;
			host.activity.speedLevel = 3;

			// Restarts the countdown timer in auto-reset mode and clears the finish count, so the
			// next race counts from zero.
			host.activity.countdownTimer.reset();
			host.activity.countdownTimer.setAutoReset(true);
			host.activity.winnerIndex = 0;
			host.activity.horseRunSound.stop();
		}
	}

	@Override
	public void updateLayout() {
		// Sorting first puts the horses in X order, so tile slot i shows the level of the i-th
		// horse plus one.
		host.activity.sortHorses();
		for (int index = 0; index < host.activity.horses.size(); index++)
			host.activity.horseSprites[index]
					.setCurrentTileIndex(((BoardScene) host.activity.horses.get(index)).level + 1);
	}

	@Override
	protected void u(float delta) {
		super.u(delta);
		// The camera moves to any horse whose X passes the followed horse; nothing changes while
		// no horse is followed.
		if (host.activity.selectedPlayer != null
				&& getX() > host.activity.selectedPlayer.getX()) {
			host.activity.selectedPlayer = this;
			host.activity.camera.follow(this);
		}
		// Checking for state 1 and switching to 0 makes this run once per horse, not on every
		// frame past the line.
		if (getX() >= DuanguaActivity.hudOffset && state == 1) {
			setState(0);
			Log.e("DuanguaModel", "FINISH: "+DuanguaActivity.hudOffset);
			Log.e("DuanguaModel", "finish horse: "+ getX());
		}
	}
}
