package app.syvetia.state

import app.events.SharedFlowHolder as EventService
import app.session.UserStore
import app.service.ServiceProvider
import kotlinx.coroutines.flow.drop

class VerseFlowCollector(
    private val variant: Int,
    private val viewModel: SyveTiaDetailViewModel
) {
    /**
     * A variant of 0 collects UserStore.flow. Any other value collects EventService
     * events, and the emitter is tagged with 1.
     */
    suspend operator fun invoke() {
        when (variant) {
            0 -> UserStore.user.drop(1)
                .collect(SyveTiaEventEmitter(viewModel, 0))
            else -> ServiceProvider(EventService::class.java).get()
                .events
                .collect(SyveTiaEventEmitter(viewModel, 1))
        }
    }
}
