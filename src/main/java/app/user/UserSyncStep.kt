package app.user

import app.model.User
import app.session.IoCoroutineContext
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The launch's step with the user it loaded: a loaded [user] becomes the stored signed-in user; a
 * null load keeps the stored one. [kind] is its case in the compiled code.
 */
class UserSyncStep(val user: User?, completion: Continuation<*>?, val kind: Int) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        if (user != null) {
            IoCoroutineContext.save(user)
        }
        return Unit
    }
}
