/*
 * Shared no-argument callback whose invoke returns Boolean.FALSE on every call; callers use the
 * single instance.
 */
package app.navigation;

import kotlin.jvm.functions.Function0;

public final class AlwaysFalseCallback implements Function0
{
    public static final AlwaysFalseCallback instance = new AlwaysFalseCallback ();

    @Override
    public final Object invoke ()
    {
        return Boolean.FALSE;
    }
}
