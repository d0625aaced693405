/*
 * Plain mutable holder for one player's rank, level, id, amount, description and name, with no
 * behaviour.
 */
package richard.gamestudio.team.son;

public class PlayerSummary {
	public  short rank;
	public  short level;
	public  short id;
	public  long amount;
	public String description, name;
}
