/*
 * On the update thread, detaches the finished sprite from the scene and pulses each label that is
 * present. The second label's effect uses 0.3 where the first uses 0.1.
 */
package richard.gamestudio.team.nguyen.duangua;

import unnamed.ImageSprite;
import unnamed.Label;

class RaceCompleteTask implements Runnable {
	final RaceCompleteHandler outer;
	private final ImageSprite sprite;
	private final Label firstTween, secondTween;

	RaceCompleteTask(RaceCompleteHandler outer, ImageSprite sprite,
			Label firstTween, Label secondTween) {
		this.outer = outer;
		this.sprite = sprite;
		this.firstTween = firstTween;
		this.secondTween = secondTween;
	}

	@Override
	public void run() {
		outer.activity.scene.detach(sprite);
		// Either label may be null; a null label is skipped, not animated.
		if (firstTween != null)
			GameHelper.playTextEffect(firstTween, 0.1F);
		if (secondTween != null)
			GameHelper.playTextEffect(secondTween, 0.3F);
	}
}
