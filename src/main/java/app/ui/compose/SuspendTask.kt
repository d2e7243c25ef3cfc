package app.ui.compose

import app.blessed.lambdas.imDone
import com.tencent.imsdk.v2.V2TIMManager
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * R8-merged suspend lambdas; [caseIndex] picks the body and the two arguments are what it
 * captured. The result type is whatever the caller expects of the case. Other owners add their
 * cases to the when.
 */
class SuspendTask<T>(
    private val firstArg: Any?,
    private val secondArg: Any?,
    completion: Continuation<*>?,
    private val caseIndex: Int,
) : suspend (CoroutineScope) -> T {

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope): T = when (caseIndex) {
        // Marks the conversation's messages as read; the answer comes back as a Result.
        2 -> runCatching {
            imDone { V2TIMManager.getMessageManager().markC2CMessageAsRead((firstArg as String).removePrefix("c2c_"), it) }
        }
        // The achievement page opens the achievement of the given type (ActionDispatcher case 18).
        4 -> (firstArg as app.achievement.viewmodel.AchievementViewModel).let { vm ->
            vm.selected.value = vm.packs.value.firstOrNull { it.original.type == secondArg as Int }
        }
        else -> throw IllegalStateException("SuspendTask case $caseIndex")
    } as T
}
