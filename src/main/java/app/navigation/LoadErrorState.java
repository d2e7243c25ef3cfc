/*
 * Stateless list-load state for an error, used through the shared instance. equals accepts any
 * LoadErrorState, hashCode returns a fixed constant and toString gives "LoadError", so every
 * instance acts as one value.
 */
package app.navigation;

import loading.ListLoadState;

public final class LoadErrorState extends ListLoadState
{
    public static final LoadErrorState instance = new LoadErrorState ();

    @Override
    public final boolean equals (final Object other)
    {
        if (this == other)
        {
            return true;
        }
        return other instanceof LoadErrorState;
    }

    @Override
    public final int hashCode ()
    {
        return 973044998;
    }

    @Override
    public final String toString ()
    {
        return "LoadError";
    }
}
