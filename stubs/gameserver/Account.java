package gameserver;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Stands in for the game server (not part of the app): an account and its profile, kept in memory.
 * Game files read and change gold through gold and addGold.
 */
public class Account {
    public final int userId;
    public final String userName;
    String password;
    public String fullName;
    public short avatarId;
    public String status = "";
    public long gold = GameServer.START_GOLD;
    public long berries;
    public short level = 1;
    public long exp;
    public byte gender = 1;
    public long birthday;
    public String email;
    public long phone;
    public long idCard;
    public String address = "";
    public String nationality = "Việt Nam";
    public final long registerTime = System.currentTimeMillis();
    long lastSeen = registerTime;
    final Set<Integer> friends = new HashSet<>();
    final Set<Integer> missionsDone = new HashSet<>();
    final List<Frame> waitingMessages = new ArrayList<>();
    /** Per game id: wins, draws, losses, best single gain. */
    final Map<Integer, long[]> stats = new HashMap<>();
    /** The connection while logged in, else null. */
    public Session session;

    Account(int userId, String userName, String password) {
        this.userId = userId;
        this.userName = userName;
        this.password = password;
        this.email = userName;
        this.fullName = userName.contains("@") ? userName.substring(0, userName.indexOf('@')) : userName;
    }

    /** Changes the gold by delta and tells the player's client (528: added, new total). */
    public long addGold(long delta) {
        gold += delta;
        if (session != null) {
            session.send(new Frame(528).putLong(delta).putLong(gold));
        }
        return gold;
    }

    /** Counts a finished game: result 1 won, 0 draw, -1 lost; gain is the gold won in it. */
    public void recordGame(int gameId, int result, long gain) {
        long[] s = stats.computeIfAbsent(gameId, k -> new long[4]);
        s[result > 0 ? 0 : result == 0 ? 1 : 2]++;
        s[3] = Math.max(s[3], gain);
        exp += result > 0 ? 10 : 1;
        level = (short) (1 + exp / 100);
    }

    long[] stats(int gameId) {
        return stats.getOrDefault(gameId, new long[4]);
    }

    /** int userId, String fullName, short avatarId, String status, long gold, long berries, short level, long exp, byte permission, long lastSeen, int 0 items (550's layout). */
    Frame putFullInfo(Frame f) {
        return f.putInt(userId).putString(fullName).putShort(avatarId).putString(status).putLong(gold).putLong(berries)
                .putShort(level).putLong(exp).putByte(0).putLong(lastSeen).putInt(0);
    }
}
