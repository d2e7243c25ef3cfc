package okhttp3

import kotlin.jvm.internal.Lambda

/** ʻ (U+02BB): no-argument callbacks R8 merged into this class; [kind] 6 opens what [target] opens (the live room entrance). */
class u2bb_2(private val kind: Int, private val target: Any?) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        when (kind) {
            6 -> (target as Function0<*>).invoke()
            else -> throw IllegalStateException("no callback $kind")
        }
    }
}
