package app.streak.check;

import db.ComposeHelpers;

import runtime.RankingList;

import app.donation.ActionDispatcher;

public final class NotificationState extends ComposeHelpers {
    public final RankingList checked;
    public final ActionDispatcher onCheckChanged;



    public NotificationState(RankingList checked, ActionDispatcher onCheckChanged) {
        this.checked = checked;
        this.onCheckChanged = onCheckChanged;
    }


    /**
     * The instanceof check means a NotificationState never equals a LockScreenState, even when
     * both fields match. Null fields make equals throw.
     */
    public boolean equals(Object object) {
        if(this == object)
            return true;
        if(!(object instanceof NotificationState))
            return false;
        NotificationState notificationState;
        boolean result = checked.equals((notificationState = (NotificationState) object).checked) && onCheckChanged.equals(notificationState.onCheckChanged);
        return result;
    }


    public int hashCode() {
        // Computed as checked.hashCode() * 31 + onCheckChanged.hashCode(), matching the fields
        // that equals compares.
        return onCheckChanged.hashCode() + checked.hashCode() * 31;
    }


    public String toString() {
        return "Notification(checked=" + checked + ", onCheckChanged=" + onCheckChanged + ")";
    }
}
