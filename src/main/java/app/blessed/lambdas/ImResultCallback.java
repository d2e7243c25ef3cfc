/*
 * Resumes a suspended coroutine from an SDK callback. With type 0, the one-argument onSuccess
 * casts the value to List and resumes with Unit, so the list is not passed on. Any other type
 * casts the value to V2TIMConversation and resumes with it. The no-argument onSuccess always
 * resumes with Unit, and onError resumes with an ImException whatever the type.
 */
package app.blessed.lambdas;

import exceptions.ImException;
import utils.ComposeKeys;

import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import java.util.List;
import kotlin.Unit;

public final class ImResultCallback implements V2TIMValueCallback, V2TIMCallback {
    public final int type;
    public final kotlinx.coroutines.CancellableContinuation continuation;

    public ImResultCallback(kotlinx.coroutines.CancellableContinuation cancellableContinuation, int i) {
        type = i;
        continuation = cancellableContinuation;
    }

    @Override
    public void onSuccess(Object p0) {
        switch (type) {
            case 0:
                // The cast still runs, so a value that is not a List throws ClassCastException
                // before the continuation is resumed.
                List result = (List) p0;
                ImGateway.resumeIfActive(continuation, Unit.INSTANCE);
                break;
            default:
                V2TIMConversation conversation = (V2TIMConversation) p0;
                ImGateway.resumeIfActive(continuation, conversation);
                break;
        }
    }

    @Override
    public void onError(int code, String error) {
        // All three branches build the same exception from the code, a space and the error text,
        // so type does not change the failure result.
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

    @Override
    public void onSuccess() {
        ImGateway.resumeIfActive(continuation, Unit.INSTANCE);
    }
}
