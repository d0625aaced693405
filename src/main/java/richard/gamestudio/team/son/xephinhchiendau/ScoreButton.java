package richard.gamestudio.team.son.xephinhchiendau;

/**
 * On press it pulses the button and asks the activity for the rules dialog with argument 25.
 */
class ScoreButton extends unnamed.gj {
    final XepHinhChienDau_Activity activity;
    ScoreButton(XepHinhChienDau_Activity o, float dx, float dy, unnamed.lq res, unnamed.lz dest) {
        super(dx, dy, res, dest);
        activity = o;
    }

    @Override
    public boolean a(unnamed.ij key, float dx, float dy) {
        if (key.f()) {
            richard.gamestudio.team.son.GameUtils.animateScale(this, 1.2f);
            activity.showRulesDialog(25);
        }
        return super.a(key, dx, dy);
    }
    
}
