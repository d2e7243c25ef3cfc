package app.chat.conversation

import app.api.ApiService
import app.model.UserExtraInfoBody

/**
 * The return type is inferred from getUserExtraInfoList, and the body is passed through unchanged.
 */
suspend fun ApiService.fetchUserExtraInfo(body: UserExtraInfoBody) =
    getUserExtraInfoList(body)

/** The backend request of the users' extra info (official status), as a request block. */
class DataFetcher(private val body: UserExtraInfoBody) : suspend (Any?) -> Any? {
    override suspend fun invoke(api: Any?): Any? = (api as ApiService).fetchUserExtraInfo(body)
}
