/*
 * Draws a sprite with a child display2, and its scale is chosen from SCALES by index.
 * startIncrement and startDecrement each set busy and start a 0.25 scale from the current SCALES
 * entry down to 0. The step action then changes the index and queues a scale back up, and that
 * final action clears busy. Until busy is cleared, further start calls are ignored. rotateTo turns
 * an angle into a short move away from and back to the rest point.
 */
package richard.gamestudio.team.vuong.banca;

import unnamed.fa;
import unnamed.fm;
import unnamed.gc;
import unnamed.Texture;
import unnamed.GameEnvironment;

public class NumberDisplay extends gc {
    public float baseX;
    public float baseY;
    public static final float[] SCALES;
    /**
     * The index starts at 0, so the first scale is 0.55. The step actions keep it within 0 to 6.
     */
    public int index;
    public gc display2;
    public BanCaGame game;
    /**
     * This is true from a start call until the matching End action runs. It stops overlapping
     * steps from corrupting the index.
     */
    public boolean busy;

    public NumberDisplay(final float x, final float y, final Texture texture, final GameEnvironment vertexBufferObjectManager, final Texture texture2, final BanCaGame table) {
        super(x, y, texture, vertexBufferObjectManager);
        this.game = table;
        this.b(this.i() + this.l() / 2.0f);
        // display2 is added as a child and placed 18 units beyond l(). It receives the same index
        // as its parent on each step.
        this.display2 = new gc(this.j() / 2.0f, this.l() + 18.0f, texture2, vertexBufferObjectManager);
        this.d(this.display2);
        // The rest point is captured after the b call above, and rotateTo returns the sprite here.
        this.baseX = this.h();
        this.baseY = this.i();
        this.m(NumberDisplay.SCALES[this.index]);
    }
    
    public void startIncrement() {
        if (!this.busy) {
            this.z();
            this.busy = true;
            this.a(new IncrementAction(this, 0.25f, NumberDisplay.SCALES[this.index], 0.0f));
        }
    }
    
    public void startDecrement() {
        if (!this.busy) {
            this.z();
            this.busy = true;
            this.a(new DecrementAction(this, 0.25f, NumberDisplay.SCALES[this.index], 0.0f));
        }
    }
    
    public void rotateTo(float rotation) {
        // An angle of 45 becomes 4.5 and an angle of 300 becomes -6. Values above 90 and below 270
        // are left as given.
        if (rotation <= 90.0f) {
            rotation /= 10.0f;
        }
        if (rotation >= 270.0f) {
            rotation = -(360.0f - rotation) / 10.0f;
        }
        // b gets the rest coordinates before the sequence is built. The h() and i() in the first
        // move are read after that call, and the second move ends at baseX and baseY.
        this.b(this.baseX, this.baseY);
        this.a(new fm(new fa(0.25f, this.baseX, this.baseY, rotation * 2.0f + this.h(), this.i() - 20.0f), new fa(0.25f, this.h(), this.i(), this.baseX, this.baseY)));
    }
    
    static {
        // There are seven scales from 0.55 to 1.0, each 0.075 apart.
        SCALES = new float[] { 0.55f, 0.625f, 0.7f, 0.775f, 0.85f, 0.925f, 1.0f };
    }
}
