package app.syvetia.state

/** The devotional page's top bar, under the name its compiled content reads. */
typealias SyveTiaHeader = SyveTiaDetailPageTopBarViewState

/** The loading state, as compiled code reads it ([INSTANCE]). */
object SyveTiaLoading {
    val INSTANCE: SyveTiaViewState get() = SyveTiaLoadingState
}
