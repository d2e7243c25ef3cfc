/*
 * Emits a spacer sized by width fraction and column weight; the suppression allows the internal
 * LayoutWeightElement, whose true makes it fill its share.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package composehelpers

import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** A spacer of [widthFraction] of the width that takes [weight] of a column's free height. */
object Spacers {
    @JvmStatic
    fun fillSpacer(modifier: Modifier, widthFraction: Float, weight: Float, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = { Spacer(modifier.fillMaxWidth(widthFraction).then(LayoutWeightElement(weight, true))) }
        // The composable lambda compiles to take composer and changed; only bit 0 passes, so 7
        // becomes 1 and 6 becomes 0.
        @Suppress("UNCHECKED_CAST", "CAST_NEVER_SUCCEEDS")
        (body as Function2<Composer, Int, Unit>).invoke(composer, changed and 1)
    }
}
