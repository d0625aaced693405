package gameserver;

/**
 * Stands in for the game server (not part of the app): the plug-in of one game's tables. Each game
 * implements it in its own file and is registered in GameServer.GAMES with its game id; every table
 * of that game gets its own instance. All calls run under GameServer.LOCK. See SERVER_API.md.
 */
public interface TableGame {
    /** How many seats a table of this game has. */
    default int capacity() {
        return 4;
    }

    /** The player now sits at seat (803 ok was sent already). */
    default void join(Table table, Seat seat) {
    }

    /** The player leaves the seat: 928, kicked by the host (920), or the connection closed. The seat still holds the player during the call. */
    default void leave(Table table, Seat seat, boolean kicked) {
    }

    /** The host set a new bet (924); table.bet holds it. */
    default void betChanged(Table table, Seat host) {
    }

    /** A seated player's chat line or emoticon name (926). */
    default void chat(Table table, Seat from, String text) {
    }

    /** Any other packet of a seated player. Returns false when the game does not know the command. */
    default boolean onPacket(Table table, Seat seat, Frame in) throws java.io.IOException {
        return false;
    }
}
