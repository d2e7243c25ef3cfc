/*
 * Coroutine exception handler whose behavior is chosen by type. With 0 it only prints the stack
 * trace. With 1 it prints the trace and submits an ErrorReport built from the context and
 * exception to ConversationRepository.eventBus. Any other value drops the exception silently.
 */
package app.blessed.lambdas;

import reports.ErrorReport;

public final class ExceptionHandler extends kotlin.coroutines.AbstractCoroutineContextElement implements kotlinx.coroutines.CoroutineExceptionHandler {
    public final int type;

    /**
     * contextKey is the key under which this element is looked up in a CoroutineContext.
     */
    public ExceptionHandler(kotlin.coroutines.CoroutineContext.Key contextKey, int i) {
        super(contextKey);
        type = i;
    }

    @Override
    public void handleException(kotlin.coroutines.CoroutineContext context, Throwable exception) {
        switch (type) {
            case 0:
                exception.printStackTrace();
                break;
            case 1:
                exception.printStackTrace();
                ConversationRepository.eventBus.submit(new ErrorReport(6, context, exception));
                break;
            default:
                break;
        }
    }

    private final void logSilently(kotlin.coroutines.CoroutineContext coroutineContext, Throwable th) {
    }

    private final void reportError(kotlin.coroutines.CoroutineContext coroutineContext, Throwable th) {
    }
}
