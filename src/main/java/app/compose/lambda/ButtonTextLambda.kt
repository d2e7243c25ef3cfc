/*
 * invoke ignores the row scope, casts composer and changed from Any? to Composer and Int, and runs
 * a composable drawing Text(stringResource(textRes)) through invokeComposable, returning Unit.
 */
package app.compose.lambda

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import app.launcher.invokeComposable

/** A button's compiled RowScope content: the string [textRes] as its label. */
class ButtonTextLambda(@JvmField val textRes: Int, @JvmField val kind: Int) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        // Built again on each invoke, capturing textRes.
        val body: @Composable () -> Unit = { Text(stringResource(textRes)) }
        invokeComposable(body, composer as Composer, changed as Int)
        return Unit
    }
}
