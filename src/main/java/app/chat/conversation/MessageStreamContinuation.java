/*
 * Suspension frame for RelationController.ʿʿ: besides the resume value and label, it has fields
 * for a message, a ConversationInfo batch, an iterator, a tag and an index, which the owner method
 * can use to keep its place in an iteration across a suspension.
 */
package app.chat.conversation;


import app.conversation.ConversationInfo;
import java.util.Iterator;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class MessageStreamContinuation extends ContinuationImpl {
    public String message;
    public ConversationInfo batch;
    public Iterator iterator;
    public int label;
    public String tag;
    public Object result;
    public int index;
    public final RelationController owner;

    public MessageStreamContinuation(RelationController chatFragment, ContinuationImpl continuation) {
        super(continuation);
        this.owner = chatFragment;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object outcome = this.owner.ʿʿ(null, this);
        return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : outcome;
    }
}
