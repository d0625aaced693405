package richard.gamestudio.team.nguyen;

/**
 * One ranking row. TopRankAdapter shows the name, wins, draws, losses and score.
 */
public class RankEntry {
    public int id;
    public short level;
    public String name;
    public long score;
    public byte status;
    public int wins;
    public int draws;
    public int losses;

}
