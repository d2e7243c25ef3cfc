package setup

/** A signed-out user's first-run setup: whether it started, and the text it was bootstrapped with (SuspendTask case 18). */
class SetupCoordinator {
    var started: Boolean = false
        private set
    var bootstrapText: String? = null
        private set

    fun start() {
        started = true
    }

    fun bootstrap(text: String) {
        bootstrapText = text
    }
}
