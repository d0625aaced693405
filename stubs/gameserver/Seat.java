package gameserver;

/**
 * Stands in for the game server (not part of the app): one seat of a table.
 */
public class Seat {
    public final Table table;
    public final int index;
    /** The seated player's connection and account, null when the seat is free. */
    public Session session;
    public Account player;
    /** Free for the game's own per-seat state. */
    public Object state;

    Seat(Table table, int index) {
        this.table = table;
        this.index = index;
    }

    public boolean isFree() {
        return player == null;
    }

    public short sessionId() {
        return session == null ? -1 : session.id;
    }

    /** Sends a frame to this seat's player, if any. */
    public void send(Frame f) {
        if (session != null) {
            session.send(f);
        }
    }
}
