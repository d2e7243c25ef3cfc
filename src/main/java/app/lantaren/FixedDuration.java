/*
 * Duration variant holding one end time in milliseconds, which alone drives equality, hash and
 * text.
 */
package app.lantaren;

import app.model.StringBuilderKt;

public final class FixedDuration extends Duration2 {
    public final long endTimeMilliseconds;

    public FixedDuration(long endTimeMilliseconds) {
        this.endTimeMilliseconds = endTimeMilliseconds;
    }

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof app.lantaren.FixedDuration)) return false;
        app.lantaren.FixedDuration that = (app.lantaren.FixedDuration) other;
        return this.endTimeMilliseconds == that.endTimeMilliseconds;
    }

    public final int hashCode() {
        // Long.hashCode folds the high and low 32 bits together with XOR, so an end time of 1000
        // hashes to 1000.
        return Long.hashCode(this.endTimeMilliseconds);
    }

    public final String toString() {
        return StringBuilderKt.concatWithLong(this.endTimeMilliseconds, "FixedDuration(endTimeMilliseconds=", ")");
    }
}
