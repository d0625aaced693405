/*
 * Completion callback that scans the shared horse list and calls hideTurnIndicator on each horse
 * whose player session id equals GameHelper.currentPlayerId; every matching horse is handled, not
 * just the first.
 */
package richard.gamestudio.team.nguyen.duangua;

import richard.gamestudio.engine.CompletionListener;

class ActiveTurnListener implements CompletionListener
{

    final DuanguaActivity activity;

    ActiveTurnListener(DuanguaActivity activity)
    {
        this.activity = activity;
    }

	@Override
    public void onComplete()
    {
        for (int h = 0; h < GameHelper.horses.size(); h++)
        {
            if (((HorseSprite2) GameHelper.horses.get(h)).playerInfo.sessionId == GameHelper.currentPlayerId)
            {
                ((HorseSprite2) GameHelper.horses.get(h)).hideTurnIndicator();
            }
        }
    }
}
