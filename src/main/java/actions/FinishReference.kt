package actions

import android.app.Activity
import kotlin.jvm.internal.FunctionReference

/** The bound reference to an activity's finish(), as compiled code builds it; [index] is kept. */
class FinishReference(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int, val index: Int) :
    FunctionReference(arity, receiver, owner, name, signature, flags), () -> Any? {
    override fun invoke(): Any? {
        (receiver as Activity).finish()
        return Unit
    }
}
