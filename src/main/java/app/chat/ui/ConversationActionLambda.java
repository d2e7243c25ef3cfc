/*
 * Adapts a Compose call site to a two-argument function. Each instance holds an action index, an
 * int and a no-argument callback, and invoke passes the composer to one of five composables chosen
 * by that index. The int goes in as a parameter to the banner and language row, but is folded into
 * the changed flags for the caption, TalkToGod button and email button.
 */
package app.chat.ui;

import app.about.AboutScreenKt;
import app.blessing.ui2.BlessingScreensKt;
import kotlin.jvm.functions.Function0;
import runtime.ComposeHelpers;
import androidx.compose.runtime.Composer;
import app.settings.ui.SettingsItems;
import text.TextComposables;
import kotlin.Unit;

public final class ConversationActionLambda implements kotlin.jvm.functions.Function2 {
    public final int actionIndex;
    public final Function0 callback;
    public final int requestCode;

    public ConversationActionLambda(int requestCode, int arrayIndex, int actionIndex, Function0 callback) {
        this.actionIndex = actionIndex;
        this.callback = callback;
        this.requestCode = requestCode;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int changed;
        switch (this.actionIndex) {
            case 0:
                changed = ComposeHelpers.updateChangedFlags(1);
                ChatComposables.NewMessagesBanner(requestCode, callback, (Composer) p1, changed);
                break;
            case 1:
                // Cases 1 to 3 set the low bit of requestCode before deriving flags, so 6 becomes
                // 7 and 7 stays 7. Cases 0 and default use a fixed 1 and pass requestCode to the
                // composable unchanged.
                changed = ComposeHelpers.updateChangedFlags(requestCode | 1);
                TextComposables.Caption(callback, (Composer) p1, changed);
                break;
            case 2:
                changed = ComposeHelpers.updateChangedFlags(requestCode | 1);
                BlessingScreensKt.TalkToGodButton(callback, (Composer) p1, changed);
                break;
            case 3:
                changed = ComposeHelpers.updateChangedFlags(requestCode | 1);
                AboutScreenKt.EmailButton(callback, (Composer) p1, changed);
                break;
            // Any index other than 0 to 3, negatives included, lands here and renders the language
            // row.
            default:
                changed = ComposeHelpers.updateChangedFlags(1);
                SettingsItems.languageItemRow(requestCode, callback, (Composer) p1, changed);
                break;
        }
        // The second argument is never read, and the result is Unit for every index.
        return Unit.INSTANCE;
    }

    public ConversationActionLambda(int requestCode, int actionIndex, Function0 callback) {
        this.actionIndex = actionIndex;
        this.callback = callback;
        this.requestCode = requestCode;
    }
}
