/*
 * Continuation for BlessingNetworkClient.typewriteText. On resume it saves the incoming value,
 * adds the sign bit to bitFlags and calls typewriteText again with itself, passing nulls and 0L
 * for the other arguments. The state, text, charDelay, position and total fields are only declared
 * in this class, not set.
 */
package amen.blessed.app.prayer.internal.blessing.main.logic;

import continuations.ContinuationImpl;

import androidx.compose.runtime.MutableState;

public final class VerseLoadContinuation extends ContinuationImpl {
    public MutableState state;
    public CharSequence text;
    public long charDelay;
    public int position;
    public int total;
    public Object result;
    public int bitFlags;
    public final BlessingNetworkClient repository;

    public VerseLoadContinuation(BlessingNetworkClient blessingNetworkClient, ContinuationImpl continuation) {
        super(continuation);
        this.repository = blessingNetworkClient;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.bitFlags |= Integer.MIN_VALUE;
        return this.repository.typewriteText(null, null, 0L, this);
    }
}
