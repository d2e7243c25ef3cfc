package app.livestream.schedule;

import app.model.ReviewStatus;

public abstract class LiveStatusSwitchMap {
    public static final int[] $SwitchMap$app$model$ReviewStatus;

    static {
        // Sized to the enum so that lookups by any ReviewStatus index stay in bounds. Unmapped
        // slots read 0.
        int[] map = new int[ReviewStatus.values().length];
        try {
            ReviewStatus status = ReviewStatus.UnderReview;
            map[1] = 1;
        } catch (NoSuchFieldError e) {
            // constant absent at runtime; leave the slot unmapped
        }
        $SwitchMap$app$model$ReviewStatus = map;
    }
}
