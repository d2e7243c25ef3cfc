package app.compose;

import kotlin.coroutines.Continuation;

/** Helpers of the IM callbacks: message text of an SDK error, and resuming a waiting coroutine. */
public class ComposeKeys {
    protected ComposeKeys() {}

    /** The SDK error's text: code, separator and description, e.g. "6014 timeout". */
    public static String concat(int code, String separator, String description) {
        return code + separator + description;
    }

    public static String join(int code, String separator, String description) {
        return concat(code, separator, description);
    }

    public static String joinParts(int code, String separator, String description) {
        return concat(code, separator, description);
    }

    public static String concat(String first, String second) {
        return first + second;
    }

    /** Resumes [continuation] with a result in its raw form (a value, or a failure from ResultKt.createFailure). */
    @SuppressWarnings("unchecked")
    public static void resumeWith(Object result, Continuation continuation) {
        continuation.resumeWith(result);
    }
}
