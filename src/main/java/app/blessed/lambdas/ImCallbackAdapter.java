/*
 * Turns IM SDK completion callbacks into the resumption of a suspended coroutine. A failure
 * resumes the continuation with an ImException built from the error code and description. A plain
 * success resumes it with Unit, and a success carrying a value resumes it with that value as a
 * Long.
 */
package app.blessed.lambdas;

import app.compose.ComposeKeys;
import app.im.ImException;

import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import kotlin.Unit;

public final class ImCallbackAdapter implements V2TIMCallback, V2TIMValueCallback {
    public final kotlinx.coroutines.CancellableContinuation continuation;
    public final int kind;

    public ImCallbackAdapter(kotlinx.coroutines.CancellableContinuation cancellableContinuation, int i) {
        this.kind = i;
        this.continuation = cancellableContinuation;
    }

    @Override
    public final void onError(int i, String str) {
        switch (this.kind) {
            case 0:
                ComposeKeys.resumeWith(n1.u2bb_2.ʿʿ(new ImException(ComposeKeys.concat(i, " ", str))), this.continuation);
                break;
            default:
                ComposeKeys.resumeWith(n1.u2bb_2.ʿʿ(new ImException(ComposeKeys.concat(i, " ", str))), this.continuation);
                break;
        }
    }

    @Override
    public void onSuccess() {
        // A success with no value resumes with Unit.INSTANCE wrapped in s8.u640_2.
        ImGateway.resumeIfActive(this.continuation, Unit.INSTANCE);
    }

    @Override
    public void onSuccess(Object obj) {
        Long l = (Long) obj;
        // A null value resumes with 0L instead, so the waiting coroutine never receives null; a
        // value that is not a Long fails the cast above.
        ImGateway.resumeIfActive(this.continuation, l != null ? l : 0L);
    }
}
