/*
 * Handles a player-leave packet. It sets session id -1 on the leaving player's info and horse,
 * then queues removal of the horse and puts the matching race-model effect on the scene. The horse
 * index is passed through the shared activity.raceCounter, which RemoveAvatarTask reads only when
 * it runs on the update thread.
 */
package richard.gamestudio.team.nguyen.duangua;

import richard.gamestudio.engine.MessageListener;
import richard.gamestudio.engine.Packet;

import unnamed.Drawable;
import unnamed.GameEvent;

class PlayerLeaveListener implements MessageListener
{

    final DuanguaActivity activity;

    PlayerLeaveListener(DuanguaActivity activity)
    {
        this.activity = activity;
    }

	@Override
    public void onMessage(Packet packet)
    {
        short leavePlayerId = packet.readShort();

        for(int p = 0; p < GameHelper.playerInfos.size(); p++)
        {
            if ( ((RaceScores)GameHelper.playerInfos.get(p)).sessionId == leavePlayerId)
            {
                ((RaceScores)GameHelper.playerInfos.get(p)).sessionId = -1;

                for(int h = 0; h < GameHelper.horses.size(); h++)
                {
                    // Horses are matched to the player by user id, which stays set after the session id is cleared.
                    if ( ((HorseSprite2)GameHelper.horses.get(h)).playerInfo.userId == ((RaceScores)GameHelper.playerInfos.get(p)).userId)
                    {
                        ((HorseSprite2)GameHelper.horses.get(h)).playerInfo.sessionId = -1;
                        // This index also selects the raceModel.effects entry attached below, so
                        // that list needs an entry at every horse index.
                        activity.raceCounter = h;

                        // The task reads raceCounter when it runs, not when it is queued.
                        activity.instance.runOnUpdateThread(new RemoveAvatarTask(this));
                        activity.scene.attachChild((GameEvent)activity.raceModel.effects.get(activity.raceCounter));
                        activity.scene.addDrawable((Drawable)activity.raceModel.effects.get(activity.raceCounter));
                    }
                }
            }
        }
    }
}
