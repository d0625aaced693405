package gameserver;

/**
 * Stands in for the game server (not part of the app): who of a player's friends is online. When
 * the lobby asks for the friend list (555), the player gets 525 (int userId) for each friend
 * online, and each of those friends gets 525 with the player's id.
 */
class FriendPresence {

    static void tellOnline(GameServer server, Session s, Account me) {
        for (int friendId : me.friends) {
            Account friend = server.byId(friendId);
            if (friend != null && friend.session != null) {
                s.send(new Frame(525).putInt(friend.userId));
                friend.session.send(new Frame(525).putInt(me.userId));
            }
        }
    }
}
