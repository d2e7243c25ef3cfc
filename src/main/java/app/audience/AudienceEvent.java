package app.audience;

/**
 * Has no members, and the events in this package extend PendingAction instead.
 */
public abstract class AudienceEvent {
}
