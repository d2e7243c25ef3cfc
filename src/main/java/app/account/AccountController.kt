package app.account

/** A page's account step: it takes the result its handler config's primary handler receives (DispatchLambda kind 24). */
interface AccountController {
    fun onAccountResult(result: Any?)
}

/** An account callback; kind 0 hands the value it receives to [controller]. */
class AccountLambda(val kind: Int, val extra: Any?, val controller: AccountController) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        check(kind == 0) { "AccountLambda kind $kind" }
        controller.onAccountResult(result)
    }
}
