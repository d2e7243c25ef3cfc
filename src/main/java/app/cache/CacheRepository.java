package app.cache;

import kotlin.coroutines.Continuation;

/**
 * The suspending cache operations whose resume frames are FetchContinuation, LoadContinuation,
 * ProcessContinuation and StoreContinuation: each frame re-enters its operation with itself as the
 * completion. No class in the app implements it.
 */
public interface CacheRepository {
    Object fetch(Object first, Object fileName, Object scope, Continuation<Object> completion);

    Object load(Object fileName, Object context, Object scope, Continuation<Object> completion);

    Object process(Object first, Object second, Object third, Continuation<Object> completion);

    Object store(Object first, Object second, Object third, Object fourth, Continuation<Object> completion);
}
