package app.cybeza;

/**
 * Outcome of entering a room: RoomEntered (entered), RoomIdNotExist or SeatRequestFailure.
 */
public sealed class RoomInfoResult {
}
