/*
 * Immutable view state for the streak goal-completed page: the streak count, the check text, the
 * week shown, and the button's text and ActionDispatcher. It is a value object whose equals and
 * toString cover all five fields. hashCode builds its chain through StringHashHelpers and takes
 * only the streak days from the week.
 */
package app.streak.check;

import app.donation2.ActionDispatcher;

import app.util2.StringHashHelpers;

public final class StreakCheckGoalCompletedPageViewState {
    public final long streakCount;
    public final String streakCheckText;
    public final StreakWeek streakWeek;
    public final String buttonText;
    public final ActionDispatcher onClickButton;

    public StreakCheckGoalCompletedPageViewState(long streakCount, String streakCheckText, StreakWeek streakWeek, String buttonText, ActionDispatcher onClickButton) {
        this.streakCount = streakCount;
        this.streakCheckText = streakCheckText;
        this.streakWeek = streakWeek;
        this.buttonText = buttonText;
        this.onClickButton = onClickButton;
    }

    public boolean equals(Object object) {
        if(this == object)
            return true;
        if(!(object instanceof StreakCheckGoalCompletedPageViewState))
            return false;
        StreakCheckGoalCompletedPageViewState streakCheckGoalCompletedPageViewState;
        // streakCount is compared first, as a primitive. The other four fields use equals and
        // throw NullPointerException if this side's field is null, and they are checked in
        // constructor order.
        boolean result = ((((streakCount == (streakCheckGoalCompletedPageViewState = (StreakCheckGoalCompletedPageViewState) object).streakCount)) && streakCheckText.equals(streakCheckGoalCompletedPageViewState.streakCheckText) && streakWeek.equals(streakCheckGoalCompletedPageViewState.streakWeek)) && buttonText.equals(streakCheckGoalCompletedPageViewState.buttonText)) && onClickButton.equals(streakCheckGoalCompletedPageViewState.onClickButton);
        return result;
    }

    public int hashCode() {
        // Only streakWeek.streakDays goes into the hash, while equals compares whole StreakWeek objects.
        // StreakWeek.equals must therefore imply equal days, or two equal states could hash
        // differently. Long.hashCode starts the chain, so streakCount 3 gives 3 * 31 = 93 as the
        // first seed.
        int i = StringHashHelpers.hashString(StringHashHelpers.hashList(StringHashHelpers.hashString(Long.hashCode(streakCount) * 31, 31, streakCheckText), 31, streakWeek.getStreakDays()), 31, buttonText);
        // onClickButton's hash is added last, without the 31 factor that is passed to the helpers
        // for the other fields.
        return onClickButton.hashCode() + i;
    }

    public String toString() {
        // Lists the five fields in constructor order, showing streakWeek and onClickButton through
        // their own toString.
        StringBuilder sb2 = new StringBuilder();
        sb2.append("StreakCheckGoalCompletedPageViewState(");
        sb2.append("streakCount=").append(streakCount);
        sb2.append(", ");

        sb2.append("streakCheckText=").append(streakCheckText);
        sb2.append(", ");
        sb2.append("streakWeek=").append(streakWeek);
        sb2.append(", ");
        sb2.append("buttonText=").append(buttonText);
        sb2.append(", ");
        sb2.append("onClickButton=").append(onClickButton);
        sb2.append(")");
        return sb2.toString();
    }
}
