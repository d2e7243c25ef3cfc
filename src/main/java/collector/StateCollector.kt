package collector

import kotlinx.coroutines.flow.FlowCollector

/** Takes the shared flag stream (app.launch.SharedState) and keeps its latest flag. */
class StateCollector : FlowCollector<Boolean> {
    @Volatile var latest = false

    override suspend fun emit(value: Boolean) {
        latest = value
    }

    companion object {
        @JvmField
        val instance = StateCollector()
    }
}
