/*
 * Resumes a suspended coroutine from IM SDK callbacks, with kind choosing the behaviour. Kind 0
 * posts login log messages to the event bus and resumes with a result object on both failure and
 * success. Other kinds resume with an ImException on error or with Unit on plain success. A
 * success carrying a value always resumes with it as a List.
 */
package app.blessed.lambdas;

import app.compose.ComposeKeys;
import app.im.ImException;

import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import java.util.List;
import kotlin.Unit;

public final class ImLoginCallback implements V2TIMCallback, V2TIMValueCallback {
    public final kotlinx.coroutines.CancellableContinuation continuation;
    public final int kind;

    public ImLoginCallback(kotlinx.coroutines.CancellableContinuation cancellableContinuation, int i) {
        this.kind = i;
        this.continuation = cancellableContinuation;
    }

    @Override
    public final void onError(int i, String str) {
        switch (this.kind) {
            case 0:
                // An ImLogMessage of kind 0 supplies the failure text, e.g. code 5 and "bad" give
                // "loginTheImSDK onError, code: 5 desc: bad ".
                ConversationRepository.eventBus.post(new ImLogMessage(i, str, 0));
                // A null description becomes an empty string before the code and text are wrapped
                // in an InsetLambda as the result.
                ConversationRepository.resumeWithResult(this.continuation, new InsetLambda(i, str == null ? "" : str));
                return;
            case 1:
                ComposeKeys.resumeWith(n1.u2bb_2.ʿʿ(new ImException(ComposeKeys.concat(i, " ", str))), this.continuation);
                return;
            default:
                ComposeKeys.resumeWith(n1.u2bb_2.ʿʿ(new ImException(ComposeKeys.concat(i, " ", str))), this.continuation);
                return;
        }
    }

    @Override
    public void onSuccess() {
        switch (this.kind) {
            case 0:
                ConversationRepository.eventBus.post(ImStatusMessage.LOGIN_SUCCESS);
                // Login success resumes with PageRouter.INSTANCE, not Unit.
                ConversationRepository.resumeWithResult(this.continuation, PageRouter.INSTANCE);
                return;
            default:
                ImGateway.resumeIfActive(this.continuation, Unit.INSTANCE);
                return;
        }
    }

    @Override
    public void onSuccess(Object obj) {
        ImGateway.resumeIfActive(this.continuation, (List) obj);
    }
}
