/*
 * Forwards IM SDK connection events to the repository's event bus, turning a null failure
 * description into an empty string. A successful connection instead cancels any job stored in
 * ConversationRepository.primaryStore and replaces it with a newly launched StartupTaskCoroutine
 * on the app scope.
 */
package app.blessed.lambdas;

import app.launch.AppCoroutineScope;
import app.startup.StartupTaskCoroutine;

import com.tencent.imsdk.v2.V2TIMSDKListener;

import kotlinx.coroutines.Job;

public final class ImSdkListener extends V2TIMSDKListener {
    @Override
    public final void onConnectFailed(int i, String str) {
        ConversationRepository.eventBus.onConnectFailed(i, str == null ? "" : str);
    }

    @Override
    public final void onConnectSuccess() {
        // Cancelling the old job first means repeated connections replace it rather than run
        // alongside it.
        Job cancellableJob = ConversationRepository.primaryStore;
        if (cancellableJob != null) {
            cancellableJob.cancel(null);
        }
        ConversationRepository.primaryStore = z9.u2bfu2bf_2.ʽʽ(AppCoroutineScope.INSTANCE, null, null, new StartupTaskCoroutine(2, 16, null), 3);
    }

    @Override
    public final void onConnecting() {
        ConversationRepository.eventBus.onConnecting();
    }

    @Override
    public final void onKickedOffline() {
        ConversationRepository.eventBus.onKickedOffline();
    }

    @Override
    public final void onUserSigExpired() {
        ConversationRepository.eventBus.onUserSigExpired();
    }
}
