/*
 * Sequence that, when it finishes, calls its own c() only while the fish's i() is strictly between
 * 0 and 800; otherwise it does nothing more.
 */
package richard.gamestudio.team.vuong.banca;

import unnamed.ep;
import unnamed.ew;
import unnamed.fm;

class FishSwimPath extends fm
{
	final Fish fish;

	FishSwimPath(Fish fish, ew... effects) {
		super(effects);
		
		this.fish = fish;
	}
	
	@Override
	protected void c(ep e) {
		super.c(e);
		
		if(fish.i() > 0 && fish.i() < 800) {
			c();
		}
	}
}
