/*
 * UI-thread task that compares a player's 15 new score values with the values stored on their
 * horse and calls activity.updateBetAmount for each slot that grew. Equal or smaller values are
 * ignored; for example, old {0,100} and new {50,100} trigger only slot 0.
 */
package richard.gamestudio.team.nguyen.duangua;

class ScoreUpdateTask implements Runnable
{

    final ScoreMessageListener listener;
    private final short playerId;
    private final long[] scores;
    

    ScoreUpdateTask(ScoreMessageListener listener, short playerId, long[] scores)
    {
        this.listener = listener;
        this.playerId = playerId;
        this.scores = scores;
    }

	@Override
    public void run()
    {
        for(int p = 0; p < GameHelper.horses.size(); p++)
        {
            // Every horse with this session id is processed, not just the first.
            if ( ((HorseSprite2)GameHelper.horses.get(p)).playerInfo.sessionId == playerId)
            {
                for(int s = 0; s < scores.length; s++)
                {
                    if (scores[s] > ((HorseSprite2)GameHelper.horses.get(p)).scores[s])
                    {
                        listener.activity.updateBetAmount(((HorseSprite2)GameHelper.horses.get(p)), scores, s);
                    }
                }
            }
        }
    }

}
