package app.blessed.lambdas;

import reports.ErrorReport;

public final class ChatViewModel2 extends w8.u2bb_2 implements z9.u1d35u1d35_2 {
    public final int type;

    public ChatViewModel2(w8.u2ca_2 contextKey, int i) {
        super(contextKey);
        type = i;
    }

    @Override
    public void handleException(w8.u2cb_2 context, Throwable exception) {
        // type 0 only prints the exception, and type 1 also submits an ErrorReport. Any other type
        // drops the exception with no output.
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

    private final void logSilently(w8.u2cb_2 coroutineContext, Throwable th) {
    }

    private final void reportError(w8.u2cb_2 coroutineContext, Throwable th) {
    }
}
