package richard.gamestudio.team.son;

/**
 * The table header of the table state (907) as SonBaseActivity reads it: the fields of
 * PlayerSummary, where rank is the number of player records that follow.
 */
public class RoomInfo extends PlayerSummary {
}
