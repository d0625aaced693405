/*
 * Holds one drawable resource id, shown as a thumbnail in the game list.
 */
package richard.gamestudio.team.quanglong.suongame;

public class GameItem {
    int imageResId;

    public GameItem(int id) {
        this.imageResId = id;
    }
}
