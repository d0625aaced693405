/*
 * Button whose click calls the activity's showLobbyRequest; the sound, the debounce and the
 * enabled check all come from BaseButton.
 */
package richard.gamestudio.team.son.tienlenmiennam;

import unnamed.GameEnvironment;
import unnamed.SoundClip;
import unnamed.Texture;

class SecondaryButton extends BaseButton {

    final TienLenMienNam_Activity activity;

    SecondaryButton(TienLenMienNam_Activity instance, SoundClip buttonSound,
                    long delay, float x, float y, Texture texture, GameEnvironment engine) {
        super(buttonSound, delay, x, y, texture, engine);

        this.activity = instance;
    }

    @Override
    public void onClick() {
        activity.showLobbyRequest();
    }
}
