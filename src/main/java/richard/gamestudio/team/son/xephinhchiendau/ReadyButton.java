/*
 * Button with two callbacks. c asks the parent scene to resetRound(2), moves the owning scene to
 * its farX and queues a ReadyClickTask on the owner's resourceConfig. b passes true to a on the
 * body sprite.
 */
package richard.gamestudio.team.son.xephinhchiendau;

class ReadyButton extends unnamed.fa {
    final FlipCrashScene owner;
    ReadyButton(FlipCrashScene o, float x, float y, float w, float h, float speed, unnamed.gj image) {
        super(x, y, w, h, speed);
        this.body = image;
        owner = o;
    }

    protected void onRelease(unnamed.ep dest) {
        super.b(dest);
        body.a(true);
    }

    protected void onPress(unnamed.ep dest) {
        super.c(dest);
        owner.parentScene.resetRound(2);
        owner.setX(owner.farX);
        // The same body reference goes into the task, which later passes false to body.a and
        // resets the sprite.
        owner.resourceConfig.a(new ReadyClickTask(this, body));
    }

    @Override
    protected void b(Object o) {
        onRelease((unnamed.ep) o);
    }

    @Override
    protected void c(Object o) {
        onPress((unnamed.ep) o);
    }

    private final unnamed.gj body;
    
}
