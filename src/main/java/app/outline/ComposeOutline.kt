package app.outline

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** Compose calls of the compiled list items (app.dispatch4.NetworkErrorLambda): a node's key-hash update and a sized spacer. */
object ComposeOutline {
    /** Stores [hash] in the slot and applies [value] to the current node through [setter] (the SetCompositeKeyHash update). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun updateCompositeKeyHash(hash: Int, composer: Composer, value: Int, setter: Function2<*, *, Unit>) {
        composer.updateRememberedValue(hash)
        composer.apply(value, setter as Function2<Any?, Int, Unit>)
    }

    /** A Spacer [widthFraction] of the width and [height] dp high. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "CAST_NEVER_SUCCEEDS")
    fun sizedSpacer(modifier: Modifier, widthFraction: Float, height: Float, composer: Composer) {
        val body: @Composable () -> Unit = { Spacer(modifier.fillMaxWidth(widthFraction).height(height.dp)) }
        (body as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }
}
