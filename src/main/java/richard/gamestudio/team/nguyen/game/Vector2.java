/*
 * Plain mutable pair of float coordinates with public fields.
 */
package richard.gamestudio.team.nguyen.game;

public class Vector2 {
    public float x;
    public float y;

    public Vector2(float x, float y){
        this.x = x;
        this.y = y;
    }
}
