/*
 * A button whose click asks the activity to lay out a new hand with argument 0; its constructor
 * arguments pass straight to BaseButton.
 */
package richard.gamestudio.team.son.phom;

import richard.gamestudio.team.son.tienlenmiennam.BaseButton;

import unnamed.GameEnvironment;
import unnamed.SoundClip;
import unnamed.Texture;

class PrimaryButton extends BaseButton {
	private final Phom_Activity activity;
	
	PrimaryButton(Phom_Activity activity, SoundClip soundClip, long anInt, float v, float v2, Texture texture, GameEnvironment gameEnvironment) {
		super(soundClip, anInt, v, v2, texture, gameEnvironment);
		this.activity = activity;
	}

	@Override
	public void onClick() {
		activity.layoutNewHand(0);
	}
}
