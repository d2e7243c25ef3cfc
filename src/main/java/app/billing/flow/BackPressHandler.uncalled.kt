// R8 merged these back-press cases of other pages into BackPressHandler (reminder settings, my balance, devotional detail); nothing in this program constructs them and the members they call exist nowhere, so they stay out of the build
            // balanceState must currently hold a RetryAction, or the cast throws.
            7 -> {
                (activity as MyBalanceActivity).also { finishScreen ->
                    (finishScreen.getViewModel().balanceState.value as RetryAction).also { it.action.invoke() }
                }
            }
            8 -> {
                (activity as SyveTiaDetailActivity).also { finishScreen ->
                    finishScreen.navigator.also {
                        // only one close job at a time
                        if (it == null || it.isCompleted)
                            // The new job is stored so presses while it is still active are
                            // ignored.
                            finishScreen.navigator = finishScreen.lifecycleScope.launch {
                                finishScreen.actionClose()
                            }
                    }
                }
            }
import amen.blessed.app.room.internal.pay.balance.MyBalanceActivity
import amen.blessed.app.verse.internal.detail.SyveTiaDetailActivity
import androidx.lifecycle.lifecycleScope
import app.balance.RetryAction
