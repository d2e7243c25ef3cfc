/*
 * Color2 that holds one fixed long color value. Equality and the text form go through LoadState
 * helpers, while the hash comes from Long.hashCode of the same long.
 */
package units;

import graphics.LoadState;

/**
 * Class for providing colors using a fixed value for a long.
 */
public final class FixedColorProvider implements Color2 {
    public final long color;

    public FixedColorProvider(long color) {
        this.color = color;
    }

    @Override
    public boolean equals(Object other) {
        // The identity check is a shortcut taken before the type and value checks.
        if (this == other) return true;
        if (!(other instanceof FixedColorProvider)) return false;
        FixedColorProvider that = (FixedColorProvider) other;
        return LoadState.sameValue(color, that.color);
    }

    @Override
    public int hashCode() {
        int unspecified = LoadState.UNSPECIFIED;
        return Long.hashCode(color);
    }

    @Override
    public String toString() {
        return "FixedColorProvider(color=" + LoadState.describe(color) + ')';
    }
}
