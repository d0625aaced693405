/*
 * Button that, on a touch-down while the table level is 8, sends a cell action equal to the hint's
 * tile index plus one and flashes itself for 1.5; other touches go to the base handler.
 */
package richard.gamestudio.team.son.xephinhchiendau;

import richard.gamestudio.team.son.GameUtils;
import unnamed.ActorBase;
import unnamed.GameEnvironment;
import unnamed.Texture;
import unnamed.TouchEvent;

class PowerUpButton extends ActorBase
{
	final XepHinhChienDau_Activity activity;
	PowerUpButton(XepHinhChienDau_Activity activity, float x, float y, Texture texture, GameEnvironment fw)
	{
		super(x, y, texture, fw);
		this.activity = activity;
	}

	@Override
	public boolean onAreaTouched(TouchEvent e, float x, float y) {
		if(e.isDown() && activity.tableInfo.level == 8){
			// Hint tile 2 sends action 3, so the lowest hint tile, 0, sends 1.
			activity.sendCellAction((byte) (activity.actionHint.getTileIndex()+1));
			GameUtils.flashSprite(this, 1.5f);
			return true;
		} else {
			return super.onTouched(e, x, y);
		}
	}
}
