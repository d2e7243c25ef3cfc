/*
 * Packages one of four no-argument actions on an EditorScheduleViewModel as a Function0, so the
 * owner's reset steps can be passed as callbacks; the variant fixed at construction picks the
 * action, and every branch returns Unit.
 */
package app.room.editor;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import app.api.BaseViewModel;

import androidx.compose.runtime.MutableState;

public final class EditorResetAction implements Function0 {
    // Selects which of the bundled callbacks this instance runs.
    public final int variant;
    public final EditorScheduleViewModel owner;

    public EditorResetAction(EditorScheduleViewModel editorScheduleViewModel, int i) {
        this.variant = i;
        this.owner = editorScheduleViewModel;
    }

    @Override // functions.ActionCallback
    public final Object invoke() {
        // Variants 0 and 1 hide the time and duration pickers by writing false into their state
        // holders, 2 clears loading flags, and any other value, such as 3 or -1, cancels jobs.
        switch (this.variant) {
            case 0:
                ((MutableState) this.owner.isTimePickerShown).setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 1:
                ((MutableState) this.owner.isDurationPickerShown).setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 2:
                BaseViewModel.resetLoadingFlags(this.owner);
                return Unit.INSTANCE;
            default:
                this.owner.cancelJobs();
                return Unit.INSTANCE;
        }
    }
}
