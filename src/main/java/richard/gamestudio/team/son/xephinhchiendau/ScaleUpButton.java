/*
 * Button whose c callback casts its argument to unnamed.ep, runs the superclass c on it and then
 * passes 1.5 to m on that same argument.
 */
package richard.gamestudio.team.son.xephinhchiendau;

class ScaleUpButton extends unnamed.fa {
    final XepHinhChienDau_Activity activity; 
    ScaleUpButton(XepHinhChienDau_Activity it, float x, float y, float w, float h, float delay) {
        super(x, y, w, h, delay);
        activity = it;
    }

    protected void enlarge(unnamed.ep read) {
        super.c(read);
        read.m(1.5f);
    }

    @Override
    protected void c(Object o) {
        enlarge((unnamed.ep) o);
    }

    
}
