package app.cybeza;

/**
 * Outcome of a room-engine request: SuccessResult or FailedResult.
 */
public sealed class RoomResponse {
}
