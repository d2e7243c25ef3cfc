/*
 * Stateless list-load state for a refresh, compared by type with a fixed hash.
 * UpcomingLiveDetailViewModelBase starts in this state and sets it again in onResume before it
 * loads.
 */
package app.navigation;

import loading.ListLoadState;

public final class RefreshState extends ListLoadState
{
    public static final RefreshState instance = new RefreshState ();

    @Override
    public final boolean equals (final Object other)
    {
        if (this == other)
        {
            return true;
        }
        return other instanceof RefreshState;
    }

    @Override
    public final int hashCode ()
    {
        return 1558778911;
    }

    @Override
    public final String toString ()
    {
        return "Refresh";
    }
}
