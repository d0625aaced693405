package unnamed;

/**
 * An event a room hands to its table screen. The table screens take it in onRoomEvent and read
 * nothing from it.
 */
public class RoomEvent {
}
