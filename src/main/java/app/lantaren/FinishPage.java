/*
 * Finish state stamped with its creation time in milliseconds, which alone decides equality and
 * hash.
 */
package app.lantaren;

import app.model.StringBuilderKt;

public final class FinishPage extends FinishState {
    public final long random;

    public FinishPage() {
        super();
        // Pages made in different milliseconds compare unequal, and two made in the same
        // millisecond compare equal.
        this.random = System.currentTimeMillis();
    }

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof app.lantaren.FinishPage)) return false;
        app.lantaren.FinishPage that = (app.lantaren.FinishPage) other;
        return this.random == that.random;
    }

    public final int hashCode() {
        return Long.hashCode(this.random);
    }

    public final String toString() {
        return StringBuilderKt.concatWithLong(this.random, "FinishPage(random=", ")");
    }
}
