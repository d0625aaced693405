/*
 * Image sprite for a RaceBoard that, on touch down, posts a ShowDialogRunnable for itself to the
 * UI thread. It returns true for every touch event, so moves and releases are consumed as well.
 */
package richard.gamestudio.team.nguyen.duangua;

import richard.gamestudio.engine.BaseStudioActivity;

import unnamed.GameEnvironment;
import unnamed.ImageSprite;
import unnamed.Texture;
import unnamed.TouchEvent;

class TouchableSprite extends ImageSprite
{

    final RaceBoard owner;

    TouchableSprite(RaceBoard board, float x, float y, Texture region, GameEnvironment env)
    {
        super(x, y, region, env);
        owner = board;
    }

	@Override
    public boolean onAreaTouched(TouchEvent event, float x, float y)
    {
        if (event.isActionDown())
        {
            BaseStudioActivity.instance.runOnUiThread(new ShowDialogRunnable(this));
        }
        return true;
    }


}
