/*
 * A button whose click runs the activity's checkMeldOrPromptError; the sound clip, long value,
 * position and texture pass straight to BaseButton.
 */
package richard.gamestudio.team.son.phom;

import richard.gamestudio.team.son.tienlenmiennam.BaseButton;

import unnamed.GameEnvironment;
import unnamed.SoundClip;
import unnamed.Texture;

class ShowButton extends BaseButton {
	private final Phom_Activity activity;
	
	ShowButton(Phom_Activity activity, SoundClip soundClip, long anInt, float v, float v2, Texture texture, GameEnvironment gameEnvironment) {
		super(soundClip, anInt, v, v2, texture, gameEnvironment);
		this.activity = activity;
	}
	
	@Override
	public void onClick() {
		activity.checkMeldOrPromptError();
	}
}
