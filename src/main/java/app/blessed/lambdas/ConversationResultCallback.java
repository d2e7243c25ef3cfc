/*
 * Turns a callback-style SDK call into the result of a suspended coroutine. The no-argument
 * onSuccess resumes the stored continuation with Unit. The one-argument onSuccess resumes it with
 * the value cast to V2TIMConversationResult. Both go through ImGateway.resumeIfActive, and onError
 * resumes the continuation with an ImException instead.
 */
package app.blessed.lambdas;

import exceptions.ImException;
import utils.ComposeKeys;

import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMConversationResult;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import kotlin.Unit;

public final class ConversationResultCallback implements V2TIMCallback, V2TIMValueCallback {
    public final int type;
    public final kotlinx.coroutines.CancellableContinuation continuation;

    public ConversationResultCallback(kotlinx.coroutines.CancellableContinuation cancellableContinuation, int i) {
        type = i;
        continuation = cancellableContinuation;
    }

    @Override
    public void onSuccess(Object p0) {
        // A payload of any other type throws ClassCastException here before the continuation is
        // resumed.
        ImGateway.resumeIfActive(continuation, (V2TIMConversationResult) p0);
    }

    @Override
    public void onError(int code, String error) {
        // type does not change the failure path: both branches pass the code, a space and the
        // error text to joinParts for the exception message.
        switch (type) {
            case 0:
                ComposeKeys.resumeWith(n1.u2bb_2.ʿʿ(new ImException(ComposeKeys.joinParts(code, " ", error))), continuation);
                break;
            default:
                ComposeKeys.resumeWith(n1.u2bb_2.ʿʿ(new ImException(ComposeKeys.joinParts(code, " ", error))), continuation);
                break;
        }
    }

    @Override
    public void onSuccess() {
        Object resultBox = Unit.INSTANCE;
        ImGateway.resumeIfActive(continuation, resultBox);
    }
}
