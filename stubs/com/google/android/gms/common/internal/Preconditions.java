// Stand-in for Play services' Preconditions (play-services-basement).
package com.google.android.gms.common.internal;

import androidx.annotation.NonNull;

/**
 * Holds only three of the library's checks, which throw the same exceptions.
 */
public final class Preconditions {
    private Preconditions() {}

    @NonNull
    public static <T> T checkNotNull(T reference) {
        if (reference == null) throw new NullPointerException("null reference");
        return reference;
    }

    @NonNull
    public static <T> T checkNotNull(T reference, Object errorMessage) {
        if (reference == null) throw new NullPointerException(String.valueOf(errorMessage));
        return reference;
    }

    public static void checkState(boolean expression, Object errorMessage) {
        if (!expression) throw new IllegalStateException(String.valueOf(errorMessage));
    }
}
