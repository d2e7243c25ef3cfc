package app.net.continuation;

import kotlin.coroutines.Continuation;

/**
 * The suspending handler whose resume frames are ContinuationB to ContinuationF: each frame
 * re-enters handle with itself as the completion. No class in the app implements it.
 */
public interface MethodCallHandler {
    Object handle(Object call, Continuation<Object> completion);
}
