package richard.gamestudio.team.nguyen;

/**
 * The lobby's name for a GameMenuItem.
 */
public class GameItem extends GameMenuItem {
}
