/*
 * Singleton state with no fields, so every Detail equals every other and all of them share one
 * fixed hash code.
 */
package app.lantaren;

import app.state.BaseState;

public final class Detail extends BaseState {
    public static final app.lantaren.Detail DETAIL = new app.lantaren.Detail();

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof app.lantaren.Detail)) return false;
        return true;
    }

    public final int hashCode() {
        // A constant hash keeps equal instances hashing alike.
        return -909687083;
    }

    public final String toString() {
        return "Detail";
    }
}
