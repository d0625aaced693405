package unnamed;

/**
 * A table of the room chooser's list, as the server describes it (801).
 */
public class TableItem {
    private final short tableNo;
    private final String tableName;
    private final String ownerName;
    private final long money;
    private final short playerCount;
    private final short capacity;
    /** 0 empty, 1 has players and free seats, 2 full. */
    private int state;

    /**
     * state is not worked out here. Until initialize() runs it stays 0, so the row shows as empty.
     */
    public TableItem(short tableNo, String tableName, String ownerName, long money, short playerCount, short capacity) {
        this.tableNo = tableNo;
        this.tableName = tableName;
        this.ownerName = ownerName;
        this.money = money;
        this.playerCount = playerCount;
        this.capacity = capacity;
    }

    /** Works out the state from the player count and the seats. */
    public void initialize() {
        // With 4 seats: 0 players give 0, 2 give 1, and 4 give 2. A count above capacity also
        // gives 2.
        state = playerCount == 0 ? 0 : playerCount < capacity ? 1 : 2;
    }

    public short getId() {
        return tableNo;
    }

    public String getName() {
        return tableName;
    }

    public String getOwnerName() {
        return ownerName;
    }

    /** The table's bet. */
    public long getBet() {
        return money;
    }

    public int getState() {
        return state;
    }

    public short getPlayerCount() {
        return playerCount;
    }

    public short getCapacity() {
        return capacity;
    }
}
