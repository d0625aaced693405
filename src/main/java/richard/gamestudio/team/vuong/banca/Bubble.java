/*
 * A bubble that, on every update, adds rw.a(1, 5) to i() through b and rw.a(-5, 5) to h() through
 * a. Once i() reaches 150 to 200 beyond its BubbleField's i(), it is put back at the field's h(),
 * i().
 */
package richard.gamestudio.team.vuong.banca;

import unnamed.gc;
import unnamed.Texture;
import unnamed.GameEnvironment;
import unnamed.rw;

class Bubble extends gc {
	final BubbleField owner;
	
	Bubble(BubbleField owner, float pX, float pY, Texture pTextureRegion, GameEnvironment pSpriteGroup) {
		super(pX, pY, pTextureRegion, pSpriteGroup);
		
		this.owner = owner;
	}

	@Override
	protected void u(float pSecondsElapsed) {
		super.u(pSecondsElapsed);
		
		b(i() + rw.a(1, 5));
		a(h() + rw.a(-5, 5));
		if(i() >= owner.i() + 150 + rw.a(0, 50))
			b(owner.h(), owner.i());
	}
}
