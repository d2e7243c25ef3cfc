/*
 * Resumes a suspended coroutine from a value callback whose payload is a List. Only type 1 passes
 * the list on as the result. Type 0 and every other value resume with Unit, so the caller only
 * learns that the call finished. Errors resume with an ImException regardless of type.
 */
package app.blessed.lambdas;

import exceptions.ImException;
import utils.ComposeKeys;

import com.tencent.imsdk.v2.V2TIMValueCallback;

import java.util.List;
import kotlin.Unit;

public final class ListResultCallback implements V2TIMValueCallback {
    public final int type;
    public final kotlinx.coroutines.CancellableContinuation continuation;

    public ListResultCallback(kotlinx.coroutines.CancellableContinuation cancellableContinuation, int i) {
        type = i;
        continuation = cancellableContinuation;
    }

    @Override
    public final void onSuccess(Object p0) {
        switch (type) {
            case 0:
                // The cast checks the payload even though the list is not used, so a value that is
                // not a List throws ClassCastException.
                List list = (List) p0;
                ImGateway.resumeIfActive(continuation, Unit.INSTANCE);
                break;
            case 1:
                List list2 = (List) p0;
                ImGateway.resumeIfActive(continuation, list2);
                break;
            default:
                List list3 = (List) p0;
                ImGateway.resumeIfActive(continuation, Unit.INSTANCE);
                break;
        }
    }

    /**
     * The code, a space and the error text are passed to joinParts to form the exception message.
     */
    @Override
    public final void onError(int code, String error) {
        // All three branches are identical.
        switch (type) {
            case 0:
                ComposeKeys.resumeWith(n1.u2bb_2.ʿʿ(new ImException(ComposeKeys.joinParts(code, " ", error))), continuation);
                break;
            case 1:
                ComposeKeys.resumeWith(n1.u2bb_2.ʿʿ(new ImException(ComposeKeys.joinParts(code, " ", error))), continuation);
                break;
            default:
                ComposeKeys.resumeWith(n1.u2bb_2.ʿʿ(new ImException(ComposeKeys.joinParts(code, " ", error))), continuation);
                break;
        }
    }
}
