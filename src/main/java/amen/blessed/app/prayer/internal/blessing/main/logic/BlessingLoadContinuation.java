/*
 * Continuation for BlessingController.loadBlessing$spiritual: when resumed, it stores the incoming
 * value and calls that method again with itself.
 */
package amen.blessed.app.prayer.internal.blessing.main.logic;

import continuations.ContinuationImpl;

public final class BlessingLoadContinuation
extends ContinuationImpl {
    public int stage;
    public int bitFlags;
    public final BlessingController blessingLoader;
    public Object result;

    public BlessingLoadContinuation(BlessingController bibleViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.blessingLoader = bibleViewModel;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // The sign bit is added to the existing flags before re-entry, and result is stored first
        // so the value is in place when the method runs again.
        this.bitFlags = Integer.MIN_VALUE | this.bitFlags;
        return BlessingController.loadBlessing$spiritual(this.blessingLoader, null, this);
    }
}
