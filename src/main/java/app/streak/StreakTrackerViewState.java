/*
 * Immutable value holder for the streak tracker screen: whether today is clocked in, the streak
 * length, an encouragement text, an emotion image id and a list of days. equals, hashCode and
 * toString each cover all five fields, so two states with equal contents compare equal and hash
 * alike.
 */
package app.streak;

import java.util.ArrayList;

import app.model.StringBuilderKt;

import app.util2.StringHashHelpers;

public final class StreakTrackerViewState {
    public final boolean todayClocked;
    public final long streakDays;
    public final String encourageText;
    public final int emotionImage;
    public final ArrayList days;

    /**
     * Stores the arguments as given; the list is kept by reference, so later changes to it through
     * the caller's reference show up in this state.
     */
    public StreakTrackerViewState(boolean z, long j, String str, int i, ArrayList list) {
        this.todayClocked = z;
        this.streakDays = j;
        this.encourageText = str;
        this.emotionImage = i;
        this.days = list;
    }

    @Override
    public final boolean equals(Object obj) {
        // Identity returns true at once; otherwise the other object must be a
        // StreakTrackerViewState, and the text and list are compared with equals called on this
        // instance's values, so encourageText and days must be non-null here.
        if (this != obj) {
            if (obj instanceof StreakTrackerViewState) {
                StreakTrackerViewState streakTrackerViewState = (StreakTrackerViewState) obj;
                if (this.todayClocked == streakTrackerViewState.todayClocked && this.streakDays == streakTrackerViewState.streakDays && this.encourageText.equals(streakTrackerViewState.encourageText) && this.emotionImage == streakTrackerViewState.emotionImage && this.days.equals(streakTrackerViewState.days)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from the boolean hash times 31, then folds in streakDays, encourageText and
        // emotionImage through StringHashHelpers with multiplier 31; the list's own hash is added
        // last rather than multiplied.
        int result = StringHashHelpers.hashString(StringHashHelpers.hashLong(Boolean.hashCode(this.todayClocked) * 31, 31, this.streakDays), 31, this.encourageText);
        int withEmotion = StringHashHelpers.hashInt(this.emotionImage, result, 31);
        return this.days.hashCode() + withEmotion;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("StreakTrackerViewState(todayClocked=");
        sb.append(this.todayClocked);
        sb.append(", streakDays=");
        sb.append(this.streakDays);
        // The text and emotion image fields are appended through a helper between the streak
        // fields and the days list, so the output keeps the field order of the constructor.
        StringBuilderKt.appendFields(sb, ", encourageText=", this.encourageText, ", emotionImage=", this.emotionImage);
        return sb.append(", days=").append(this.days).append(")").toString();
    }
}
