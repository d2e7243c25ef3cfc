package app.cybeza;

/**
 * Outcome of entering a room: TextUnits (entered), RoomIdNotExist or SeatRequestFailure.
 */
public sealed class RoomInfoResult {
}
