package app.donation;

import app.cybeza.LineUpCountChanged;
import y8.u2bd_2;

/**
 * Resume state for RoomViewModel.applySpeakingState, passed back as the last argument on resume.
 */
public final class CountContinuation extends u2bd_2 {
    public int continuationLabel;
    public LineUpCountChanged savedDetail;
    public RoomViewModel savedCount;
    public Object result;

    public CountContinuation(RoomViewModel owner, u2bd_2 completion) {
        super(completion);
        this.owner = owner;
    }

    public final RoomViewModel owner;

    @Override
    public Object invokeSuspend(Object $result) {
        result = $result;
        // Only the top bit is added. The other label bits stay intact.
        continuationLabel |= -2147483648;
        return RoomViewModel.applySpeakingState(owner, null, this);
    }
}
