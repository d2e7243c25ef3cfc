/*
 * Bundles a page's callbacks into one immutable value object. It holds twenty-one no-argument
 * Function0 handlers and two one-argument Function1 handlers, all stored once by the constructor
 * and never reassigned. Nothing here invokes a callback; the class only carries them to whoever
 * renders or drives the page. The fields are declared alphabetically, but equals, hashCode and
 * toString all walk them in constructor-parameter order, so the constructor's order is the one to
 * follow when adding a field.
 */
package app.dispatch3;

import app.dispatch3.ActionDispatcher;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class MePageActionViewState {

    public final Function0 onClickAchievement;

    public final Function0 onClickBibleBookmarks;

    public final Function0 onClickBibleHighlights;

    public final Function0 onClickBibleNotes;

    public final Function0 onClickBibleStudyProgress;

    public final Function0 onClickCollections;

    public final Function0 onClickCommentList;

    public final Function0 onClickDarkMode;

    public final Function0 onClickFeedback;

    public final Function0 onClickMyBalance;

    public final Function0 onClickMyGifts;

    /**
     * Raw Function1, so its single argument type is not checked at compile time; callers and the
     * stored function must agree on it.
     */
    public final Function1 onClickProfileEdit;

    public final Function0 onClickRateUs;

    public final Function0 onClickSettings;

    public final Function0 onClickShareApp;

    public final Function0 onClickWidget;

    /**
     * First constructor parameter, so it is the seed value that every later field is folded onto
     * in hashCode.
     */
    public final Function0 onPageResume;

    public final Function0 showFollowerList;

    public final Function0 showFollowingList;

    /**
     * The second of the two one-argument callbacks; every other field takes no argument.
     */
    public final Function1 showLoginTipsDialog;

    public final Function0 showRemindNotificationDialog;

    public final Function0 tryCompleteProfile;

    public final Function0 tryOpenRemind;

    /**
     * References are stored exactly as passed, with no null checks. Because all but two parameters
     * share the type Function0, swapping two arguments still compiles and silently wires a handler
     * to the wrong action, so call sites must match this order exactly.
     */
    public MePageActionViewState(Function0 onPageResume, Function1 showLoginTipsDialog, Function1 onClickProfileEdit, Function0 tryCompleteProfile, Function0 showFollowingList, Function0 showFollowerList, Function0 tryOpenRemind, Function0 showRemindNotificationDialog, Function0 onClickCollections, Function0 onClickMyBalance, Function0 onClickMyGifts, Function0 onClickBibleStudyProgress, Function0 onClickAchievement, Function0 onClickBibleNotes, Function0 onClickBibleBookmarks, Function0 onClickBibleHighlights, Function0 onClickCommentList, Function0 onClickDarkMode, Function0 onClickRateUs, Function0 onClickFeedback, Function0 onClickShareApp, Function0 onClickWidget, Function0 onClickSettings) {
        this.onPageResume = onPageResume;
        this.showLoginTipsDialog = showLoginTipsDialog;
        this.onClickProfileEdit = onClickProfileEdit;
        this.tryCompleteProfile = tryCompleteProfile;
        this.showFollowingList = showFollowingList;
        this.showFollowerList = showFollowerList;
        this.tryOpenRemind = tryOpenRemind;
        this.showRemindNotificationDialog = showRemindNotificationDialog;
        this.onClickCollections = onClickCollections;
        this.onClickMyBalance = onClickMyBalance;
        this.onClickMyGifts = onClickMyGifts;
        this.onClickBibleStudyProgress = onClickBibleStudyProgress;
        this.onClickAchievement = onClickAchievement;
        this.onClickBibleNotes = onClickBibleNotes;
        this.onClickBibleBookmarks = onClickBibleBookmarks;
        this.onClickBibleHighlights = onClickBibleHighlights;
        this.onClickCommentList = onClickCommentList;
        this.onClickDarkMode = onClickDarkMode;
        this.onClickRateUs = onClickRateUs;
        this.onClickFeedback = onClickFeedback;
        this.onClickShareApp = onClickShareApp;
        this.onClickWidget = onClickWidget;
        this.onClickSettings = onClickSettings;
    }

    @Override
    public final boolean equals(Object obj) {
        // Identity shortcut that skips the twenty-three field comparisons when both references are
        // the same object.
        if (this == obj) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false rather than throwing.
        if (!(obj instanceof MePageActionViewState)) {
            return false;
        }
        MePageActionViewState other = (MePageActionViewState) obj;
        // Compares the fields pairwise in constructor order and stops at the first mismatch. Each
        // callback is compared through its own equals. Every field on this side must be non-null,
        // or a NullPointerException is thrown.
        return this.onPageResume.equals(other.onPageResume) && this.showLoginTipsDialog.equals(other.showLoginTipsDialog) && this.onClickProfileEdit.equals(other.onClickProfileEdit) && this.tryCompleteProfile.equals(other.tryCompleteProfile) && this.showFollowingList.equals(other.showFollowingList) && this.showFollowerList.equals(other.showFollowerList) && this.tryOpenRemind.equals(other.tryOpenRemind) && this.showRemindNotificationDialog.equals(other.showRemindNotificationDialog) && this.onClickCollections.equals(other.onClickCollections) && this.onClickMyBalance.equals(other.onClickMyBalance) && this.onClickMyGifts.equals(other.onClickMyGifts) && this.onClickBibleStudyProgress.equals(other.onClickBibleStudyProgress) && this.onClickAchievement.equals(other.onClickAchievement) && this.onClickBibleNotes.equals(other.onClickBibleNotes) && this.onClickBibleBookmarks.equals(other.onClickBibleBookmarks) && this.onClickBibleHighlights.equals(other.onClickBibleHighlights) && this.onClickCommentList.equals(other.onClickCommentList) && this.onClickDarkMode.equals(other.onClickDarkMode) && this.onClickRateUs.equals(other.onClickRateUs) && this.onClickFeedback.equals(other.onClickFeedback) && this.onClickShareApp.equals(other.onClickShareApp) && this.onClickWidget.equals(other.onClickWidget) && this.onClickSettings.equals(other.onClickSettings);
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier fold in constructor order: start with onPageResume's hash, then
        // for each next field multiply by 31 and add that field's hash, with onClickSettings added
        // last unmultiplied. With only two fields hashing to 1 and 2 the result would be 1*31+2 =
        // 33. Overflow wraps silently, which is harmless for a hash. Any null field throws here
        // too.
        return this.onClickSettings.hashCode() + ((this.onClickWidget.hashCode() + ((this.onClickShareApp.hashCode() + ((this.onClickFeedback.hashCode() + ((this.onClickRateUs.hashCode() + ((this.onClickDarkMode.hashCode() + ((this.onClickCommentList.hashCode() + ((this.onClickBibleHighlights.hashCode() + ((this.onClickBibleBookmarks.hashCode() + ((this.onClickBibleNotes.hashCode() + ((this.onClickAchievement.hashCode() + ((this.onClickBibleStudyProgress.hashCode() + ((this.onClickMyGifts.hashCode() + ((this.onClickMyBalance.hashCode() + ((this.onClickCollections.hashCode() + ((this.showRemindNotificationDialog.hashCode() + ((this.tryOpenRemind.hashCode() + ((this.showFollowerList.hashCode() + ((this.showFollowingList.hashCode() + ((this.tryCompleteProfile.hashCode() + ((this.onClickProfileEdit.hashCode() + ((this.showLoginTipsDialog.hashCode() + (this.onPageResume.hashCode() * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        // Lists every field in constructor order using each callback's own toString, so the text
        // depends on how those function objects print.
        return "MePageActionViewState(onPageResume=" + this.onPageResume + ", showLoginTipsDialog=" + this.showLoginTipsDialog + ", onClickProfileEdit=" + this.onClickProfileEdit + ", tryCompleteProfile=" + this.tryCompleteProfile + ", showFollowingList=" + this.showFollowingList + ", showFollowerList=" + this.showFollowerList + ", tryOpenRemind=" + this.tryOpenRemind + ", showRemindNotificationDialog=" + this.showRemindNotificationDialog + ", onClickCollections=" + this.onClickCollections + ", onClickMyBalance=" + this.onClickMyBalance + ", onClickMyGifts=" + this.onClickMyGifts + ", onClickBibleStudyProgress=" + this.onClickBibleStudyProgress + ", onClickAchievement=" + this.onClickAchievement + ", onClickBibleNotes=" + this.onClickBibleNotes + ", onClickBibleBookmarks=" + this.onClickBibleBookmarks + ", onClickBibleHighlights=" + this.onClickBibleHighlights + ", onClickCommentList=" + this.onClickCommentList + ", onClickDarkMode=" + this.onClickDarkMode + ", onClickRateUs=" + this.onClickRateUs + ", onClickFeedback=" + this.onClickFeedback + ", onClickShareApp=" + this.onClickShareApp + ", onClickWidget=" + this.onClickWidget + ", onClickSettings=" + this.onClickSettings + ")";
    }
}
