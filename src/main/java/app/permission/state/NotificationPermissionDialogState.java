/*
 * Holds whether the notification permission dialog is shown, plus the callbacks for its two
 * buttons. All fields are final, so visibility changes go through withVisible, which builds a new
 * value carrying the same callbacks.
 */
package app.permission.state;

import kotlin.jvm.functions.Function0;

import app.model.StringBuilderKt;

import app.util2.StringHashHelpers;

public final class NotificationPermissionDialogState {
    public final boolean visible;
    public final Function0 onClickNotYet;
    public final Function0 onClickAgree;

    /**
     * The parameter order differs from the field order: the two callbacks come first and the
     * visibility flag comes last.
     */
    public NotificationPermissionDialogState(Function0 onClickNotYet, Function0 onClickAgree, boolean visible) {
        this.visible = visible;
        this.onClickNotYet = onClickNotYet;
        this.onClickAgree = onClickAgree;
    }

    /**
     * Copies current's callbacks into a new state and leaves current itself unchanged.
     */
    public static NotificationPermissionDialogState withVisible(NotificationPermissionDialogState current, boolean visible) {
        return new NotificationPermissionDialogState(current.onClickNotYet, current.onClickAgree, visible);
    }

    @Override public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof NotificationPermissionDialogState)) return false;
        NotificationPermissionDialogState other = (NotificationPermissionDialogState) obj;
        return this.visible == other.visible && this.onClickNotYet.equals(other.onClickNotYet) && this.onClickAgree.equals(other.onClickAgree);
    }

    @Override public int hashCode() {
        int hash = StringHashHelpers.hashSupplier(Boolean.hashCode(this.visible) * 31, 31, this.onClickNotYet);
        return this.onClickAgree.hashCode() + hash;
    }

    @Override public String toString() {
        // The printed name is RequestNotificationPermissionDialogViewState rather than this
        // class's name, which matters when searching logs.
        StringBuilder sb = new StringBuilder("RequestNotificationPermissionDialogViewState(visible=");
        sb.append(this.visible).append(", onClickNotYet=").append(this.onClickNotYet).append(", onClickAgree=");
        return StringBuilderKt.appendClose(sb, this.onClickAgree, ")");
    }
}
