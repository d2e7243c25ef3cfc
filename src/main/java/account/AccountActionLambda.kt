package account

import android.provider.Settings
import app.api.ApiService
import app.model.UserDistinctId
import kotlin.coroutines.Continuation

/**
 * The account request a settings confirmation sends through the page's request runner (arity 2:
 * the API, then the continuation): kind 18 deletes the account, 19 logs out, for this device's id.
 */
class AccountActionLambda(
    private val arity: Int,
    private val kind: Int,
    completion: Continuation<*>?,
) : Function2<Any?, Continuation<Any?>, Any?> {

    override fun invoke(api: Any?, continuation: Continuation<Any?>): Any? {
        val block: suspend () -> Any? = { send(api as ApiService) }
        @Suppress("UNCHECKED_CAST")
        return (block as Function1<Continuation<Any?>, Any?>).invoke(continuation)
    }

    private suspend fun send(api: ApiService): Any? {
        val body = UserDistinctId(
            Settings.Secure.getString(app.api.BaseViewModel.getApp().contentResolver, Settings.Secure.ANDROID_ID).orEmpty()
        )
        return if (kind == 19) api.logOut(body) else api.deleteAccount(body)
    }
}
