package unnamed;

/**
 * A race horse: a tiled sprite (one row of six running frames) that runs to the right while its
 * state is 1. level is the horse's index, row its finishing place (0 = first) and column the last
 * digit of its result. The horse of place r runs at (4 - 0.15 r) times speed pixels a second, so
 * the horses cross the line in the order of their places whatever the track's length.
 * Subclasses stop it at their finish line with setState(0); it then runs out for half a second and
 * reports its finish through attachTo, and updateLayout is called on every frame of the race.
 */
public abstract class BoardScene extends ActorBase {
    static final int RUN_FRAMES = 6;
    static final float FRAME_TIME = 0.1f;
    static final float RACE_TIME = 20f;
    static final float RUN_OUT_TIME = 0.5f;

    public int level;
    public int row;
    public int column;
    public int state;
    float speed = 100f;
    final float startX;
    float runTime;

    public BoardScene(int index, float x, float y, GameContext font, Texture texture, GameEnvironment env) {
        super(x, y, texture, env);
        level = index;
        startX = x;
    }

    public void setSpeed(float speed) {
        this.speed = speed;
    }

    float velocity() {
        return speed * (4f - 0.15f * row);
    }

    /**
     * 1 puts the horse back on the start line and starts it running; 0 stops a running horse,
     * which then runs out past the line and reports its finish.
     */
    public void setState(int newState) {
        int oldState = state;
        state = newState;
        if (newState == 1) {
            setX(startX);
            runTime = 0;
            registerEntityModifier(new FloatTweenTask(this, RACE_TIME, 0, 1));
        } else if (oldState == 1) {
            float runOut = velocity() * RUN_OUT_TIME;
            registerEntityModifier(new RoomSyncTask(this,
                    new LinearTween(RUN_OUT_TIME, getX(), getY(), getX() + runOut, getY())));
            setCurrentTileIndex(0);
        }
    }

    /** Called when the horse has finished. */
    public abstract void attachTo(BoardScene horse);

    /** Called on every frame of the race. */
    public abstract void updateLayout();

    @Override
    protected void u(float deltaTime) {
        super.update(deltaTime);
        if (state == 1) {
            runTime += deltaTime;
            setX(getX() + velocity() * deltaTime);
            setCurrentTileIndex((int) (runTime / FRAME_TIME) % RUN_FRAMES);
        }
    }
}
