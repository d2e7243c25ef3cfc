/*
 * Color2 identified by an int resource id. Providers with equal ids compare equal and hash alike,
 * and the hash is the id itself.
 */
package units;

import strings.StringBuilders;

/**
 * Class for providing colors using a resource id.
 */
public final class ResourceColorProvider implements Color2 {
    public final int resId;

    public ResourceColorProvider(int resId) {
        this.resId = resId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ResourceColorProvider)) return false;
        return resId == ((ResourceColorProvider) other).resId;
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(resId);
    }

    @Override
    public String toString() {
        return StringBuilders.finish(new StringBuilder("ResourceColorProvider(resId="), resId, ')');
    }
}
