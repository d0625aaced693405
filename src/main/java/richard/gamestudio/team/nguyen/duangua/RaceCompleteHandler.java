/*
 * Called when a modifier ends. It moves the cleanup onto the update thread, where the sprite is
 * detached and up to two labels are animated; the start callback forwards to an empty handler.
 */
package richard.gamestudio.team.nguyen.duangua;

import unnamed.GameEvent;
import unnamed.ImageSprite;
import unnamed.Label;
import unnamed.Modifier;
import unnamed.ModifierListener;

class RaceCompleteHandler implements ModifierListener {
	final DuanguaActivity activity;
	private final ImageSprite sprite;
	private final Label firstTween, secondTween;

	RaceCompleteHandler(DuanguaActivity activity, ImageSprite sprite,
			Label firstTween, Label secondTween) {
		this.activity = activity;
		this.sprite = sprite;
		this.firstTween = firstTween;
		this.secondTween = secondTween;
	}

	public void onSuccess(Modifier unused, GameEvent result) {
	}

	@Override
	public void onComplete(Modifier unused, Object result) {
		onComplete(unused, (GameEvent) result);
	}

	public void onComplete(Modifier unused, GameEvent avatar) {
		// Scene changes are posted to the update thread instead of being made inside the modifier
		// callback.
		activity.instance.runOnUpdateThread(new RaceCompleteTask(this, sprite, firstTween, secondTween));
	}

	@Override
	public void onStarted(Modifier unused, Object result) {
		onSuccess(unused, (GameEvent) result);
	}
}
