package achievement;

import app.api.ApiClient;
import app.api.ApiService2;
import app.launch.AppCoroutineScope;
import app.chatroom.ChatroomExposeContinuation;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;


public final class BlessingStore {
    public final ApiService2 holder = new ApiService2(AppCoroutineScope.INSTANCE);

    static {
        // Reading the field forces ApiService2 to be initialized.
        ApiClient api = ApiService2.apiHelper;
    }

    public static final Object loadData(BlessingStore blessingStore, int i, Continuation continuation) {
        // Throws NullPointerException on a null store before any context switch happens.
        blessingStore.getClass();
        // The result is returned as-is, with no Unit substitution.
        return BuildersKt.withContext(Dispatchers.getIO(), new ChatroomExposeContinuation(blessingStore, i, 2), continuation);
    }

    /** loadData on this store, in the suspend form Kotlin callers use. */
    public final Object loadData(int i, Continuation<Object> continuation) {
        return loadData(this, i, continuation);
    }
}
