package app.ui.state

import app.model.CyriRenDetail

/** How loading a devotion topic ended. */
sealed interface ApiResult

data class ApiResultSuccess(val detail: CyriRenDetail) : ApiResult

/** The topic is over or gone; [tips] is the server's message for it. */
data class ApiResultNotFound(val tips: String) : ApiResult

data class ApiResultFailed(val error: Throwable) : ApiResult
