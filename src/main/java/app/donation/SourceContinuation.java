/*
 * Holds just the label and the last result. invokeSuspend calls the owner's awaitUiUpdate again
 * with this object as its only argument.
 */
package app.donation;

import y8.u2bd_2;

/**
 * Resume state for RoomDetailBase.awaitUiUpdate, which receives this object on resume.
 */
public final class SourceContinuation extends u2bd_2 {
    public int continuationLabel;
    public Object result;

    public SourceContinuation(RoomDetailViewModel owner, u2bd_2 completion) {
        super(completion);
        this.owner = owner;
    }

    public final RoomDetailViewModel owner;

    @Override
    public Object invokeSuspend(Object $result) {
        result = $result;
        // Sets the sign bit and keeps the label's lower bits.
        continuationLabel |= -2147483648;

        return owner.awaitUiUpdate(this);
    }
}
