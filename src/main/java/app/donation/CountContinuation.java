/*
 * Keeps the label, a saved LineUpCountChanged and a saved view model between suspensions.
 * invokeSuspend records the result before calling back in.
 */
package app.donation;

import app.cybeza.LineUpCountChanged;
import y8.u2bd_2;

/**
 * Resume state for LantaRenBarrageViewModel.onLineUpCountChanged, passed back as the last argument on resume.
 */
public final class CountContinuation extends u2bd_2 {
    public int continuationLabel;
    public LineUpCountChanged savedDetail;
    public LantaRenBarrageViewModel savedCount;
    public Object result;

    public CountContinuation(LantaRenBarrageViewModel owner, u2bd_2 completion) {
        super(completion);
        this.owner = owner;
    }

    public final LantaRenBarrageViewModel owner;

    @Override
    public Object invokeSuspend(Object $result) {
        result = $result;
        // -2147483648 equals Integer.MIN_VALUE, so the OR adds the sign bit and keeps the rest of
        // the label.
        continuationLabel |= -2147483648;
        // On this path the first parameter is passed as null.
        return owner.onLineUpCountChanged(null, this);
    }
}
