package app.room.editor;

import functions.ActionCallback;

import common.Unit;

import app.api.BaseViewModel;

import composition.BooleanState;

/**
 * Runs one of four reset steps on the owning view model. Each step returns Unit.
 */
public final class EditorResetAction implements ActionCallback {
    // Selects which of the bundled callbacks this instance runs.
    public final int variant;
    public final EditorScheduleViewModel owner;

    public EditorResetAction(EditorScheduleViewModel editorScheduleViewModel, int i) {
        this.variant = i;
        this.owner = editorScheduleViewModel;
    }

    @Override // functions.ActionCallback
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                ((BooleanState) this.owner.isSubmitting).setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 1:
                ((BooleanState) this.owner.isDurationPickerShown).setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 2:
                BaseViewModel.resetLoadingFlags(this.owner);
                return Unit.INSTANCE;
            // Any variant other than 0, 1 or 2, negatives included, cancels the owner's jobs.
            default:
                this.owner.cancelJobs();
                return Unit.INSTANCE;
        }
    }
}
