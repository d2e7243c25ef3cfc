/*
 * Replays one of three single-string composables, chosen by kind, with the stored text and a flag
 * word whose low bit is set before ComposeHelpers.updateChangedFlags.
 */
package app.barrage.ui;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import runtime.ComposeHelpers;

import com.facebook.appevents.u5d9_2;

import intents.IntentExtraReader;

public final class ThemeTextAction implements Function2 {
    public final int kind;
    public final String text;
    public final int flags;

    /**
     * The middle argument i is the flag word, and the last, i2, selects the branch.
     */
    public ThemeTextAction(String str, int i, int i2) {
        this.kind = i2;
        this.flags = i;
        this.text = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        switch (this.kind) {
            case 0:
                GiftComponentsKt.CoinAmountText(this.text, composer, ComposeHelpers.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 1:
                u5d9_2.ﹶ(this.text, composer, ComposeHelpers.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            // Kinds other than 0 and 1 fall through to IntentExtraReader.readExtra.
            default:
                IntentExtraReader.readExtra(this.text, composer, ComposeHelpers.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
        }
    }
}
