/*
 * Sprite that runs the superclass update on each u call and then passes n() + 1 to h, so an n() of
 * 4 gives h(5).
 */
package richard.gamestudio.team.son.xephinhchiendau;

class GrowingSprite extends unnamed.gj {
    final XepHinhChienDau_Activity activity;
    GrowingSprite(XepHinhChienDau_Activity o, float dx, float dy, unnamed.Texture res,
    unnamed.GameEnvironment dest) {
        super(dx, dy, res, dest);
        activity = o;
    }

    @Override
    protected void u(float dx) {
        super.u(dx);
        h(n() + 1.0f);
    }
    
}
