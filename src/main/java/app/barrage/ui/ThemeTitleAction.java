/*
 * Replays one of three composables built from two strings, docId and content. Kinds 0 and 1
 * forward both strings to DonateMessage or IconLabels.IconLabel with constant flags. Every other
 * kind, including the kind 2 set by the two-argument constructor, draws content directly as styled
 * text.
 */
package app.barrage.ui;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import app.bible.query.StringUtils;

import app.dialog2.MaterialTheme;

import app.dispatch6.TextDefaults;

import androidx.compose.ui.text.TextStyle;

import textlayout.TextAlignKt;

import app.units.ColorUtils;

import androidx.compose.ui.Modifier;
import modifier.ModifierCompanion;

import androidx.compose.runtime.Composer;
import runtime.ComposeHelpers;

public final class ThemeTitleAction implements Function2 {
    public final int kind;
    public final String content;
    public final String docId;

    public ThemeTitleAction(String str, String str2, int i, int i2) {
        this.kind = i2;
        this.docId = str;
        this.content = str2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                GiftComponentsKt.DonateMessage(this.docId, this.content, composer, ComposeHelpers.updateChangedFlags(7));
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                db.IconLabels.IconLabel(this.docId, this.content, composer2, ComposeHelpers.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                // Only this branch reads the int argument, because it emits its own content and so
                // must decide whether to skip.
                Composer composer3 = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                Composer composerImpl = composer3;
                // The first argument is true unless the low two bits equal 2, so 3 gives true and
                // 2 gives false, and intValue & 1 is passed alongside. When shouldExecute returns
                // false, skipToGroupEnd is called instead of drawing.
                if (composerImpl.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // larger top padding when the first string is long
                    float f = StringUtils.isLong(this.docId) ? 24 : 12;
                    // f3 fills the second and fourth slots of the u2bb_2.ـ call and f2 the fifth,
                    // with f in the third. f is 24 when StringUtils.isLong(docId) holds and 12
                    // otherwise, so a short docId gives 16, 12, 16, 24.
                    float f3 = 16;
                    float f2 = 24;
                    Modifier modifier2 = androidx.compose.foundation.layout.u2bb_2.ـ(ModifierCompanion.Companion, f3, f, f3, f2);
                    long fontSize = ColorUtils.toSp(16);
                    // Text uses the current palette's secondary color at 16 sp in the body style,
                    // so docId only affects spacing, never the displayed text.
                    long color = MaterialTheme.getPalette(composerImpl).getSecondary().value;
                    TextStyle textStyle = (TextStyle) MaterialTheme.typography.bodyStyle;
                    Object textAlign = TextAlignKt.boxedTextAlign(3);
                    TextDefaults.Text(this.content, modifier2, color, null, fontSize, 0L, null, textAlign, 0L, 0, false, 0, 0, null, textStyle, composerImpl, 24576, 12582912, 130024);
                }
                else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }

    public ThemeTitleAction(String str, String str2) {
        this.kind = 2;
        this.docId = str;
        this.content = str2;
    }
}
