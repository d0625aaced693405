/*
 * Button that, on a press, plays the click sound, starts the NumberDisplay counting up and runs a
 * ResetPulse on itself.
 */
package richard.gamestudio.team.vuong.banca;

import unnamed.gc;
import unnamed.ij;
import unnamed.Texture;
import unnamed.GameEnvironment;

public class PlayButton extends gc {
	public NumberDisplay board;
	public BanCaResources layers;
	
	public PlayButton(float x, float y, Texture texture, GameEnvironment buffers, NumberDisplay board, BanCaResources layers) {
		super(x, y, texture, buffers);
		
		this.board = board;
		this.layers = layers;
	}
	
	@Override
	public boolean onAreaTouched(unnamed.TouchEvent evt, float localX, float localY) {
        if (evt.f()) {
        	layers.clickSound.d();
			board.startIncrement();
        	this.playResetPulse();
        }

        // Returns true for every touch, so no touch passes through to what lies below.
        return true;
    }

	public void playResetPulse() {
		// Runs from 1 to 1.25 over 0.15; ResetPulse adds the way back.
		this.a(new ResetPulse(this, 0.15f, 1f, 1.25f));
	}	
}
