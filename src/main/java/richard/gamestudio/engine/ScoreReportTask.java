package richard.gamestudio.engine;

import unnamed.ChatScreenHelper;

/**
 * Reads the rest of a found player in packet 548 (user id, session id, name, status, online) and
 * shows the find-friend dialog for them. Runs on the UI thread.
 */
class ScoreReportTask implements Runnable
{

	/**
	 * Reading waits for run(), so the packet must still stand at the user id when the task runs.
	 */
	ScoreReportTask(GameNetworkHandler owner, Packet packet)
	{
		this.packet = packet;
	}

	@Override
	public void run()
	{
		// Fields are read in wire order; moving one read shifts every field after it.
		short userId = packet.readShort();
		short sessionId = packet.readShort();
		String name = packet.readString();
		String status = packet.readString();
		boolean online = packet.readBoolean();
		ChatScreenHelper.showFindFriendDialog(userId, sessionId, name, status, online);
	}

	private final Packet packet;
}
