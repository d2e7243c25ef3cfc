package app.ui.emptypage

import kotlin.jvm.internal.Lambda

/** No-argument callbacks that R8 merged into one class; [kind] 6 opens what [target] opens (the live room entrance). */
class ForwardingCallback(private val kind: Int, private val target: Any?) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        when (kind) {
            6 -> (target as Function0<*>).invoke()
            else -> throw IllegalStateException("no callback $kind")
        }
    }
}
