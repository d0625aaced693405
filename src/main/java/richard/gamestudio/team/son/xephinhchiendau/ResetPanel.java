/*
 * Panel touch handler that acts only when both dest.f() and c() are true. It then hides the
 * floating buttons, applies round state (false, true) and resets the game, in that order. It
 * returns true in that case and false for every other event.
 */
package richard.gamestudio.team.son.xephinhchiendau;

class ResetPanel extends unnamed.fp {
    final XepHinhChienDau_Activity activity;
    ResetPanel(XepHinhChienDau_Activity o, float dx, float dy, float w, float h, unnamed.GameEnvironment dest) {
        super(dx, dy, w, h, dest);
        activity = o;
    }

    @Override
    public boolean onAreaTouched(unnamed.TouchEvent dest, float dx, float dy) {
        boolean e = true;
        if (dest.f() && c()) {
            activity.hideFloatingButtons();
            activity.applyRoundState(false, true);
            activity.resetGame();
        }
        else 
            e = false;
        return e;
    }

    
}
