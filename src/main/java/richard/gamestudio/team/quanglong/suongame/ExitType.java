/*
 * Tells ExitDialog which leaving message to show: room, table or mini game.
 */
package richard.gamestudio.team.quanglong.suongame;

public enum ExitType {
    EXIT_ROOM,
    EXIT_TABLE,
    EXIT_MINI_GAME
}
