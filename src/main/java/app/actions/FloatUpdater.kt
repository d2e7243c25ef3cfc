package app.actions

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.Dp

/**
 * Unchecked casts: source and stateFlow must hold matching types, Dp for updateDimension,
 * or a Float animatable with a Number state for updateFloat, else a ClassCastException.
 */
class FloatUpdater(private val source: Animatable<*, *>, private val fast: Boolean, private val stateFlow: MutableState<*>) {

    @Suppress("UNCHECKED_CAST")
    suspend fun updateDimension() {
        (source as Animatable<Dp, *>).animateTo(Dp((stateFlow.value as Dp).value), tween(if(fast) 400 else 700, easing = easeInOut))
    }

    @Suppress("UNCHECKED_CAST")
    suspend fun updateFloat() {
        (source as Animatable<Float, AnimationVector1D>).animateTo((stateFlow.value as Number).toFloat(), tween(if(fast) 400 else 700, easing = easeInOut))
    }
}
