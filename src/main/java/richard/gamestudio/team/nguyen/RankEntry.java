/*
 * Plain data for one ranking row: player identity, points, and win, draw and loss counts.
 */
package richard.gamestudio.team.nguyen;

public class RankEntry {
    public int userId;
    public short avatarId;
    public String fullName;
    public long points;
    public byte gender;
    public int win;
    public int draw;
    public int lose;

}
