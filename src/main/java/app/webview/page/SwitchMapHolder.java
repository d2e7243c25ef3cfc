/*
 * Builds, once on class load, a table sized to PageAction's constant count that maps index 0 to 1
 * and index 1 to 2, leaving any other index at 0.
 */
package app.webview.page;

import app.jsbridge.ShareTarget;
import app.jsbridge.PageAction;

public abstract class SwitchMapHolder {
    // Ordinal lookup table used by switches over the bridge enums.
    public static final int[] $SwitchMap$app$jsbridge$PageAction;

    static {
        int[] pageActionMap = new int[PageAction.values().length];
        try {
            pageActionMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            // Reading FinishPage means the entry for index 1 is written only if that constant
            // resolves.
            PageAction finishPage = PageAction.FinishPage;
            pageActionMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        int[] bridgeKindMap = new int[ShareTarget.values().length];
        try {
            bridgeKindMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$jsbridge$PageAction = pageActionMap;
    }
}
