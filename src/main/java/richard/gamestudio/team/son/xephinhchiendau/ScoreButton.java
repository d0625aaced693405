/*
 * Touch handler that, on a touch where key.f() is true, flashes itself at 1.2 and asks the
 * activity to show the rules dialog with 25. Every event then goes to the superclass a, and its
 * result is returned.
 */
package richard.gamestudio.team.son.xephinhchiendau;

class ScoreButton extends unnamed.gj {
    final XepHinhChienDau_Activity activity;
    ScoreButton(XepHinhChienDau_Activity o, float dx, float dy, unnamed.Texture res, unnamed.GameEnvironment dest) {
        super(dx, dy, res, dest);
        activity = o;
    }

    @Override
    public boolean onAreaTouched(unnamed.TouchEvent key, float dx, float dy) {
        if (key.f()) {
            richard.gamestudio.team.son.GameUtils.flashSprite(this, 1.2f);
            activity.showRulesDialog(25);
        }
        return super.a(key, dx, dy);
    }
    
}
