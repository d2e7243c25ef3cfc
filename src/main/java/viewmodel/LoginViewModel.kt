package viewmodel

import amen.blessed.app.base.router.LoginPageNavigation
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.ApiService2
import app.dispatch.call
import app.model.FollowUserBody
import kotlinx.coroutines.flow.MutableStateFlow

/** The login page's state: whether its spinner shows while a sign-in is turned into a session. */
class LoginViewModel : ViewModel() {
    private val api = ApiService2(viewModelScope)

    val loading = MutableStateFlow(false)

    fun showLoading() {
        loading.value = true
    }

    fun hideLoading() {
        loading.value = false
    }

    /** Follows the user the page was opened to follow (in their room when it names one); a failure leaves it unfollowed. */
    suspend fun followTheUser(action: LoginPageNavigation.Action.LoginThenAutoFollowTheUser) {
        val userId = action.userId.toLongOrNull() ?: return
        runCatching { api.call { it.followUser(FollowUserBody(userId, action.roomId, 1)) } }
    }
}
