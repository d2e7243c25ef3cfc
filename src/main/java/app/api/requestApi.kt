package app.api

import app.coroutine2.CodedException
import app.dispatch.call
import app.launch.AppCoroutineScope
import app.model.CyriRenDetail
import app.model.HttpModel
import app.ui.state.ApiResult
import app.ui.state.ApiResultFailed
import app.ui.state.ApiResultNotFound
import app.ui.state.ApiResultSuccess

/**
 * Runs one topic request: its data, the server's not-found answer (code 404, with its message) or
 * the failure.
 */
suspend fun requestApi(block: suspend ApiService.() -> HttpModel<*>): ApiResult = try {
    ApiResultSuccess(ApiService2(AppCoroutineScope.INSTANCE).call { it.block() } as CyriRenDetail)
} catch (e: CodedException) {
    if (e.code == 404) ApiResultNotFound(e.errorMessage) else ApiResultFailed(e)
}
