/*
 * Sprite whose u update passes j() plus a direction of 1 or -1 to d. The direction is reversed
 * whenever j() exceeds the gauge's j() or is 1 or below.
 */
package richard.gamestudio.team.son.xephinhchiendau;

class WidthBouncer extends unnamed.gj {
    final XepHinhChienDau_Activity activity;
    WidthBouncer(XepHinhChienDau_Activity o, float dx, float dy, unnamed.Texture res,
    unnamed.GameEnvironment dest, unnamed.gc gauge) {
        super(dx, dy, res, dest);
        direction = 1;
        this.gauge = gauge;
        activity = o;
    }

    @Override
    protected void u(float dx) {
        super.u(dx);
        // With a gauge j() of 30, a j() of 31 reverses the direction to -1 and passes 30 to d.
        if (j() > gauge.j() || j() <= 1)
            direction *= -1;
        d(j() + direction);
    }

    float direction;
    private final unnamed.gc gauge;
    
}
