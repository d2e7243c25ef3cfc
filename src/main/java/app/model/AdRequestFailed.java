/*
 * Immutable failure outcome of an ad request holding one flag, exceededLimit, set once in the
 * constructor; equals, hashCode and toString all depend on that flag alone.
 */
package app.model;

public final class AdRequestFailed extends AdRequestResult {
    public final boolean exceededLimit;

    public AdRequestFailed(boolean theNumberOfAdRequestsHasExceededTheLimit) {
        this.exceededLimit = theNumberOfAdRequestsHasExceededTheLimit;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            // Only another AdRequestFailed with the same flag is equal, so an AdRequestSuccess
            // carrying the same flag never compares equal.
            return (obj instanceof AdRequestFailed) && this.exceededLimit == ((AdRequestFailed) obj).exceededLimit;
        }
        return true;
    }

    public final int hashCode() {
        return Boolean.hashCode(this.exceededLimit);
    }

    public final String toString() {
        return "Failed(theNumberOfAdRequestsHasExceededTheLimit=" + this.exceededLimit + ')';
    }
}
