/*
 * Stateless list-load state for loading more items, used through the shared instance. equals
 * accepts any LoadMoreState and hashCode is constant, so every instance compares as one value.
 */
package app.navigation;

import loading.ListLoadState;

public final class LoadMoreState extends ListLoadState
{
    public static final LoadMoreState instance = new LoadMoreState ();

    @Override
    public final boolean equals (final Object other)
    {
        if (this == other)
        {
            return true;
        }
        return other instanceof LoadMoreState;
    }

    @Override
    public final int hashCode ()
    {
        return -661112681;
    }

    @Override
    public final String toString ()
    {
        return "LoadMore";
    }
}
