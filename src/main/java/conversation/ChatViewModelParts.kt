package conversation

import app.ads.getUserExtraInfo
import app.api.ApiService2
import app.chat.conversation.DataFetcher
import app.model.UserExtraInfoBody
import kotlin.coroutines.Continuation

/** The chat page's state. */
enum class AlignmentSpec {
    /** The chat is being opened. */
    Start,
}

/** The backend request for the users' extra info (official status): the first commit's request block, DataFetcher. */
@Suppress("UNUSED_PARAMETER")
fun UserInfoRequest(body: UserExtraInfoBody, completion: Continuation<*>?, caseIndex: Int) = DataFetcher(body)

/** Runs the request on this runner's scope and hands its data, or its failure, to [callback]. */
fun ApiService2.userInfoResult(request: DataFetcher, callback: (Result<Any?>) -> Unit) = getUserExtraInfo(request, callback)
