/*
 * Creates an empty FinishFlag of width and height 0 at the given position, with nothing drawn or
 * attached.
 */
package richard.gamestudio.team.son.xephinhchiendau;

import unnamed.FinishFlag;
import unnamed.GameEnvironment;
import unnamed.Texture;

public class PlaceholderSprite extends FinishFlag
{
	public PlaceholderSprite(float x, float y, boolean isSentinel, Texture texture, Texture c, GameEnvironment fw) {
		super(x, y, 0, 0, fw);
	}
}
