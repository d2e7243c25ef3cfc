/*
 * Abstract holder of notification channel settings: name, group, importance and three boolean
 * toggles, all public and final.
 */
package app.model;

public abstract class NotificationChannelSpec {
    public final String name;
    public final String group;
    public final int importance;
    public final boolean showBadge;
    public final boolean playSound;
    public final boolean vibrate;

    /**
     * Arguments are stored exactly as given, with no null check on name or group and no range
     * check on importance.
     */
    public NotificationChannelSpec(String name, String group, int importance, boolean showBadge, boolean playSound, boolean vibrate) {
        this.name = name;
        this.group = group;
        this.importance = importance;
        this.showBadge = showBadge;
        this.playSound = playSound;
        this.vibrate = vibrate;
    }
}
