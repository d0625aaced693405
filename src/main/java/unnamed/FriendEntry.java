/*
 * Plain record for one friend-list row; the presence handlers update the online flag and session
 * id in place.
 */
package unnamed;

public class FriendEntry {
	public int userId;
	public String name;
	public short avatarId;
	public boolean online;
	public short sessionId;
	public String statusText;

	public FriendEntry() {
	}

	public FriendEntry(int userId) {
		this.userId = userId;
	}
}
