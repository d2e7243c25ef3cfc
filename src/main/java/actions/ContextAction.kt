package actions

import android.content.Context
import android.content.Intent
import android.net.Uri
import instruction.InstructionState
import kotlin.jvm.internal.Lambda

/** Click actions that need a context; [kind] 25 runs the page's callback [action], 1 opens the [InstructionState]'s page. */
class ContextAction(private val kind: Int, private val action: Any?, private val context: Context?) :
    Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        when (kind) {
            25 -> (action as Function0<*>).invoke()
            1 -> context!!.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse((action as InstructionState).url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            else -> throw IllegalStateException("no context action $kind")
        }
    }
}
