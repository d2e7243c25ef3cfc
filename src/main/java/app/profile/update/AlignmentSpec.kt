package app.profile.update

import androidx.compose.animation.core.Animatable
import kotlin.coroutines.CoroutineContext

/** A toggle's thumb: its animated [position], the value it holds and the context its updates run in. */
class AlignmentSpec(@JvmField val context: CoroutineContext) {
    @JvmField var valueHolder: Any? = null
    val position = Animatable(0f)

    /** Stops a running move, so the thumb rests where it is. */
    suspend fun prepare() = position.stop()

    fun currentOffset(): Float = position.value

    fun offset(): Float = position.targetValue
}

/** Sees each frame of a toggle's thumb animation. */
fun interface ToggleAnimationScope {
    fun onFrame(offset: Float)
}

/** Settles the thumb at its idle position when [moved], then holds [value]; run in the thumb's context. */
class TextUnits(
    private val spec: AlignmentSpec,
    private val value: common.ToggleValue?,
    private val idle: Float,
    private val moved: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        if (moved) spec.position.snapTo(idle)
        spec.valueHolder = value
    }
}
