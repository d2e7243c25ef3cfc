/*
 * Resumption frame for BibleReaderViewModel.updateNoteDialog: on resume it records the result,
 * sets the sign bit of suspendFlags and re-enters that method with null, false and itself.
 */
package app.bible;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.List;

public final class ToggleContinuation extends ContinuationImpl {
    public boolean force;
    public Object result;
    public List verses;
    public final BibleReaderViewModel owner;
    public int suspendFlags;
    public BibleVerse verse;

    public ToggleContinuation(BibleReaderViewModel bibleReaderViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.owner = bibleReaderViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.suspendFlags |= Integer.MIN_VALUE;
        return BibleReaderViewModel.updateNoteDialog(this.owner, null, false, this);
    }
}
