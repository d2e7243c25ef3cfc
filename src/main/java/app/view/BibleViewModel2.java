/*
 * Holds state between suspensions of NotificationBuilder.runSuspend. On resumption it stores the
 * result, marks labelBits and calls runSuspend again with itself.
 */
package app.view;

import u2cfu640.uff9euff9e_2;

import y8.u2bd_2;

public final class BibleViewModel2 extends u2bd_2 {
    public ba.u2bd_2 request;
    public uff9euff9e_2 scope;
    public int labelBits;
    public Object result;
    public final NotificationBuilder owner;

    public BibleViewModel2(NotificationBuilder notificationBuilder, u2bd_2 continuation) {
        super(continuation);
        this.owner = notificationBuilder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Integer.MIN_VALUE sets only the top bit, so the lower label bits are kept.
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.runSuspend(this);
    }
}
