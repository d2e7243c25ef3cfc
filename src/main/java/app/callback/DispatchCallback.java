/*
 * Two-argument callback that draws one of four composables with a modifier, tag and label fixed at
 * construction. The first argument is taken as the Composer. The second is unboxed as an Integer
 * but its value is not used; each branch instead passes updateChangedFlags(7) as the last
 * argument. kind picks the renderer.
 */
package app.callback;

import app.blessing.ui3.LineScreensKt;
import app.dispatch5.DispatchHelper;
import compose.ComposeHelpers;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import lang.Unit;
import panels.ListPanel;
import androidx.compose.ui.Modifier;
import widgets.BaseState;

public final class DispatchCallback implements Function2
{
    public final int kind;
    public final Modifier target;
    public final String tag;
    public final String label;

    public DispatchCallback (final Modifier target, final String tag, final String label, final int xpos, final int kind)
    {
        super ();
        this.kind = kind;
        this.target = target;
        this.tag = tag;
        this.label = label;
    }

    @Override
    public final Object invoke (final Object composerArg, final Object ypos)
    {
        final Composer composer = (Composer) composerArg;
        // Kind 0 goes to BaseState.renderLabel, 1 to ListPanel.renderList, 2 to
        // DispatchHelper.dispatchTo, and any other kind to LineScreensKt.SpeakingBadge.
        switch (kind)
        {
        case 0:
            ((Integer) ypos).intValue ();
            final int xpos = ComposeHelpers.updateChangedFlags (7);
            BaseState.renderLabel (target, tag, label, composer, xpos);
            return Unit.instance;
        case 1:
            ((Integer) ypos).intValue ();
            final int list = ComposeHelpers.updateChangedFlags (7);
            ListPanel.renderList (target, tag, label, composer, list);
            return Unit.instance;
        case 2:
            ((Integer) ypos).intValue ();
            final int dispatch = ComposeHelpers.updateChangedFlags (7);
            DispatchHelper.dispatchTo (target, tag, label, composer, dispatch);
            return Unit.instance;
        default:
            ((Integer) ypos).intValue ();
            final int line = ComposeHelpers.updateChangedFlags (7);
            LineScreensKt.SpeakingBadge (target, tag, label, composer, line);
            return Unit.instance;
        }
    }
}
