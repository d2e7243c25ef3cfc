/*
 * Immutable success outcome of an ad request holding one flag, exceededLimit, set once in the
 * constructor; equals, hashCode and toString all depend on that flag alone.
 */
package app.model;

public final class AdRequestSuccess extends AdRequestResult {
    public final boolean exceededLimit;

    public AdRequestSuccess(boolean theNumberOfAdRequestsHasExceededTheLimit) {
        this.exceededLimit = theNumberOfAdRequestsHasExceededTheLimit;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            // The instanceof check keeps this unequal to an AdRequestFailed with the same flag
            // value.
            return (obj instanceof AdRequestSuccess) && this.exceededLimit == ((AdRequestSuccess) obj).exceededLimit;
        }
        return true;
    }

    public final int hashCode() {
        return Boolean.hashCode(this.exceededLimit);
    }

    public final String toString() {
        return "Success(theNumberOfAdRequestsHasExceededTheLimit=" + this.exceededLimit + ')';
    }
}
