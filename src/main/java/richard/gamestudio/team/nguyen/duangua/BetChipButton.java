/*
 * One chip button of a BetPanel: a press passes its fixed slot index to the panel's onClick, and
 * while the panel's selectedIndex equals that slot the chip keeps turning.
 */
package richard.gamestudio.team.nguyen.duangua;

import unnamed.ActorBase;
import unnamed.TouchEvent;
import unnamed.Texture;
import unnamed.GameEnvironment;

class BetChipButton extends ActorBase {
    final BetPanel panel;
    private final int index;

    BetChipButton(BetPanel panel,
                  float posX, float posY, Texture texture, GameEnvironment gameEnvironment, int index) {
        super(posX, posY, texture, gameEnvironment);
        this.panel = panel;
        this.index = index;
    }

    @Override
    public boolean onAreaTouched(TouchEvent event, float touchX, float touchY) {
        // Only a press is consumed; other touch events return false.
        if (event.isPressed()) {
            panel.onClick(index);
            return true;
        }
        return false;
    }

    @Override
    protected void u(float deltaTime) {
        super.update(deltaTime);
        if (panel.selectedIndex == index) {
            // Adds 3 degrees per call and wraps at 360, so 359 becomes 2; an unselected chip snaps
            // back to 0.
            setRotation((getRotation() + 3) % 360);
        } else {
            setRotation(0);
        }
    }
}
