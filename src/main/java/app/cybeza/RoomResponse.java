package app.cybeza;

/**
 * Empty abstract base that declares no members, so it only marks a type.
 */
public abstract class RoomResponse {
}
