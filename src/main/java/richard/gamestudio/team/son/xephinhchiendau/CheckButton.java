/*
 * Button whose c callback casts its argument to unnamed.ep, runs the superclass c on it and then
 * calls dropSide on the owning FlipCrashScene.
 */
package richard.gamestudio.team.son.xephinhchiendau;

class CheckButton extends unnamed.fa {
    final FlipCrashScene owner;
    CheckButton(FlipCrashScene o, float x, float y, float w, float h, float speed) {
        super(x, y, w, h, speed);
        owner = o;
    }

    protected void onCheck(unnamed.ep dest) {
        super.c(dest);
        owner.dropSide();
    }

    @Override
    protected void c(Object o) {
        onCheck((unnamed.ep) o);
    }
    
}
