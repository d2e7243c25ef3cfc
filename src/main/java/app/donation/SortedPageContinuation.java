/*
 * Keeps a saved ToastMessage and a saved view model with the label. The owner's onAppToast is
 * called again with a null first argument and this object.
 */
package app.donation;

import app.cybeza.ToastMessage;
import y8.u2bd_2;

/**
 * Resume state for RoomDetailViewModel.onAppToast. It stores the result, then re-enters with
 * itself.
 */
public final class SortedPageContinuation extends u2bd_2 {
    public int continuationLabel;
    public ToastMessage savedSession;
    public Object result;

    public SortedPageContinuation(RoomDetailViewModel owner, u2bd_2 completion) {
        super(completion);
        this.owner = owner;
    }

    public final RoomDetailViewModel owner;
    public RoomDetailViewModel savedSource;

    @Override
    public Object invokeSuspend(Object $result) {
        result = $result;
        // -2147483648 is Integer.MIN_VALUE, so the OR adds the sign bit and keeps the lower bits.
        continuationLabel |= -2147483648;
        return owner.onAppToast(null, this);
    }
}
