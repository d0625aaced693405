/*
 * A Fish with fixedScore set. As a result, die() shows its base points without the bet multiplier,
 * and FishExitListener leaves its dying flag set. It starts swimming as soon as it is constructed.
 */
package richard.gamestudio.team.vuong.banca;

import unnamed.Texture;
import unnamed.GameEnvironment;

public class BonusFish extends Fish {
	// The boss wave's freeze time (packet 3002), in seconds.
	public int freezeTime;

	public BonusFish(float x, float y, Texture textureRegion, GameEnvironment vertexBufferObjectManager, Bullet[] parts, BanCaGame game, int bonusFishType) {
		super(x, y, textureRegion, vertexBufferObjectManager, parts, game, bonusFishType);

		fixedScore = true;
		
		m(0.5f);
		startSwimming();
	}
}
