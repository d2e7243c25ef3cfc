package app.blessed.lambdas;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import result.ResultBoxKt;

public final class ImSessionContinuationB extends y8.u2bd_2 {

    public ImSessionContinuationB(ImGateway imGateway, y8.u2bd_2 continuation2) {
        super(continuation2);
        this.owner = imGateway;
    }

    public Object result;
    public int labelFlags;
    public final ImGateway owner;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit is set, so the lower label bits keep their value.
        this.labelFlags |= Integer.MIN_VALUE;
        Object searchMessages = this.owner.searchMessages(null, null, this);
        // The suspension marker is returned as it is, and any other result is wrapped in
        // a Result.
        return searchMessages == CoroutineSingletons.COROUTINE_SUSPENDED ? searchMessages : ResultBoxKt.boxResult(searchMessages);
    }
}
