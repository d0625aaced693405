package richard.gamestudio.team.nguyen.duangua;

/**
 * One player's settlement from the race result (packet 968): the player's session id, the stake,
 * the amount won (above zero for a win) and the balance after the race.
 */
public class HistoryEntry {
    public short sessionId;
    public long stake;
    public long amount;
    public long gold;

    public HistoryEntry(short sessionId, long stake, long amount, long gold) {
        this.sessionId = sessionId;
        this.stake = stake;
        this.amount = amount;
        this.gold = gold;
    }
}
