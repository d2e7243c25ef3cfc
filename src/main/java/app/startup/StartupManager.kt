package app.startup

/**
 * The startup load (BlessingController kind 6, run by its refreshData): [load] fetches the startup
 * data, [showNotice] shows its notice and [store] keeps its items. Nothing constructs it yet.
 */
class StartupManager(
    val load: suspend () -> StartupData?,
    val showNotice: (Any) -> Unit,
) {
    val store = StartupStore()
}

/** What the startup load gives: a notice to show and the items to keep, either may be absent. */
class StartupData(val notice: Any?, val items: List<Any?>?)

/** The kept startup items; a save replaces them. */
class StartupStore {
    var items: List<Any?> = emptyList()
        private set

    fun save(items: List<Any?>) {
        this.items = items
    }
}
