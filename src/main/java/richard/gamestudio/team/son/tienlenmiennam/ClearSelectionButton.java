/*
 * Button whose click calls hideFace on every card in the activity's hand and zeroes every entry of
 * the shared selectedFlags array, clearing the current selection.
 */
package richard.gamestudio.team.son.tienlenmiennam;

import java.util.Arrays;

import richard.gamestudio.team.son.CardSprite;

import unnamed.GameEnvironment;
import unnamed.SoundClip;
import unnamed.Texture;

class ClearSelectionButton extends BaseButton {

    final TienLenMienNam_Activity activity;

    ClearSelectionButton(TienLenMienNam_Activity instance, SoundClip buttonSound, long delay, float x, float y, Texture texture, GameEnvironment engine) {
        super(buttonSound, delay, x, y, texture, engine);

        this.activity = instance;
    }

    @Override
    public void onClick() {
        for (int i = 0; i < activity.handCards.size(); i++) {
            ((CardSprite) activity.handCards.get(i)).hideFace();
        }

        Arrays.fill(activity.selectedFlags, 0);
    }
}
