package app.dispatch2

import app.dispatch3.UserState
import kotlinx.coroutines.flow.FlowCollector

/** A user-state stage: each state goes on to [collector], then to [dispatcher] (ActionCollector kind 17). */
class DispatchHost(val collector: FlowCollector<UserState>, val dispatcher: Dispatcher) {
    fun interface Dispatcher {
        suspend fun dispatch(item: UserState)
    }
}
