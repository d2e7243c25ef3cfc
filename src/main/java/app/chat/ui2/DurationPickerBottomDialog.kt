package app.chat.ui2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import app.compose.textfield.NavigationActionLambda
import app.dialog2.AppTheme
import app.dialog2.ShowDismissibleDialog
import app.follow.copyWith

/** The duration picker's bottom dialog, called the compiled way (ConfirmDialogContent's arity 1 restarts it). */
object BookList {
    /** Shows the dialog while the state is visible: ConfirmDialogContent draws its header, wheel and bands; its dismiss is the first commit's NavigationActionLambda kind 2, as its close is. */
    @JvmStatic fun invoke(state: DurationPickerBottomDialogViewState, composer: Composer?, changed: Int) {
        val body: @Composable () -> Unit = {
            ShowDismissibleDialog(state.visible.value == true, NavigationActionLambda(state, 2), AppTheme.colors.dialogBackground.color, title = null) {
                ConfirmDialogContent(state).invoke(currentComposer, 0)
            }
        }
        @Suppress("UNCHECKED_CAST")
        (body as Function2<Composer, Int, Unit>).invoke(composer!!, changed and 1)
    }
}

/** The packed value of [color] with its alpha set to [alpha] (Color.copy(alpha)). */
fun Color.Companion.withAlpha(color: Color, alpha: Float): Long = color.copy(alpha = alpha).value.toLong()

/** TextStyle.copy called the compiled way: the follow page's copyWith (only the text alignment is used). */
fun TextStyle.Companion.copy(
    style: TextStyle, color: Long, fontSize: Long, fontWeight: Any?, fontStyle: Any?, letterSpacing: Long,
    decoration: Any?, textAlign: Int, lineHeight: Long, indent: Any?, platform: Any?, lineBreak: Int, mask: Int,
): TextStyle = copyWith(style, color, fontSize, fontWeight, fontStyle, letterSpacing, decoration, textAlign, lineHeight, indent, platform, lineBreak, mask)
