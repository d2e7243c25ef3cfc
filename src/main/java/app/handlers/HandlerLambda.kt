package app.handlers

import android.util.Log

/** A handler that captures nothing; kind 22 (an account step's secondary handler) logs that no result came. */
class HandlerLambda(val kind: Int) : () -> Unit {
    override fun invoke() {
        check(kind == 22) { "HandlerLambda kind $kind" }
        Log.d("HandlerLambda", "no result")
    }
}
