package amen.blessed.app.prayer.internal.blessing.main.logic

/**
 * Reads a value of the daily blessing view model for snapshotFlow; kind 1 reads the page's
 * current step, so each step change is seen once.
 */
class BlessingStateLambda(private val viewModel: BlessingController, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        1 -> viewModel.pageState.value.step
        else -> viewModel.pageState.value
    }
}
