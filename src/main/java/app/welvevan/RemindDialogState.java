/*
 * Holds a suspended showAd call's resumption data. When resumed, it stores the result and
 * re-enters the owner's showAd with itself as the continuation.
 */
package app.welvevan;

import androidx.appcompat.app.AppCompatActivity;

import app.coroutine.Continuation2;

public final class RemindDialogState extends Continuation2 {
    public AppCompatActivity activity;
    public int label;
    public Object result;
    public final AppOpenAdManager owner;

    public RemindDialogState(AppOpenAdManager owner, Continuation2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // ORing in Integer.MIN_VALUE sets only the top bit and keeps the lower bits, so a label of
        // 1 becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return this.owner.showAd(null, this);
    }
}
