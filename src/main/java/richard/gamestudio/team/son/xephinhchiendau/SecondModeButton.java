package richard.gamestudio.team.son.xephinhchiendau;

/**
 * Hero pick 1 with the same press tint and scale pulse as the other mode buttons.
 */
class SecondModeButton extends unnamed.gj {
    final XepHinhChienDau_Activity activity;
    SecondModeButton(XepHinhChienDau_Activity o, float dx, float dy, unnamed.lq res, unnamed.lz dest) {
        super(dx, dy, res, dest);
        activity = o;
    }

    @Override
    public boolean a(unnamed.ij key, float dx, float dy) {
        if (key.f()) {
            activity.playHeroPickSound(1);
            richard.gamestudio.team.son.GameUtils.animateScale(this, activity.scale);
        }
        final unnamed.mr color = key.f() ? 
        unnamed.mr.d : unnamed.mr.a;
        a(color);
        // Always consumes the event.
        return true;
    }
    
}
