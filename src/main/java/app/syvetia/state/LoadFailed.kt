package app.syvetia.state

import app.streak.check.CommitAction

/** The failed state whose retry runs [onRetry]. */
fun LoadFailed(onRetry: () -> Unit): SyveTiaFailedState =
    SyveTiaFailedState(object : CommitAction(0, onRetry, Function0::class.java, "invoke", "invoke()V", 0, 0) {
        override fun invoke(): Any? {
            onRetry()
            return Unit
        }
    })
