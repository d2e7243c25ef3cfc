package chat

import app.blessed.lambdas.InsetLambda
import app.blessed.lambdas.login
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The chat SDK's login (kind 0) as [userId] with [userSig]: [Connected], or [ConnectFailed] with the SDK's code. */
class ConnectBlock(
    @Suppress("UNUSED_PARAMETER") kind: Int,
    private val userId: String,
    private val userSig: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> ConnectResult {
    override suspend fun invoke(scope: CoroutineScope): ConnectResult =
        when (val result = login(userId, userSig)) {
            is InsetLambda -> ConnectFailed(result.code, result.desc)
            else -> Connected
        }
}
