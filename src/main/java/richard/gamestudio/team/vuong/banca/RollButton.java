/*
 * Button that, on a press, plays the click sound, runs a RollPulse on itself and starts the
 * NumberDisplay counting down.
 */
package richard.gamestudio.team.vuong.banca;

import unnamed.gc;
import unnamed.ij;
import unnamed.Texture;
import unnamed.GameEnvironment;

public class RollButton extends gc {
	public NumberDisplay board;
	public BanCaResources layers;
	
	public RollButton(float x, float y, Texture texture, GameEnvironment buffers, NumberDisplay board, BanCaResources layers) {
		super(x, y, texture, buffers);
		
		this.board = board;
		this.layers = layers;
	}
	@Override
	public boolean onAreaTouched(unnamed.TouchEvent evt, float localX, float localY) {
        if (evt.f()) {
        	layers.clickSound.d();
            this.playRollPulse();
        	board.startDecrement();
        }

        // Returns true for every touch, so no touch passes through to what lies below.
        return true;
    }

    public void playRollPulse() {
		this.a(new RollPulse(this, 0.15f, 1f, 1.25f));
    }
}
