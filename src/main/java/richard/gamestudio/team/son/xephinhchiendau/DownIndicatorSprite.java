package richard.gamestudio.team.son.xephinhchiendau;

import unnamed.gj;
import unnamed.Texture;
import unnamed.GameEnvironment;

class DownIndicatorSprite extends gj {

	final Fighter owner;

	DownIndicatorSprite(Fighter puzzleScene, float pX,
			float pY, Texture pTextureRegion,
			GameEnvironment pResourceContext) {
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
