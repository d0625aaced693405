package richard.gamestudio.team.son.xephinhchiendau;

import unnamed.gj;
import unnamed.lq;
import unnamed.lz;

class DownIndicatorSprite extends gj {

	final Fighter owner;

	DownIndicatorSprite(Fighter puzzleScene, float pX,
			float pY, lq pTextureRegion,
			lz pResourceContext) {
		super(pX, pY, pTextureRegion, pResourceContext);
		owner = puzzleScene;
	}

	// Spins and stays visible for two seconds after the down phase starts
	@Override
	protected void u(float dt) {
		super.u(dt);
		h(n() - 1);
		a(System.currentTimeMillis() - owner.downPhaseStart < 2000);

	}
}
