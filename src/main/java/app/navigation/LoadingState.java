/*
 * Stateless list-load state for a load in progress, used through the shared instance. equals
 * accepts any LoadingState and hashCode is constant, so every instance compares as one value.
 */
package app.navigation;

import loading.ListLoadState;

public final class LoadingState extends ListLoadState
{
    public static final LoadingState instance = new LoadingState ();

    @Override
    public final boolean equals (final Object other)
    {
        if (this == other)
        {
            return true;
        }
        return other instanceof LoadingState;
    }

    @Override
    public final int hashCode ()
    {
        return 809984640;
    }

    @Override
    public final String toString ()
    {
        return "Loading";
    }
}
