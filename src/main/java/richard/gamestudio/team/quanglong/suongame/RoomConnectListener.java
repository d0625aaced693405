/*
 * When run, calls BaseStudioActivity.shareLink with four values of the room item, a
 * RoomConnectCallback and com.facebook.n.a(). The callback carries this listener's request code
 * and later hands it to owner.startGiftboxConnected.
 */
package richard.gamestudio.team.quanglong.suongame;

import richard.gamestudio.engine.BaseStudioActivity;
import richard.gamestudio.engine.CompletionListener;

import unnamed.ExtendedAppMenuItem;

class RoomConnectListener implements CompletionListener
{
	final MissionDialog owner;
	
	private final ExtendedAppMenuItem room;
	private final int requestCode;
	
	RoomConnectListener(MissionDialog owner, ExtendedAppMenuItem room, int requestCode)
	{
		this.owner = owner;
		this.room = room;
		this.requestCode = requestCode;
	}
	
	@Override
	public void onComplete()
	{
		BaseStudioActivity.shareLink(this.room.g(), this.room.f(), this.room.b(), this.room.e(), new RoomConnectCallback(this, this.requestCode), com.facebook.n.a());
	}
}
