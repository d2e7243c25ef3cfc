/*
 * Coroutine body with two modes over the set of user ids held in the LantaRenTopUpOrderCache
 * stored in the shared AppPreferences singleton. Mode 0 answers whether the given user id is in
 * that set. Any other mode adds the id and stores a new cache that keeps the existing orders. Each
 * invoke builds a fresh instance through create and runs invokeSuspend once, and neither mode
 * suspends.
 */
package analytics;

import app.launch.AppPreferences;
import app.model.LantaRenTopUpOrderCache;
import java.util.LinkedHashSet;
import java.util.Set;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ChatViewModel extends SuspendLambda implements Function2<Object, Object, Object> {
    public final long userId;
    /**
     * Selects the mode: 0 checks membership, and any other value records the user id.
     */
    public final int caseIndex;

    public ChatViewModel(long userId, int caseIndex, Continuation continuation) {
        super(2, continuation);
        this.caseIndex = caseIndex;
        this.userId = userId;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Any non-zero mode becomes 1 in the copy, which still takes the recording branch.
        switch (this.caseIndex) {
            case 0:
                return new ChatViewModel(this.userId, 0, continuation);
            default:
                return new ChatViewModel(this.userId, 1, continuation);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.caseIndex) {
            case 0:
                // Mode 0 returns invokeSuspend's value, which is the boxed membership answer. The
                // other mode drops that value and returns Unit.
                return ((ChatViewModel) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            default:
                ChatViewModel chatViewModel = (ChatViewModel) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit = Unit.INSTANCE;
                chatViewModel.invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Set userIds;
        switch (this.caseIndex) {
            case 0: {
                CoroutineSingletons singletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                LantaRenTopUpOrderCache cache = AppPreferences.INSTANCE.getLantaRenTopUpOrderCache();
                // Copies the cached ids into a new mutable set. A missing cache or a missing id
                // collection yields null.
                userIds = cache != null && (userIds = cache.getPurchasedUserIds()) != null ? CollectionsKt.toMutableSet((Iterable) userIds) : null;
                // A null or empty set answers false without a lookup. For example, cached ids {5,
                // 7} with userId 7 give true.
                return userIds != null && !userIds.isEmpty() ? userIds.contains(Long.valueOf(this.userId)) : false;
            }
            default: {
                CoroutineSingletons singletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                AppPreferences preferences = AppPreferences.INSTANCE;
                LantaRenTopUpOrderCache cache = preferences.getLantaRenTopUpOrderCache();
                // Works on a copy of the cached ids, or on an empty insertion-ordered set when
                // nothing is cached, so the set read from the cache is not changed in place.
                Set userSet = cache != null && (userIds = cache.getPurchasedUserIds()) != null
                        ? CollectionsKt.toMutableSet((Iterable) userIds)
                        : new LinkedHashSet();
                // Adding an id that is already present leaves the set as it was, so repeating the
                // call stores the same ids.
                userSet.add(Long.valueOf(this.userId));
                // Orders carry over from the old cache, or are null when there was no cache, so
                // only the id set changes.
                LantaRenTopUpOrderCache merged = new LantaRenTopUpOrderCache(userSet,
                        cache != null ? cache.getOrders() : null);
                preferences.setLantaRenTopUpOrderCache(merged);
                return Unit.INSTANCE;
            }
        }
    }
}
