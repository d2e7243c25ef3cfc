package app.balancehistory.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.SoftwareKeyboardController
import app.balancehistory.BalanceHistoryTimePickerDialogViewState
import app.launcher.invokeComposable
import kotlinx.coroutines.CoroutineScope

/* The month picker's parts as ContentLambda (the picker's compiled body) calls them. */

/** When the picker opens: the keyboard goes away and no field keeps the focus. */
class KeyboardFocusEffect(
    private val keyboardController: SoftwareKeyboardController?,
    private val focusManager: FocusManager,
    private val completion: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        keyboardController?.hide()
        focusManager.clearFocus()
    }
}

/** LaunchedEffect(key, block) called the compiled way. */
fun LaunchedEffect(key: Any?, block: suspend CoroutineScope.() -> Unit, composer: Composer, changed: Int) =
    invokeComposable({ androidx.compose.runtime.LaunchedEffect(key, block) }, composer, changed)

/** The picker's remembered item content (the composer's composable lambda for [block]). */
fun rememberComposableLambda(key: Int, tracked: Boolean, block: Any, composer: Composer): Any =
    mutable.ComposeLambdaFactory.rememberComposableLambda(key, block, composer)

/** The column measure policy, remembered in composition (the compiled call's form). */
fun columnMeasurePolicy(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: Composer, changed: Int): MeasurePolicy =
    layout.AlignmentFactory.columnPolicy(arrangement, alignment, composer, changed)

/** The row measure policy, remembered in composition (the compiled call's form). */
fun rowMeasurePolicy(arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical, composer: Composer, changed: Int): MeasurePolicy =
    layout.RowPolicies.rowMeasurePolicy(arrangement, alignment, composer, changed)

/** The picker's title bar: close and confirm. */
fun PickerHeader(onDismiss: () -> Unit, onConfirm: () -> Unit, composer: Composer, changed: Int) =
    invokeComposable({ DialogTitleBar(onDismiss, onConfirm) }, composer, changed)

/** The fades over the picker rows around the selection band. */
fun PickerOverlay(composer: Composer, changed: Int) =
    invokeComposable({ Box(Modifier.fillMaxSize()) { PickerMask() } }, composer, changed)

/** The picker's body, recomposed from the start. */
fun BalanceHistoryTimePickerDialogContent(owner: BalanceHistoryTimePickerDialogViewState, composer: Composer, changed: Int) =
    ContentLambda(owner).invoke(composer, changed)
