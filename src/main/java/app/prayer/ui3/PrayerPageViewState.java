/*
 * Bundles everything the prayer page reads and triggers. Four Compose MutableState holders carry
 * the recording state, prayer text, the bgmOn flag and the countdown tip text. Ten UiAction
 * handlers cover recording, dialogs and toolbar clicks. Because the holders are fixed references,
 * their values can change while this object stays the same. toString, hashCode and equals each
 * walk all fourteen fields in declaration order.
 */
package app.prayer.ui3;

import androidx.compose.runtime.MutableState;

public final class PrayerPageViewState {
    /**
     * These four holders are read by the page as observable values; equality and hashing below use
     * the holders themselves, not a snapshot taken at construction.
     */
    public final MutableState<RecordingState> recordState;
    public final MutableState<PrayerTextViewState> prayerTextViewState;
    public final MutableState<Boolean> bgmOn;
    public final MutableState<String> countDownTimeTips;
    /**
     * The remaining ten fields are plain handlers; nothing in this class links startRecord or
     * stopRecord to recordState.
     */
    public final UiAction startRecord;
    public final UiAction stopRecord;
    public final UiAction showPrayTipsDialogIfNeed;
    public final UiAction showPermissionDialog;
    public final UiAction onClickBackIcon;
    public final UiAction onClickCloseIcon;
    public final UiAction onClickQuestionIcon;
    public final UiAction onClickMusicIcon;
    public final UiAction onClickEditPrayerRecord;
    public final UiAction onClickJustSaveAndExit;

    /**
     * Each argument is stored as given, with no null check. hashCode and equals later dereference
     * every one, so all fourteen must be non-null.
     */
    public PrayerPageViewState(
        MutableState<RecordingState> recordState,
        MutableState<PrayerTextViewState> prayerTextViewState,
        MutableState<Boolean> bgmOn,
        MutableState<String> countDownTimeTips,
        UiAction startRecord,
        UiAction stopRecord,
        UiAction showPrayTipsDialogIfNeed,
        UiAction showPermissionDialog,
        UiAction onClickBackIcon,
        UiAction onClickCloseIcon,
        UiAction onClickQuestionIcon,
        UiAction onClickMusicIcon,
        UiAction onClickEditPrayerRecord,
        UiAction onClickJustSaveAndExit) {

        this.recordState = recordState;
        this.prayerTextViewState = prayerTextViewState;
        this.bgmOn = bgmOn;
        this.countDownTimeTips = countDownTimeTips;
        this.startRecord = startRecord;
        this.stopRecord = stopRecord;
        this.showPrayTipsDialogIfNeed = showPrayTipsDialogIfNeed;
        this.showPermissionDialog = showPermissionDialog;
        this.onClickBackIcon = onClickBackIcon;
        this.onClickCloseIcon = onClickCloseIcon;
        this.onClickQuestionIcon = onClickQuestionIcon;
        this.onClickMusicIcon = onClickMusicIcon;
        this.onClickEditPrayerRecord = onClickEditPrayerRecord;
        this.onClickJustSaveAndExit = onClickJustSaveAndExit;
    }

    @Override
    public String toString() {
        // Fields appear in constructor order, and each holder and handler is printed through its
        // own toString.
        return "PrayerPageViewState(recordState=" + this.recordState + ", " +
                "prayerTextViewState=" + this.prayerTextViewState + ", " +
                "bgmOn=" + this.bgmOn + ", " +
                "countDownTimeTips=" + this.countDownTimeTips + ", " +
                "startRecord=" + this.startRecord + ", " +
                "stopRecord=" + this.stopRecord + ", " +
                "showPrayTipsDialogIfNeed=" + this.showPrayTipsDialogIfNeed + ", " +
                "showPermissionDialog=" + this.showPermissionDialog + ", " +
                "onClickBackIcon=" + this.onClickBackIcon + ", " +
                "onClickCloseIcon=" + this.onClickCloseIcon + ", " +
                "onClickQuestionIcon=" + this.onClickQuestionIcon + ", " +
                "onClickMusicIcon=" + this.onClickMusicIcon + ", " +
                "onClickEditPrayerRecord=" + this.onClickEditPrayerRecord + ", " +
                "onClickJustSaveAndExit=" + this.onClickJustSaveAndExit + ")";
    }

    @Override
    public int hashCode() {
        // The hash is seeded with recordState's hash, and each later field applies result = 31 *
        // result + hash with int overflow wrapping. Order matters: hashes 1 then 2 give 33, while
        // 2 then 1 give 63.
        int result = this.recordState.hashCode();
        result = 31 * result + this.prayerTextViewState.hashCode();
        result = 31 * result + this.bgmOn.hashCode();
        result = 31 * result + this.countDownTimeTips.hashCode();
        result = 31 * result + this.startRecord.hashCode();
        result = 31 * result + this.stopRecord.hashCode();
        result = 31 * result + this.showPrayTipsDialogIfNeed.hashCode();
        result = 31 * result + this.showPermissionDialog.hashCode();
        result = 31 * result + this.onClickBackIcon.hashCode();
        result = 31 * result + this.onClickCloseIcon.hashCode();
        result = 31 * result + this.onClickQuestionIcon.hashCode();
        result = 31 * result + this.onClickMusicIcon.hashCode();
        result = 31 * result + this.onClickEditPrayerRecord.hashCode();
        result = 31 * result + this.onClickJustSaveAndExit.hashCode();
        return result;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        // instanceof also rejects null, so equals(null) returns false before any field is touched.
        if (!(other instanceof PrayerPageViewState)) return false;

        PrayerPageViewState state = (PrayerPageViewState) other;
        // The comparison short-circuits at the first unequal field, in declaration order, so later
        // fields of the receiver are not examined once one differs.
        return this.recordState.equals(state.recordState) &&
                this.prayerTextViewState.equals(state.prayerTextViewState) &&
                this.bgmOn.equals(state.bgmOn) &&
                this.countDownTimeTips.equals(state.countDownTimeTips) &&
                this.startRecord.equals(state.startRecord) &&
                this.stopRecord.equals(state.stopRecord) &&
                this.showPrayTipsDialogIfNeed.equals(state.showPrayTipsDialogIfNeed) &&
                this.showPermissionDialog.equals(state.showPermissionDialog) &&
                this.onClickBackIcon.equals(state.onClickBackIcon) &&
                this.onClickCloseIcon.equals(state.onClickCloseIcon) &&
                this.onClickQuestionIcon.equals(state.onClickQuestionIcon) &&
                this.onClickMusicIcon.equals(state.onClickMusicIcon) &&
                this.onClickEditPrayerRecord.equals(state.onClickEditPrayerRecord) &&
                this.onClickJustSaveAndExit.equals(state.onClickJustSaveAndExit);
    }
}
