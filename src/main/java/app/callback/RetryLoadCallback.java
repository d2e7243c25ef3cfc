/*
 * Two-argument callback that re-runs BaseState.render with the scope, both flags and the
 * OngoingRoom captured at construction, taking the Composer from its first argument.
 */
package app.callback;

import app.livestream.schedule.OngoingRoom;
import compose.ComposeHelpers;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import lang.Unit;
import androidx.compose.ui.Modifier;
import widgets.BaseState;

public final class RetryLoadCallback implements Function2
{
    public final boolean force;

    public final OngoingRoom handler;

    public final Modifier scope;

    public final int mode;
    public final boolean enabled;

    public RetryLoadCallback (final Modifier scope, final boolean enabled, final boolean force, final OngoingRoom handler, final int mode)
    {
        super ();
        this.scope = scope;
        this.enabled = enabled;
        this.force = force;
        this.handler = handler;
        this.mode = mode;
    }

    @Override
    public final Object invoke (final Object composerArg, final Object modifier)
    {
        final Composer composer = (Composer) composerArg;
        ((Integer) modifier).intValue ();
        // mode has its low bit set before updateChangedFlags, so mode 6 becomes 7 and mode 7 stays
        // 7. The second argument is unboxed above but its value is not used.
        final int arg = ComposeHelpers.updateChangedFlags (this.mode | 1);
        BaseState.render (this.scope, this.enabled, this.force, this.handler, composer, arg);
        return Unit.instance;
    }
}
