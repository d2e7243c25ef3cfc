package app.navigation;

import functions.ActionCallback;

/**
 * Shared stateless callback that returns Boolean.FALSE on every call.
 */
public final class AlwaysFalseCallback implements ActionCallback
{
    public static final AlwaysFalseCallback instance = new AlwaysFalseCallback ();

    @Override
    public final Object invoke ()
    {
        return Boolean.FALSE;
    }
}
