package richard.gamestudio.team.son;

/**
 * A card table as the table state (927) gives it, fields in the order they are read.
 */
public class TableInfo {
	public short id;
	public String name;
	public String description;
	/**
	 * The table's bet.
	 */
	public long amount;
	/**
	 * 1 while the table waits for a hand, 8 while one is played.
	 */
	public short level;
	/**
	 * Seated players, read after the bet and the state.
	 */
	public short playerCount;
}
