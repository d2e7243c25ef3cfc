/*
 * Variant of AppUtilityHelpers that carries only a single join callback. Equality, hash and text
 * form are all delegated to that callback.
 */
package app.dispatch3;

import app.dispatch3.ActionDispatcher;
import kotlin.jvm.functions.Function0;
import app.membership.AppUtilityHelpers;

public final class Nonmember extends AppUtilityHelpers {

    public final Function0 onClickJoin;

    public Nonmember(Function0 onClickJoin) {
        this.onClickJoin = onClickJoin;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Nonmember)) {
            return false;
        }
        Nonmember other = (Nonmember) obj;
        // Two instances are equal only when their callbacks are equal; a null callback throws
        // NullPointerException here and in hashCode.
        return this.onClickJoin.equals(other.onClickJoin);
    }

    @Override
    public final int hashCode() {
        return this.onClickJoin.hashCode();
    }

    @Override
    public final String toString() {
        return "Nonmember(onClickJoin=" + this.onClickJoin + ")";
    }
}
