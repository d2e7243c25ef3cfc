/*
 * Static one-line wrappers that forward to AccessibilityNodeInfo and BackEvent getters. Keeping
 * each newer platform call in its own method lets callers gate it behind an SDK check, as
 * BackEventCompat does for getFrameTimeMillis.
 */
package onbackpressed;

import android.view.accessibility.AccessibilityNodeInfo;
import android.window.BackEvent;

public abstract class NodeInfoHelper {
    public static int getChecked(AccessibilityNodeInfo info) {
        return info.getChecked();
    }

    public static long getFrameTimeMillis(BackEvent event) {
        return event.getFrameTimeMillis();
    }

    public static int getExpandedState(AccessibilityNodeInfo info) {
        return info.getExpandedState();
    }

    public static CharSequence getSupplementalDescription(AccessibilityNodeInfo info) {
        return info.getSupplementalDescription();
    }

    public static boolean isFieldRequired(AccessibilityNodeInfo info) {
        return info.isFieldRequired();
    }
}
