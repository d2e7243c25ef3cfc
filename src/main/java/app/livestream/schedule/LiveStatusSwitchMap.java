/*
 * Builds an int table once, at class load. It is sized to ContentStatus's constants and maps enum
 * slots to switch case numbers.
 */
package app.livestream.schedule;

import app.model.ContentStatus;

public abstract class LiveStatusSwitchMap {
    public static final int[] $SwitchMap$app$model$ReviewStatus;

    static {
        int[] map = new int[ContentStatus.values().length];
        try {
            ContentStatus status = ContentStatus.UnderReview;
            // Slot 1 maps to case 1, and every other slot stays 0, which means no case.
            map[1] = 1;
        } catch (NoSuchFieldError e) {
            // constant absent at runtime; leave the slot unmapped
        }
        $SwitchMap$app$model$ReviewStatus = map;
    }
}
