package app.core

import android.util.Log
import app.coroutine2.CodedException

/**
 * The token login request's handlers: kind 22 its error (logged), kind 23 its end (nothing more to do).
 */
class CodeProvider(private val kind: Int) : (CodedException) -> Unit, () -> Unit {
    override fun invoke(error: CodedException) {
        when (kind) {
            22 -> Log.w("TokenLogin", "login failed: ${error.code} ${error.errorMessage}")
            else -> throw IllegalArgumentException("No case for $kind")
        }
    }

    override fun invoke() {
        when (kind) {
            23 -> Unit
            else -> throw IllegalArgumentException("No case for $kind")
        }
    }
}
