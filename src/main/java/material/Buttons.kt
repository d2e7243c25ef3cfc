/*
 * Wraps a material3 Button so that a caller holding a composer and change and default masks can
 * emit one. The method builds a composable lambda that fills null arguments with ButtonDefaults
 * values. It then invokes that lambda directly with the caller's composer, so the Button joins the
 * caller's composition at that point. The untyped content goes through ComposableBlock and is
 * called inside the button's RowScope.
 */
package material

import app.composition.ComposableBlock
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ButtonElevation
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

/** material3 Button called the compiled way: content is the compiled RowScope lambda. */
@Suppress("UNCHECKED_CAST")
object Buttons {
    /**
     * onClick only fires if it is a Function0; any other value gives a button whose click does
     * nothing. If bit 2 of default (value 4) is set, enabled is forced true. For example, default
     * = 0b100 with enabled = false still gives an enabled button.
     */
    @JvmStatic fun button(
        onClick: Any?, modifier: Modifier?, enabled: Boolean, shape: Shape?, colors: ButtonColors?, elevation: ButtonElevation?,
        border: BorderStroke?, content: Any, composer: Composer, changed: Int, default: Int,
    ) {
        val body: @Composable () -> Unit = {
            Button(
                onClick = { (onClick as? Function0<*>)?.invoke() },
                modifier = modifier ?: Modifier,
                enabled = if ((default and 0b100) != 0) true else enabled,
                shape = shape ?: ButtonDefaults.shape,
                colors = colors ?: ButtonDefaults.buttonColors(),
                elevation = elevation ?: ButtonDefaults.buttonElevation(),
                border = border,
            ) { ComposableBlock<Function3<RowScope, Composer, Int, Unit>>(content).invoke(this, currentComposer, 0) }
        }
        // The lambda is invoked in its runtime shape (composer, changed). Only the lowest bit of
        // changed is passed on, because the lambda takes no arguments whose change bits could
        // apply. The content is called with changed 0.
        @Suppress("CAST_NEVER_SUCCEEDS")
        (body as Function2<Composer, Int, Unit>).invoke(composer, changed and 1)
    }
}
