/*
 * Resets the given sprite when its modifier completes; the start callback forwards to an empty
 * handler.
 */
package richard.gamestudio.team.nguyen.duangua;

import unnamed.GameEvent;
import unnamed.ImageSprite;
import unnamed.Modifier;
import unnamed.ModifierListener;

class SpriteCompleteHandler implements ModifierListener {
	final DuanguaActivity activity;
	private final ImageSprite sprite;

	SpriteCompleteHandler(DuanguaActivity activity, ImageSprite sprite) {
		this.activity = activity;
		this.sprite = sprite;
	}

	public void onSuccess(Modifier unused, GameEvent result) {
	}

	@Override
	public void onComplete(Modifier unused, Object result) {
		onComplete(unused, (GameEvent) result);
	}

	public void onComplete(Modifier unused, GameEvent avatar) {
		sprite.reset();
	}

	@Override
	public void onStarted(Modifier unused, Object result) {
		onSuccess(unused, (GameEvent) result);
	}
}
