package collector

import app.model.UserSettings
import app.session.IoCoroutineContext
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import settings.SettingsScreenState

/**
 * Collects a settings screen's edited settings (kind 26): each new value is kept on the stored user,
 * in the screen's [scope]; with no stored user it is dropped.
 */
class CollectorTasks(
    private val screenState: SettingsScreenState,
    private val scope: CoroutineScope,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(value: Any?) {
        when (kind) {
            26 -> {
                val settings = value as UserSettings? ?: return
                scope.launch {
                    val user = IoCoroutineContext.userInfo
                    if (user != null) {
                        IoCoroutineContext.userInfo = user.copy(settings = settings)
                    }
                }
            }
            else -> throw IllegalStateException("CollectorTasks kind $kind")
        }
    }
}
