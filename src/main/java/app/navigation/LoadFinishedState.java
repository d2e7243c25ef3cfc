/*
 * Stateless list-load state for a finished load, used through the shared instance. equals accepts
 * any LoadFinishedState and hashCode is a fixed constant, so every instance acts as the same
 * value.
 */
package app.navigation;

import loading.ListLoadState;

public final class LoadFinishedState extends ListLoadState
{
    public static final LoadFinishedState instance = new LoadFinishedState ();

    @Override
    public final boolean equals (final Object other)
    {
        if (this == other)
        {
            return true;
        }
        return other instanceof LoadFinishedState;
    }

    @Override
    public final int hashCode ()
    {
        return -820425548;
    }

    @Override
    public final String toString ()
    {
        return "LoadFinished";
    }
}
