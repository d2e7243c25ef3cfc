/*
 * Resumption frame for BibleReaderViewModel.getSelectedVerses: on resume it records the result,
 * sets the sign bit of suspendFlags and re-enters that method with the owner and itself.
 */
package app.bible;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadContinuation extends ContinuationImpl {
    public Object savedState;
    public Object result;
    public int suspendFlags;
    public final BibleReaderViewModel owner;

    public LoadContinuation(BibleReaderViewModel bibleReaderViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.owner = bibleReaderViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.suspendFlags |= Integer.MIN_VALUE;
        return BibleReaderViewModel.getSelectedVerses(this.owner, this);
    }
}
