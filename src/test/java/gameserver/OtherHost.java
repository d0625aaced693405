package gameserver;

/** For the card-table tests: what another host at the table does on the server, here kicking a player. */
public final class OtherHost {
    private OtherHost() {
    }

    /** The host kicks this player (920 from the host's side): the server seats it out with 925. */
    public static void kick(GameServer server, String userName) {
        // The kick changes server state, so it is made under GameServer.LOCK.
        synchronized (GameServer.LOCK) {
            server.leaveSeat(server.account(userName).session, true);
        }
    }
}
