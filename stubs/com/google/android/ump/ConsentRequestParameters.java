// Stand-in for UMP's ConsentRequestParameters.
package com.google.android.ump;

/**
 * Builder takes no settings, unlike UMP's.
 */
public final class ConsentRequestParameters {
    ConsentRequestParameters() {}

    public static final class Builder {
        public ConsentRequestParameters build() {
            return new ConsentRequestParameters();
        }
    }
}
