package unnamed;

/**
 * A race horse: an animated sprite whose first six tiles are its running frames. level is the
 * horse's index, row its finishing place (0 = first) and column the last digit of its result.
 * setState(1) puts it on its start line and runs it to the right at (4 - 0.15 row) times speed
 * pixels a second, so the horses cross any finish line in the order of their places; while it
 * runs, updateLayout is called on every frame. A subclass stops it at its finish line with
 * setState(0): it runs out for half a second and then reports its finish through attachTo.
 */
public abstract class BoardScene extends ActorBase {
    static final long[] RUN_FRAMES = {100, 100, 100, 100, 100, 100};
    /** Longer than any race, so that every horse reaches the line before its run ends. */
    static final float RUN_TIME = 60f;
    static final float RUN_OUT_TIME = 0.5f;

    public int level;
    public int row;
    public int column;
    public int state;
    float speed = 100f;
    final float startX;
    Effect run;

    public BoardScene(int index, float x, float y, GameContext font, Texture texture, GameEnvironment env) {
        super(x, y, texture, env);
        level = index;
        startX = x;
    }

    public void setSpeed(float speed) {
        this.speed = speed;
    }

    float velocity() {
        // Later places run slower. At the default speed of 100, place 0 runs 4 * 100 = 400 px/s
        // and place 3 runs 3.55 * 100 = 355 px/s.
        return speed * (4f - 0.15f * row);
    }

    /**
     * 1 puts the horse on its start line and starts it running; 0 stops a running horse, which
     * runs out past the line and then reports its finish.
     */
    public void setState(int newState) {
        int oldState = state;
        state = newState;
        if (newState == 1) {
            // Drops any earlier run first, so a restarted horse never carries two tweens moving
            // its x.
            unregisterEntityModifier(run);
            setX(startX);
            // The tween ends far past any line: at 400 px/s it covers 400 * 60 = 24000 px.
            run = new FloatTweenTask(this, RUN_TIME, startX, startX + velocity() * RUN_TIME);
            registerEntityModifier(run);
            animate(RUN_FRAMES, 0, RUN_FRAMES.length - 1, true);
        } else if (oldState == 1) {
            unregisterEntityModifier(run);
            // Half a second at the current velocity: 200 px for place 0 at speed 100.
            float runOut = velocity() * RUN_OUT_TIME;
            registerEntityModifier(new RoomSyncTask(this, new FloatTweenTask(this, RUN_OUT_TIME, getX(), getX() + runOut)));
            stopAnimation(0);
        }
    }

    /** Called when the horse has finished. */
    public abstract void attachTo(BoardScene horse);

    /** Called on every frame while the horse runs. */
    public abstract void updateLayout();
}
