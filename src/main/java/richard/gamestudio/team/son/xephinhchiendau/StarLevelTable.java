/*
 * Fixed lookup from hero index 0 to 6 to a hint tile, rising to 3 at index 3 and falling back to
 * 0.
 */
package richard.gamestudio.team.son.xephinhchiendau;

public final class StarLevelTable
{
	public static final int[] STAR_LEVELS = {0,1,2,3,2,1,0};
}
