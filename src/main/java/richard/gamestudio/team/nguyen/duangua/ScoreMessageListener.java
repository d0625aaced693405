/*
 * Reads a score packet, made of a short session id followed by exactly 15 longs, on the calling
 * thread, then hands the id and values to a ScoreUpdateTask on the UI thread.
 */
package richard.gamestudio.team.nguyen.duangua;

import richard.gamestudio.engine.BaseStudioActivity;
import richard.gamestudio.engine.MessageListener;
import richard.gamestudio.engine.Packet;

class ScoreMessageListener implements MessageListener
{

    final DuanguaActivity activity;

    ScoreMessageListener(DuanguaActivity activity)
    {
        this.activity = activity;
    }

	@Override
    public void onMessage(Packet packet)
    {
        short playerId = packet.readShort();
        long[] scores = new long[15];

        for(int s = 0; s < scores.length; s++)
        {
            // All 15 reads finish before the hand-off, so the packet is fully consumed here.
            scores[s] = packet.readLong();
        }
        BaseStudioActivity.activity.runOnUiThread(new ScoreUpdateTask(this, playerId, scores));
    }


}
