/*
 * Holds the notification toggle's MutableState and its change handler as a value object, so two
 * instances with equal state and handler compare and hash alike.
 */
package app.streak.check;

import db.ComposeHelpers;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function1;

public final class NotificationState extends ComposeHelpers {
    public final MutableState checked;
    public final Function1 onCheckChanged;



    public NotificationState(MutableState checked, Function1 onCheckChanged) {
        this.checked = checked;
        this.onCheckChanged = onCheckChanged;
    }


    public boolean equals(Object object) {
        if(this == object)
            return true;
        if(!(object instanceof NotificationState))
            return false;
        NotificationState notificationState;
        // Both fields must be non-null. A null checked or onCheckChanged on this side throws
        // NullPointerException here and in hashCode.
        boolean result = checked.equals((notificationState = (NotificationState) object).checked) && onCheckChanged.equals(notificationState.onCheckChanged);
        return result;
    }


    public int hashCode() {
        // checked is weighted by 31 before onCheckChanged is added, the usual order for a
        // two-field hash.
        return onCheckChanged.hashCode() + checked.hashCode() * 31;
    }


    public String toString() {
        return "Notification(checked=" + checked + ", onCheckChanged=" + onCheckChanged + ")";
    }
}
