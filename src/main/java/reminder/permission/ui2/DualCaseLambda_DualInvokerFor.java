/*
 * Acts as a two-argument function whose only supported kind, 7, passes the page route and the
 * comment to the bound receiver's like-state reversal and returns Unit.
 */
package reminder.permission.ui2;

import app.analytics2.PageRoute;
import comments.DailyVerseSubComment;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import reflect.FunctionRef;

/**
 * A compiled two-argument method reference, by kind: 7 is
 * DailyVerseSubComment.reversalSubCommentLikeState(page, comment) on the bound receiver.
 */
public final class DualCaseLambda_DualInvokerFor extends FunctionRef implements Function2 {
    public final int kind;

    public DualCaseLambda_DualInvokerFor(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        // Any other kind fails with IllegalArgumentException before the receiver or the arguments
        // are cast.
        if (kind != 7) {
            throw new IllegalArgumentException("DualCaseLambda_DualInvokerFor kind " + kind);
        }
        ((DailyVerseSubComment) this.receiver).reversalSubCommentLikeState((PageRoute) p1, p2);
        return Unit.INSTANCE;
    }
}
