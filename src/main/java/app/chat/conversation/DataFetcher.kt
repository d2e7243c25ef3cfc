package app.chat.conversation

import app.api.ApiService
import app.model.UserExtraInfoBody

/**
 * The return type is inferred from getUserExtraInfoList, and the body is passed through unchanged.
 */
suspend fun ApiService.fetchUserExtraInfo(body: UserExtraInfoBody) =
    getUserExtraInfoList(body)
