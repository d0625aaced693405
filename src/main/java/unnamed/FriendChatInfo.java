/*
 * Holds one friend's chat state: the identity and presence fields plus a growing message list;
 * addMessage wraps the sender id, text and timestamp in a ChatMessage and appends it.
 */
package unnamed;

import java.util.Vector;

public class FriendChatInfo {
	public int userId;
	public String name;
	public short avatarId;
	public Vector<ChatMessage> messages;
	/**
	 * FriendListRefresher sets this to true on the chat whose userId equals the open chat
	 * partner's id.
	 */
	public boolean notified;
	public boolean online;
	public short sessionId;
	public String statusText;

	public FriendChatInfo() {
		messages = new Vector();
	}

	public void addMessage(int senderId, String text, long timestamp) {
		ChatMessage chatMessage = new ChatMessage();
		chatMessage.id = senderId;
		chatMessage.label = text;
		chatMessage.timestamp = timestamp;
		this.messages.add(chatMessage);
	}
}
