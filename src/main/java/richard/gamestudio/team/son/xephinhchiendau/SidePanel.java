/*
 * Builds a side decoration whose pieces are mirrored by isRight. Two copies of textures[13] are
 * attached to the panel itself, one above and one below it. Three more sprites (textures[2], [3]
 * and [11]) are passed to the given scene's d instead, so they are not children of the panel.
 */
package richard.gamestudio.team.son.xephinhchiendau;

import richard.gamestudio.team.son.bacayga.TestBaseActivity;

import unnamed.dr;
import unnamed.gc;
import unnamed.gj;
import unnamed.Texture;
import unnamed.GameEnvironment;

public class SidePanel extends gj {
	private gc topSprite, bottomSprite;
	private gj sideSprite, centerSprite, baseSprite;

	public SidePanel(dr scene, boolean isRight, float width, float height, float x,
			float y, Texture[] textures, GameEnvironment pResourceContext) {
		super(x, y, textures[10], pResourceContext);
		e(490f);
		e(!isRight);
		topSprite = new gc(0, 0, textures[13], pResourceContext);
		bottomSprite = new gc(0, 0, textures[13], pResourceContext);
		
		// First value: half the sprite's j() when isRight, else the panel's j() minus that half.
		// Second value: panel l() plus half the sprite's l() for the top, minus half for the
		// bottom.
		topSprite.b(isRight ? topSprite.j() / 2 : j() - topSprite.j()
				/ 2, topSprite.l() / 2 + l());
		bottomSprite.b(isRight ? topSprite.j() / 2 : j() - topSprite.j()/ 2, -topSprite.l() / 2);
		topSprite.c(isRight ? 0 : 1);
		bottomSprite.c(isRight ? 0 : 1);
		topSprite.e(isRight ? true : false);
		bottomSprite.f(true);
		bottomSprite.e(isRight ? true : false);

		centerSprite = new gj(0, 0, textures[2], pResourceContext);
		centerSprite.b((isRight ? TestBaseActivity.screenWidth / 2
				- centerSprite.j() / 2 : TestBaseActivity.screenWidth / 2
				+ centerSprite.j() / 2), centerSprite.l() / 2);
		centerSprite.e(isRight ? false : true);
		sideSprite = new gj(0, 0, textures[3], pResourceContext);
		sideSprite.b(isRight ? sideSprite.j() / 2 : width - sideSprite.j() / 2,
				sideSprite.l() / 2);
		sideSprite.e(isRight ? false : true);
		sideSprite.d(TestBaseActivity.screenWidth*2/3);
		// The first argument is width/6 on the right side and 5*width/6 otherwise. For example,
		// width 600 gives 100 or 500.
		baseSprite = new gj((isRight ? 1 : 5) * width / 6, 0, textures[11],
				pResourceContext);
		baseSprite.e(baseSprite.l() * 1.3f);
		baseSprite.b(sideSprite.l() + baseSprite.l() / 2);
		d(topSprite);
		d(bottomSprite);
		scene.d(centerSprite);
		scene.d(sideSprite);
		scene.d(baseSprite);

	}

}
