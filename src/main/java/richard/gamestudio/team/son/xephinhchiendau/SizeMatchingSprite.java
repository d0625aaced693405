/*
 * Sprite whose u update passes j() plus a direction of 1 or -1 to d. The direction is reversed
 * whenever j() exceeds the target's j() or is 1 or below.
 */
package richard.gamestudio.team.son.xephinhchiendau;

class SizeMatchingSprite extends unnamed.gj {
    final XepHinhChienDau_Activity activity;
    SizeMatchingSprite(XepHinhChienDau_Activity o, float dx, float dy, unnamed.Texture res,
    unnamed.GameEnvironment dest, unnamed.gj target) {
        super(dx, dy, res, dest);
        direction = 1;
        this.target = target;
        activity = o;
    }

    @Override
    protected void u(float dx) {
        super.u(dx);
        // With a target j() of 50, a j() of 51 reverses the direction to -1 and passes 50; a j()
        // of 1 with a direction of -1 reverses it to +1 and passes 2.
        if (j() > target.j() || j() <= 1)
            direction *= -1;
        d(j() + direction);
    }

    float direction;
    private final unnamed.gj target;
    
}
