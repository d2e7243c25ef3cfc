/*
 * Thin suspend wrappers that pass ApiService calls straight through, plus an emitter for a
 * launch-refresh flag.
 */
package app.launch

import app.api.ApiService
import app.refresh.RefreshReason
import kotlinx.coroutines.flow.FlowCollector

internal object SuspendTask {
    suspend fun loadAbTestingExperiments(api: ApiService) = api.getABTestingExperiments()

    suspend fun loadUserInfo(api: ApiService) = api.getUserInfo()

    suspend fun loadChatEntryTextConfigs(api: ApiService) =
        api.getChatEntryTextConfigs()

    suspend fun emitLaunchRefresh(flow: FlowCollector<Boolean>) {
        val reason: RefreshReason? = null
        // Because reason is fixed to null, the comparison is false, so false is always emitted.
        flow.emit(reason == RefreshReason.LAUNCH_INITIAL_REFRESH)
    }
}
