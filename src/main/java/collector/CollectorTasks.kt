package collector

import app.coroutine.SwitchingSuspendLambda
import app.model.UserSettings
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import settings.SettingsScreenState

/**
 * Collects a settings screen's edited settings (kind 26): each new value is kept on the stored user
 * (the first commit's `SwitchingSuspendLambda` case 1), in the screen's [scope]; with no stored user it is dropped.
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
                @Suppress("UNCHECKED_CAST")
                scope.launch(block = SwitchingSuspendLambda(settings, null, 1) as suspend CoroutineScope.() -> Unit)
            }
            else -> throw IllegalStateException("CollectorTasks kind $kind")
        }
    }
}
