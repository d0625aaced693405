/*
 * Shared static raw lists for room data; clearLists empties three of them and keeps history.
 */
package richard.gamestudio.team.nguyen.game;

import java.util.ArrayList;

public class RoomLists {
    public static ArrayList pendingRequests = new ArrayList();
    public static ArrayList tables = new ArrayList();
    public static ArrayList players = new ArrayList();
    public static ArrayList history = new ArrayList();

    public static void clearLists() {
        pendingRequests.clear();
        tables.clear();
        players.clear();
    }
}
