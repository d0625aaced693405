package richard.gamestudio.engine;

/**
 * Receives a value when it is known (for example the player's new gold total).
 */
public interface ResultListener {
    /**
     * The result's type depends on the caller, so the receiver casts it.
     */
    void onResult(Object result);
}
