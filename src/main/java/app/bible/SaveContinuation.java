/*
 * Resumption frame for BibleReaderViewModel.getPageNavigation: on resume it records the result,
 * sets the sign bit of suspendFlags and re-enters that method; savedIndex is not touched in this
 * class.
 */
package app.bible;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SaveContinuation extends ContinuationImpl {
    public Object result;
    public final BibleReaderViewModel owner;
    public int savedIndex;
    public int suspendFlags;

    public SaveContinuation(BibleReaderViewModel bibleReaderViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.owner = bibleReaderViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.suspendFlags |= Integer.MIN_VALUE;
        return BibleReaderViewModel.getPageNavigation(this.owner, this);
    }
}
