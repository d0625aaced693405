package unnamed;

/**
 * One row of the per-game achievements (packet 524) shown on the profile screen.
 */
public class ChatItem {
	public short gameId;
	public int win;
	public int lose;
	public int draw;
	public long score;

	/**
	 * The record counts wins and games played, so every game played that was not won counts as
	 * lost; it has no draws. The score is the gold won in that game.
	 */
	public ChatItem(short gameId, String gameName, int gold, int wins, int plays, long bestGold) {
		this.gameId = gameId;
		this.win = wins;
		// For example, 10 plays with 4 wins give 6 losses.
		this.lose = plays - wins;
		this.draw = 0;
		this.score = gold;
	}
}
