/*
 * Last step of Fish.die. After the effect ends, it parks the fish at twice designWidth and 1600,
 * clears dying unless fixedScore is set, applies mr.a, and calls onCaught, which is empty in Fish.
 */
package richard.gamestudio.team.vuong.banca;

import unnamed.ep;
import unnamed.es;
import unnamed.mr;

class FishExitListener extends es
{
	final Fish fish;
	
	FishExitListener(Fish fish, float duration, float fromScale, float toScale)
	{
		super(duration, fromScale, toScale);
		
		this.fish = fish;
	}
	
	@Override
	protected void c(ep e) {
		super.c(e);					

		fish.b(BanCaActivity.designWidth * 2, 1600);
		if(!fish.fixedScore) {
			fish.dying = false;
		}
		fish.a(mr.a);
		
		fish.onCaught();
	}
}
