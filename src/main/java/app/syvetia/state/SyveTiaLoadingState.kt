package app.syvetia.state

/** The devotional is being loaded. */
object SyveTiaLoadingState : SyveTiaViewState() {
    override fun toString(): String = "Loading"
}
