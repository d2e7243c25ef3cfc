/*
 * Suspension frame for RelationController.ʼʼ, with slots for a text, a list, its iterator, a tag
 * and an index that the owner can keep across a suspension; resuming sets the label's sign bit and
 * re-enters ʼʼ with this frame.
 */
package app.chat.conversation;


import java.util.Iterator;
import java.util.List;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class OwnerListContinuation extends ContinuationImpl {
    public String text;
    public List list;
    public Iterator iterator;
    public int label;
    public String tag;
    public Object result;
    public int index;
    public final RelationController owner;

    public OwnerListContinuation(RelationController chatFragment, ContinuationImpl continuation) {
        super(continuation);
        this.owner = chatFragment;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.ʼʼ(null, this);
    }
}
