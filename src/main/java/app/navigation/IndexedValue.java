/*
 * Pairs an arbitrary value with an int index, both fixed at construction.
 */
package app.navigation;

public final class IndexedValue
{
    public final Object value;
    public final int index;

    public IndexedValue (final Object value, final int index)
    {
        super ();
        this.index = index;
        this.value = value;
    }
}
