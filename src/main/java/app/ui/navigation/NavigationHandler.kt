package app.ui.navigation

import app.ui.lambdas.ImSessionOps

/** The sessions attached to the current navigation; a disposed session detaches itself. */
class NavigationHandler {
    private val sessions = mutableListOf<ImSessionOps>()

    fun detach(session: ImSessionOps) {
        sessions.remove(session)
    }
}
