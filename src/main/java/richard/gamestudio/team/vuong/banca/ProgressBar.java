/*
 * Draws a bar whose child fp fill follows table.mana on every u update. updateFill sizes the fill
 * to mana divided by manaCap, times j(). updateColor picks a colour from the band mana falls in:
 * below skill0Cost, up to skill1Cost, up to skill2Cost, up to manaCap, or at or above manaCap.
 * Both run each frame, so changes from the message handler show on the next update.
 */
package richard.gamestudio.team.vuong.banca;

import unnamed.fp;
import unnamed.gc;
import unnamed.Texture;
import unnamed.GameEnvironment;
import unnamed.mr;

public class ProgressBar extends gc {
    public fp fill;
    public BanCaGame table;
    
    public ProgressBar(final float x, final float y, final Texture texture, final GameEnvironment vertexBufferObjectManager, final BanCaGame table) {
        super(x, y, texture, vertexBufferObjectManager);
        this.table = table;
        this.fill = new fp(this.j() / 2.0f, this.l() / 2.0f, 0.0f, this.l() / 2.0f, vertexBufferObjectManager);
        this.fill.a(mr.d);
        this.d(this.fill);
    }
    
    public void updateColor() {
        if (this.table.mana < this.table.skill0Cost) {
            this.fill.a(mr.d);
        }
        // The bands are half-open and all five tests run in order. If the costs are not ascending,
        // more than one band can match and the last match wins.
        if (this.table.mana >= this.table.skill0Cost && this.table.mana < this.table.skill1Cost) {
            this.fill.a(mr.g);
        }
        if (this.table.mana >= this.table.skill1Cost && this.table.mana < this.table.skill2Cost) {
            this.fill.a(mr.e);
        }
        if (this.table.mana >= this.table.skill2Cost && this.table.mana < this.table.manaCap) {
            this.fill.a(mr.c);
        }
        if (this.table.mana >= this.table.manaCap) {
            this.fill.a(mr.h);
        }
    }
    
    public void updateFill() {
        // When manaCap is 0 and mana is 0, this test fails and the bar is drawn full, so no
        // division by zero happens.
        if (this.table.mana < this.table.manaCap) {
            // The cast to float stops integer division. With mana 30, cap 100 and j() 200, the
            // width is 60 and the second call gets 30.
            this.fill.d((float) this.table.mana / this.table.manaCap * this.j());
            this.fill.a((float) this.table.mana / this.table.manaCap * this.j() / 2.0f);
        }
        else {
            this.fill.d(this.j());
            this.fill.a(this.j() / 2.0f);
        }
    }
    
    @Override
    protected void u(final float pSecondsElapsed) {
        super.u(pSecondsElapsed);
        this.updateFill();
        this.updateColor();
    }
}
