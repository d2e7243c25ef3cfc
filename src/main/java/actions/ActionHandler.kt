package actions

/** What a progress bar's tap does (the paywall's progress composables in ProgressIndicators). */
fun interface ActionHandler {
    fun onAction()
}
