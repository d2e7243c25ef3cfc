package actions

import android.content.Context
import kotlin.jvm.internal.Lambda

/** Click actions that need a context; [kind] 25 runs the page's callback [action]. */
class ContextAction(private val kind: Int, private val action: Any?, private val context: Context?) :
    Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        when (kind) {
            25 -> (action as Function0<*>).invoke()
            else -> throw IllegalStateException("no context action $kind")
        }
    }
}
