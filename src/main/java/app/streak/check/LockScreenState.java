package app.streak.check;

import db.ComposeHelpers;

import runtime.RankingList;

import app.donation.ActionDispatcher;

public final class LockScreenState extends ComposeHelpers {
    public final RankingList checked;
    public final ActionDispatcher onCheckChanged;

    public LockScreenState(RankingList checked, ActionDispatcher onCheckChanged) {
        this.checked = checked;
        this.onCheckChanged = onCheckChanged;

    }


    /**
     * Equal only to another LockScreenState with equal checked and onCheckChanged. Both fields
     * must be non-null, or equals and hashCode throw.
     */
    public boolean equals(Object object) {
        if(this == object)
            return true;
        if(!(object instanceof LockScreenState))
            return false;
        LockScreenState lockScreenState;
        boolean result = checked.equals((lockScreenState = (LockScreenState) object).checked) && onCheckChanged.equals(lockScreenState.onCheckChanged);
        return result;
    }

    public int hashCode() {
        // Computed as checked.hashCode() * 31 + onCheckChanged.hashCode(), using the same two
        // fields that equals compares.
        return onCheckChanged.hashCode() + checked.hashCode() * 31;
    }


    public String toString() {
        return "LockScreen(" + "checked=" + checked + ", " + "onCheckChanged=" + onCheckChanged + ")";
    }
}
