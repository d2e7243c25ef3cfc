package dispatch

import app.lantaren.NetworkInfo

/**
 * Hands the users' network qualities to a room view model. The room view models keep no network
 * state (nothing in the app builds a NetworkQualityViewState), so a view model takes nothing from
 * it; the list stays readable for one that does.
 */
class NetworkInfoListDispatch(
    private val code: Int,
    val infos: List<NetworkInfo>,
) : (Any?) -> Unit {
    override fun invoke(viewModel: Any?) {
    }
}
