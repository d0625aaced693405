/*
 * Button that re-sorts the hand. Each click passes the current sortMode to sortHandBy and then
 * increments it, so successive clicks pass successive mode values.
 */
package richard.gamestudio.team.son.tienlenmiennam;

import unnamed.GameEnvironment;
import unnamed.SoundClip;
import unnamed.Texture;

class IndexButton extends BaseButton {

    final TienLenMienNam_Activity activity;

    IndexButton(TienLenMienNam_Activity instance, SoundClip buttonSound,
                long delay, float x, float y, Texture texture, GameEnvironment engine) {
        super(buttonSound, delay, x, y, texture, engine);

        this.activity = instance;
    }

    @Override
    public void onClick() {
        activity.sortHandBy(activity.sortMode++);
    }
}
