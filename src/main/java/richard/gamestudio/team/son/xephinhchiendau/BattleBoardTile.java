/*
 * Board cell sprite that keeps a reference to its BattleBoard; its u override forwards each
 * frame's time step to onUpdate.
 */
package richard.gamestudio.team.son.xephinhchiendau;

import unnamed.GameEnvironment;
import unnamed.Texture;

class BattleBoardTile extends ToggleSlot
{
	final BattleBoard board;
	BattleBoardTile(BattleBoard board, int columnOffset, float x, float y, Texture texture, Texture c, GameEnvironment fw) {
		super(columnOffset, x, y, texture, c, fw);
		this.board = board;
	}

	@Override
	protected void u(float deltaInSeconds) {
		super.onUpdate(deltaInSeconds);
	}
}
