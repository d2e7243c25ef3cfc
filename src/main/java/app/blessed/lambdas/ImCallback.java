/*
 * Turns Tencent IM SDK callbacks into resumptions of a suspended coroutine. Each instance holds
 * the CancellableContinuation to resume and a callbackType fixed at construction. Type 0 first
 * reports the outcome on ConversationRepository.eventBus and then resumes through
 * ConversationRepository.resumeWithResult. Any other type resumes directly with Unit, an
 * ImException failure or a list.
 */
package app.blessed.lambdas;

import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import java.util.List;

import common.ComposeKeys;

import errors.ImException;

import kotlin.Unit;


import kotlinx.coroutines.CancellableContinuation;

public final class ImCallback implements V2TIMCallback, V2TIMValueCallback {
    /**
     * 0 selects the path that reports to the event bus and ends in resumeWithResult. Every other
     * value takes the direct path.
     */
    public final int callbackType;
    public final CancellableContinuation continuation;

    public ImCallback(CancellableContinuation cancellableContinuation, int i) {
        this.callbackType = i;
        this.continuation = cancellableContinuation;
    }

    @Override // com.tencent.imsdk.v2.V2TIMCallback
    public final void onError(int i, String str) {
        switch (this.callbackType) {
            case 0:
                ConversationRepository.eventBus.postStatus(new ImLogMessage(i, str, 1));
                // A null SDK message becomes an empty string, so FailedResult always holds text
                // next to the error code.
                FailedResult failedResult = new FailedResult(i, str == null ? "" : str);
                ConversationRepository.resumeWithResult(this.continuation, failedResult);
                break;
            default:
                // For other types the continuation is resumed with an ImException whose text is
                // built by ComposeKeys.join from the code, a space and the message.
                ComposeKeys.resumeWith(n1.u2bb_2.ʿʿ(new ImException(ComposeKeys.join(i, " ", str))), this.continuation);
                break;
        }
    }

    @Override // com.tencent.imsdk.v2.V2TIMCallback
    public void onSuccess() {
        switch (this.callbackType) {
            case 0:
                ConversationRepository.eventBus.postStatus(ImStatusMessage.LOGOUT_SUCCESS);
                CancellableContinuation cancellableContinuation = this.continuation;
                PageRouter pageRouter = PageRouter.INSTANCE;
                // Type 0 uses PageRouter.INSTANCE as the success value it resumes with.
                ConversationRepository.resumeWithResult(cancellableContinuation, pageRouter);
                break;
            default:
                CancellableContinuation cancellableContinuation2 = this.continuation;
                Object result = Unit.INSTANCE;
                ImGateway.resumeIfActive(cancellableContinuation2, result);
                break;
        }
    }

    @Override // com.tencent.imsdk.v2.V2TIMValueCallback
    public void onSuccess(Object obj) {
        // Runs the same way for every callbackType. A non-List value throws ClassCastException,
        // and null resumes with an empty list instead.
        List list = (List) obj;
        if (list == null) {
            list = kotlin.collections.CollectionsKt.emptyList();
        }
        Object result = list;
        ImGateway.resumeIfActive(this.continuation, result);
    }
}
