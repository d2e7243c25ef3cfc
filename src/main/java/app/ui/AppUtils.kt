package app.ui

import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

/**
 * Base of the quiz home's next-step states (answer questions, start a new image), with helpers
 * compiled code calls statically.
 */
abstract class AppUtils {
    companion object {
        /** The elements as an immutable list. */
        @JvmStatic
        fun <T> toTensorIterable(elements: Iterable<T>): ImmutableList<T> = elements.toImmutableList()

        /** A pill button labelled [labelRes] whose colour follows [selected]; a tap calls [onClick] with the new state. */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun animatedToggleButton(
            modifier: Modifier,
            labelRes: Int,
            selected: Boolean,
            onClick: Function1<Any?, Any?>,
            composer: Composer,
            changed: Int,
        ) {
            val body: @Composable () -> Unit = { AnimatedToggleButton(modifier, labelRes, selected, onClick) }
            (body as Function2<Composer, Int, Unit>).invoke(composer, changed and 1)
        }

        @Composable
        private fun AnimatedToggleButton(modifier: Modifier, labelRes: Int, selected: Boolean, onClick: Function1<Any?, Any?>) {
            val colors = MaterialTheme.colorScheme
            val background by animateColorAsState(if (selected) colors.primary else colors.surfaceVariant)
            Box(
                modifier
                    .clip(RoundedCornerShape(999.dp))
                    .background(background)
                    .clickable { onClick(!selected) }
                    .padding(horizontal = 16.dp, vertical = 8.dp),
            ) {
                Text(stringResource(labelRes), color = if (selected) colors.onPrimary else colors.onSurfaceVariant)
            }
        }
    }
}
