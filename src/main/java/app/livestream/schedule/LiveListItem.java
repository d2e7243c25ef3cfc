package app.livestream.schedule;

/**
 * Shared contract for live list rows: each row exposes a user id, a room id and an avatar.
 */
public abstract class LiveListItem {
    public abstract long getUserId();

    public abstract String getRoomId();

    public abstract String getAvatar();
}
