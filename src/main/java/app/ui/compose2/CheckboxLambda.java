/*
 * Composable body for one day's checkbox, with two modes fixed by the constructor used. The
 * three-argument constructor gives mode 0, which sizes and colours a box from the two flags and
 * passes a mode-1 instance as its content; that instance is built by the two-argument constructor
 * with the same flags. Mode 1 then draws an 18-unit icon only when a flag is set. Both flags are
 * final, so one instance always renders the same state.
 */
package app.ui.compose2;

import amen.blessed.app.R;


import u1d4eu5d9.ufe73_2;

import androidx.compose.runtime.Composer;

import u640u2bf.u2c9u2c9_2;
import kotlin.Unit;

public final class CheckboxLambda implements kotlin.jvm.functions.Function2 {

    // 0 draws the coloured background, 1 draws the status icon
    public final int kind;

    public final boolean changed;

    public final boolean graceDay;

    public CheckboxLambda(boolean z, boolean z2) {
        this.kind = 1;
        this.changed = z;
        this.graceDay = z2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                int changedFlags = (Integer) obj2;
                // Standard Compose skip check: when the low two bits of the changed flags equal 2
                // and the composer allows skipping, the body is skipped, and skipToGroupEnd keeps
                // the composition's groups aligned.
                if (composer.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
                    u1d4euff9e.u2bc strokeWidth = new u1d4euff9e.u2bc(999);
                    u1d4eu2cf.u2d1 modifierStrokeWidth = r0.u2bc.ــ(new ufe73_2(strokeWidth));
                    // Changed wins over grace day: with both flags true the first colour is
                    // chosen, with only graceDay the second, and with neither the third.
                    long colorOff = this.changed ? 4294947937L : this.graceDay ? 4284928255L : 855638016L;
                    long colorBorder = u2c9u2c9_2.ʾ(colorOff);
                    u1d4eu1d35.u2bb_2 brush = new u1d4eu1d35.u2bb_2(colorBorder, colorBorder);
                    u1d4eu2cf.u2d1 strokeModifier = modifierStrokeWidth.ʾ(new u1d4eu2cf.u2bd_2(brush));
                    u5d9u1d4e.u2bd_2 contentThumb = u5d9u1d4e.u2c9_2.ʾ(-815087947, new CheckboxLambda(this.changed, this.graceDay), composer);
                    j9.u2bb_2.ˆ(strokeModifier, u1d4eu1d54.u2bd_2.ʾ, contentThumb, composer, 384, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer iconComposer = (Composer) obj;
                int iconChangedFlags = (Integer) obj2;
                if (iconComposer.shouldExecute((iconChangedFlags & 3) != 2, iconChangedFlags & 1)) {
                    if (!this.changed && !this.graceDay) {
                        // no icon for a plain day
                        iconComposer.startReplaceGroup(1445909645);
                    } else {
                        iconComposer.startReplaceGroup(1460148689);
                        u1d4eu2cf.u2d1 iconModifierWidth = r0.u2bc.ʻʿ(18f);
                        u1d4euff9e.u2bc pd = new u1d4euff9e.u2bc(18f);
                        u1d4eu2cf.u2d1 iconModifier = iconModifierWidth.ʾ(new u1d4eu1d54.u2cf_2(pd));
                        final int iconRes = this.changed ? R.drawable.pic_widget_checkbox_change_white : R.drawable.pic_widget_checkbox_graceday_white;
                        s0.u2ca_2.ᴵ(new u1d4eu2cf.u2bb_2(iconRes), iconModifier, 0, iconComposer, 48, 24);
                    }
                    // Closes whichever replace group was opened above; the two group keys let
                    // Compose tell the icon branch from the empty branch across recompositions.
                    iconComposer.endReplaceGroup();
                } else {
                    iconComposer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }

    public CheckboxLambda(ContentLayout owner, boolean z, boolean z2) {
        this.kind = 0;
        this.changed = z;
        this.graceDay = z2;
    }
}
