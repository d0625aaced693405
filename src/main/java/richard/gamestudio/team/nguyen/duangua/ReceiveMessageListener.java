/*
 * Completion callback that logs a debug line and applies a 0.2 scale effect to the third gate
 * sprite, so TrackBuilder.buildTrack must already have added at least three gates.
 */
package richard.gamestudio.team.nguyen.duangua;

import android.util.Log;

import richard.gamestudio.engine.CompletionListener;

import unnamed.ImageSprite;

class ReceiveMessageListener implements CompletionListener
{

    final DuanguaActivity activity;

    ReceiveMessageListener(DuanguaActivity activity)
    {
        this.activity = activity;
    }

	@Override
    public void onComplete()
    {
        Log.d("Chat", "Dua ngua: " + "RECEIVE_MESSAGE");
        activity.applyScaleEffect((ImageSprite)TrackBuilder.gateSprites.get(2), 0.2F);
    }
}
