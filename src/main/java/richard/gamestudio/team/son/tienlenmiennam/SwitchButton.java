/*
 * Button whose click calls sendReadyState(true) on the activity; BaseButton drops repeat taps
 * within the click delay before they reach it.
 */
package richard.gamestudio.team.son.tienlenmiennam;

import unnamed.GameEnvironment;
import unnamed.SoundClip;
import unnamed.Texture;

class SwitchButton extends BaseButton {

    final TienLenMienNam_Activity activity;

    SwitchButton(TienLenMienNam_Activity instance, SoundClip buttonSound,
                 long delay, float x, float y, Texture texture, GameEnvironment engine) {
        super(buttonSound, delay, x, y, texture, engine);

        this.activity = instance;
    }

    @Override
    public void onClick() {
        activity.sendReadyState(true);
    }
}
