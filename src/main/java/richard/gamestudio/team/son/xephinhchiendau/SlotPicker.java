/*
 * Base for a picker whose indicator shows tile index. Two arrow children call shiftIndex with -1
 * or +1, and subclasses react in onIndexChanged. Both arrows are cast to fw and registered with
 * the scene. They ignore touches until setSelectable(true), since enabled starts false.
 */
package richard.gamestudio.team.son.xephinhchiendau;

import unnamed.fw;
import unnamed.Scene;
import unnamed.gc;
import unnamed.gj;
import unnamed.Texture;
import unnamed.GameEnvironment;

public abstract class SlotPicker extends gj {

	boolean enabled;
	public int index = 0;
	public gc indicator;
	public gj leftArrow, rightArrow;
	public SlotPicker(Scene scene, float x, float y, Texture[] texcache,
			Texture bgTex, Texture indicatorTex, GameEnvironment pResourceContext) {
		super(x, y, bgTex, pResourceContext);
		indicator = new gc(j() / 2 , l() / 2 , indicatorTex, pResourceContext);
		d(indicator);
		leftArrow = new LeftArrowButton(this, 0, l() / 2, texcache[19],
				pResourceContext);
		rightArrow = new RightArrowButton(this, j() , l() / 2,
				 texcache[19], pResourceContext);
		rightArrow.e(true);
		leftArrow.a(leftArrow.h() + leftArrow.j() / 2 - 5);
		rightArrow.a(rightArrow.h() - rightArrow.j() / 2 + 5);
		d(leftArrow);
		d(rightArrow);

		scene.a((fw) leftArrow);
		scene.a((fw) rightArrow);
	}
	// Cycles through the indicator tiles, leaving out the last two
	void shiftIndex(int offset){
		index+=offset;
		// Example: if am() is 10, stepping forward from 7 reaches 8 and wraps to 0, and stepping
		// back from 0 gives 7, so index stays within 0 to 7.
		if(index==indicator.am()-2)
			index=0;
		else if(index==-1)
			index=indicator.am()-1-2;
		indicator.c(index);
		// Subclasses are told on every step, including wraps.
		onIndexChanged(index);
		
		
	}
	public abstract void onIndexChanged(int newIndex);
	public void setSelectable(boolean b) {
		enabled = b;

		
	}
}
