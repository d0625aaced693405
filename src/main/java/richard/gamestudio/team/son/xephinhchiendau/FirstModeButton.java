/*
 * Touch handler that, on a touch where key.f() is true, passes 0 to the activity's access$000 and
 * flashes itself using the activity's scale.
 */
package richard.gamestudio.team.son.xephinhchiendau;

class FirstModeButton extends unnamed.gj {
    final XepHinhChienDau_Activity activity;
    FirstModeButton(XepHinhChienDau_Activity o, float dx, float dy, unnamed.Texture res, unnamed.GameEnvironment dest) {
        super(dx, dy, res, dest);
        activity = o;
    }

    @Override
    public boolean onAreaTouched(unnamed.TouchEvent key, float dx, float dy) {
        if (key.f()) {
            XepHinhChienDau_Activity.access$000(activity, 0);
            richard.gamestudio.team.son.GameUtils.flashSprite(this, activity.scale);
        }
        // The colour is chosen on every touch event, mr.d while f() is true and mr.a otherwise,
        // and returning true reports every event as handled.
        final unnamed.mr color = key.f() ? 
        unnamed.mr.d : unnamed.mr.a;
        a(color);
        return true;
    }
    
}
