package screen

/** A screen's reload (BlessingFunctionRef case 12 asks for it): [onRefresh] loads the screen's content again. */
class ScreenController(private val onRefresh: () -> Unit) {
    fun refresh() = onRefresh()
}
