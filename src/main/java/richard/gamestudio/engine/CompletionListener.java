package richard.gamestudio.engine;

/**
 * A step to run when something is done (a button, a dialog's choice, a server reply).
 */
public interface CompletionListener {
    /**
     * No argument and no result; it runs on the thread that calls it.
     */
    void onComplete();
}
