/*
 * Resume state for RoomAnchorViewModel.processUserRequests; a list, its iterator, a name, a flag
 * and an index are held across suspension.
 */
package anchor.mute;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.Iterator;
import java.util.List;

public final class ListIterationState extends ContinuationImpl {
    public final RoomAnchorViewModel owner;
    public List items;
    public Iterator iterator;
    public String name;
    public boolean flag;
    public int index;
    public Object result;
    public int label;

    public ListIterationState(RoomAnchorViewModel owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        // Re-entry passes null as the first argument and this object as the continuation.
        return owner.processUserRequests(null, this);
    }
}
