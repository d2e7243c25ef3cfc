/*
 * Fills a switch lookup table for NotificationMode, sized to the enum's value count, mapping index
 * 0 to case 1 and index 1 to case 2. A NoSuchFieldError leaves that slot 0.
 */
package app.reminder;

import app.model.NotificationMode;

public abstract class NotificationModeSwitchMap {
    public static final int[] $SwitchMap$model$NotificationMode;

    static {
        int[] mappings = new int[NotificationMode.values().length];
        try {
            NotificationMode mode = NotificationMode.Notification;
            mappings[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            NotificationMode mode = NotificationMode.Notification;
            mappings[1] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$model$NotificationMode = mappings;
    }
}
