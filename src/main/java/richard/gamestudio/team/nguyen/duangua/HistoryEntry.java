package richard.gamestudio.team.nguyen.duangua;

/**
 * One player's settlement from the race result (packet 968): the player's session id, the stake,
 * the net amount won (above zero for a win, shown as a score pop) and the gold paid back, which is
 * added to the player's balance.
 */
public class HistoryEntry {
    public short sessionId;
    public long amount;
    public long gold;

    /**
     * The arguments follow the packet's order: session id, stake, net amount, gold.
     */
    public HistoryEntry(short sessionId, long stake, long amount, long gold) {
        this.sessionId = sessionId;
        this.amount = amount;
        this.gold = gold;
    }
}
