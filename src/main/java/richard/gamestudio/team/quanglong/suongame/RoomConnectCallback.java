/*
 * The callback that RoomConnectListener passes to shareLink; when it runs, it forwards the request
 * code to startGiftboxConnected on the MissionDialog reached through parent.owner.
 */
package richard.gamestudio.team.quanglong.suongame;

import richard.gamestudio.engine.CompletionListener;

class RoomConnectCallback implements CompletionListener
{
	final RoomConnectListener parent;
	private final int requestCode;
	
	RoomConnectCallback(RoomConnectListener parent, int requestCode)
	{
		this.parent = parent;
		this.requestCode = requestCode;
	}
	
	@Override
	public void onComplete()
	{
		this.parent.owner.startGiftboxConnected(this.requestCode);
	}
}
