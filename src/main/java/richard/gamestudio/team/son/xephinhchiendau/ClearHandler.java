/*
 * Handler whose c callback casts its argument to unnamed.ep, runs the superclass c on it and then
 * passes false to a on the activity's floatingLabel.
 */
package richard.gamestudio.team.son.xephinhchiendau;

class ClearHandler extends unnamed.fl {
    final XepHinhChienDau_Activity activity;
    ClearHandler(XepHinhChienDau_Activity o, float dx, float dy, float dz) {
        super(dx, dy, dz);
        activity = o;
    }

    protected void onClear(unnamed.ep dest) {
        super.c(dest);
        activity.floatingLabel.a(false);
    }

    @Override
    protected void c(Object o) {
        onClear((unnamed.ep) o);
    }
}
