package viet.casino.bigfun;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import org.andengine.ui.activity.BaseGameActivity;
import org.robolectric.annotation.Config;
import unnamed.do_;
import unnamed.ep;
import unnamed.gt;

/**
 * What the game tables' tests share: a landscape phone, touches on the engine scene through the
 * activity's content view, the engine's clock run ahead, and the entities and texts that a scene holds.
 */
@Config(qualifiers = "w800dp-h480dp-land")
public abstract class GameTestBase extends AppTestBase {

    /** One touch at a point of the camera's view (y up, as the engine has it) through the activity's content view. */
    public static void touch(BaseGameActivity game, int action, float x, float y) {
        View view = ((ViewGroup) game.findViewById(android.R.id.content)).getChildAt(0);
        do_ camera = game.mEngine.getCamera();
        // Before layout the view's size is 0. The camera's size stands in, so points then map one
        // to one.
        float w = view.getWidth() > 0 ? view.getWidth() : camera.getWidth();
        float h = view.getHeight() > 0 ? view.getHeight() : camera.getHeight();
        long now = SystemClock.uptimeMillis();
        // Flips y: the engine counts up from the bottom, Android down from the top. With a height
        // of 480 and h 480, y 100 becomes 380.
        MotionEvent e = MotionEvent.obtain(now, now, action, x / camera.getWidth() * w, (1 - y / camera.getHeight()) * h, 0);
        view.dispatchTouchEvent(e);
        // The event goes back to the pool once dispatched.
        e.recycle();
    }

    /** One touch at the centre of an entity of the scene (where the camera looks) or of the HUD. */
    protected static void touch(BaseGameActivity game, int action, ep target) {
        float[] c = target.getSceneCenterCoordinates();
        do_ camera = game.mEngine.getCamera();
        ep root = target;
        // Walks to the root to tell HUD entities from scene ones.
        while (root.getParent() != null) {
            root = root.getParent();
        }
        boolean hud = root == camera.getHUD();
        // The HUD stays fixed on the camera. Scene points are moved by the camera's min corner.
        touch(game, action, hud ? c[0] : c[0] - camera.getXMin(), hud ? c[1] : c[1] - camera.getYMin());
    }

    /** A tap (down, up) at a point of the camera's view. */
    protected static void tap(BaseGameActivity game, float x, float y) {
        touch(game, MotionEvent.ACTION_DOWN, x, y);
        touch(game, MotionEvent.ACTION_UP, x, y);
    }

    /** A tap (down, up) at the centre of an entity. */
    protected static void tap(BaseGameActivity game, ep target) {
        touch(game, MotionEvent.ACTION_DOWN, target);
        touch(game, MotionEvent.ACTION_UP, target);
    }

    /** Runs the engine (the main Looper's clock) ahead by this time at once, without waiting. */
    public static void tick(long millis) {
        // Only moves the fake clock, with no real sleep, unlike pump.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Runs the engine ahead in steps of 50 ms until the condition holds (a minute of its time at most). */
    protected static void tickUntil(BooleanSupplier condition) {
        for (int i = 0; !condition.getAsBoolean(); i++) {
            // 1200 steps of 50 ms make 60 s of engine time.
            assertTrue("engine timed out", i < 1200);
            tick(50);
        }
    }

    /** A field that the screen keeps to itself (music, sprite arrays). */
    @SuppressWarnings("unchecked")
    protected static <T> T field(Object owner, String name) {
        try {
            // getDeclaredField looks only at the owner's own class, so an inherited field fails
            // with AssertionError.
            java.lang.reflect.Field f = owner.getClass().getDeclaredField(name);
            f.setAccessible(true);
            return (T) f.get(owner);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Every entity of the type under the root, depth first. */
    protected static <T> List<T> all(ep root, Class<T> type) {
        List<T> found = new ArrayList<>();
        for (int i = 0; i < root.getChildCount(); i++) {
            ep child = root.getChildByIndex(i);
            if (type.isInstance(child)) {
                found.add(type.cast(child));
            }
            // Also searches under a match, so nested matches come after their parent.
            found.addAll(all(child, type));
        }
        return found;
    }

    /** The first entity of the type under the root, depth first, else null. */
    protected static <T> T find(ep root, Class<T> type) {
        List<T> found = all(root, type);
        return found.isEmpty() ? null : found.get(0);
    }

    /** The texts of all labels under an entity, itself included. */
    protected static List<String> texts(ep root) {
        List<String> texts = new ArrayList<>();
        // all() covers only children, so the root's own text is added first.
        if (root instanceof gt) {
            texts.add(String.valueOf(((gt) root).getText()));
        }
        for (gt label : all(root, gt.class)) {
            texts.add(String.valueOf(label.getText()));
        }
        return texts;
    }
}
