package richard.gamestudio.engine;

/**
 * Receives the server's packets that a screen handles (NetworkClient's listenerOne..Six).
 */
public interface MessageListener {
    /**
     * The Notify tasks call this only when a listener is set.
     */
    void onMessage(Packet packet);
}
