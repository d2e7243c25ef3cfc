/*
 * Replays one of two text composables with a stored string, an enabled flag and a flag word,
 * picking the target by kind.
 */
package app.barrage.ui;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import runtime.ComposeHelpers;

import app.donation2.BarrageComposablesKt;

public final class ThemeTagAction implements Function2 {
    public final int kind;
    public final String text;
    public final boolean enabled;
    public final int type;

    /**
     * Argument order differs from field order: i becomes type, the flag word, and i2 becomes kind,
     * the branch selector.
     */
    public ThemeTagAction(String str, int i, int i2, boolean z) {
        this.kind = i2;
        this.text = str;
        this.enabled = z;
        this.type = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                GiftComponentsKt.TextButton(this.text, this.enabled, composer, ComposeHelpers.updateChangedFlags(this.type | 1));
                return Unit.INSTANCE;
            // Any kind other than 0, not just 1, ends up in BarrageComposablesKt.showConsentText.
            default:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                BarrageComposablesKt.showConsentText(this.text, this.enabled, composer2, ComposeHelpers.updateChangedFlags(this.type | 1));
                return Unit.INSTANCE;
        }
    }
}
