/*
 * Prepares the room chooser for QuayBai. It puts the game activity class and room type 26 into
 * ChooseRoomActivity's static fields, sends packet 1013, and opens the room list with a zoom
 * transition.
 */
package viet.casino.bigfun;

import richard.gamestudio.engine.BaseStudioActivity;
import richard.gamestudio.engine.CompletionListener;
import richard.gamestudio.engine.Packet;
import richard.gamestudio.team.vuong.quaybai.QuayBai_Activity;

class OpenQuayBaiRoomAction implements CompletionListener
{
    @Override
    public void onComplete()
    {
        ChooseRoomActivity.pendingClass = QuayBai_Activity.class;
        ChooseRoomActivity.roomType = 26;
        BaseStudioActivity.client.send(new Packet((short) 1013));
        BaseStudioActivity.instance.launchActivity(ChooseRoomActivity.class);
        BaseStudioActivity.instance.overridePendingTransition(R.anim.zoom_in, R.anim.hold);

        // Checked after the launch call. If the instance is not yet the room activity, the gold
        // text is left alone.
        if (BaseStudioActivity.instance instanceof ChooseRoomActivity)
            ((ChooseRoomActivity)BaseStudioActivity.instance).updateGoldText();
    }
}
