package app.audience;

/**
 * Has no members, and the events in this package extend RoomEvent instead.
 */
public abstract class AudienceEvent {
}
