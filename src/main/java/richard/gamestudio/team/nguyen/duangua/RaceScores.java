/*
 * Player info extended with fifteen integer scores, all zero at creation.
 */
package richard.gamestudio.team.nguyen.duangua;

import unnamed.PlayerInfo;

public class RaceScores extends PlayerInfo {
    public int[] horseScores;

    public RaceScores() {
        horseScores = new int[15];
    }
}
