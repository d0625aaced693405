/*
 * Abstract AndEngine activity base for a table game. Lifecycle events are mapped onto initGame,
 * pauseGame and resumeGame, and a back press posts a BackPressTask instead of closing the
 * activity. Subclasses share the default 1280 by 800 size fields and the fixed-size texture slots.
 */
package richard.gamestudio.team.nguyen.game;

import android.os.Bundle;

import org.andengine.ui.activity.SimpleBaseGameActivity;

import richard.gamestudio.engine.CompletionListener;
import unnamed.Texture;

public abstract class NguyenBaseGame extends SimpleBaseGameActivity {
    public int screenWidth = 1280;
    public int screenHeight = 800;

    public Texture[] digitTextures = new Texture[4];
    public Texture[] numberTextures = new Texture[4];
    public Texture[] buttonTextures = new Texture[6];
    public Texture[] cardTextures = new Texture[5];
    public Texture[] chipTextures = new Texture[5];
    public Texture[] cardBackTextures = new Texture[18];

    public CompletionListener exitListener = null;

    private boolean wasPaused = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initGame runs after the superclass setup and before the first onResume.
        initGame();
    }

    public abstract void initGame();
    public abstract void resumeGame();
    public abstract void endGame();
    public abstract void pauseGame();

    @Override
    protected void onResume() {
        super.onResume();
        // Runs whenever the activity returns to the foreground after a pause, not on first start.
        if (wasPaused) {
            wasPaused = false;
            resumeGame();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        wasPaused = true;
        // Pausing goes through f, which in turn calls pauseGame.
        f();
    }

    @Override
    public void f() {
        pauseGame();
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is never called, so pressing back does not close the activity by
        // itself.
        setupExitListeners();
    }

    private void setupExitListeners() {
        runOnUiThread(new BackPressTask(this));
    }
}
