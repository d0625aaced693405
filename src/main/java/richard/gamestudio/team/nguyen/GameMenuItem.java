package richard.gamestudio.team.nguyen;

import richard.gamestudio.engine.CompletionListener;

/**
 * A game shown in the lobby: its icon and the action that opens it.
 */
public class GameMenuItem {
    public int iconRes;
    /**
     * The item holds no game id; opening the game is whatever this listener does.
     */
    public CompletionListener action;
}
