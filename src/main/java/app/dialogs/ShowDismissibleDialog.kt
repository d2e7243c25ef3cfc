/*
 * Builds the comment panel's dialog as a composable lambda and invokes it directly with the
 * caller's composer and changed flags.
 */
package app.dialogs

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import app.dialog2.AppTheme
import app.util3.SeatController

/** The comment panel as a dialog that a tap outside or back closes ([onClose]); called the compiled way. */
@Suppress("UNCHECKED_CAST")
object ShowDismissibleDialog {
    @JvmStatic
    fun show(content: String, onClose: () -> Unit, onClick: () -> Unit, commentAdd: (String) -> Unit, composer: Composer, changed: Int) {
        // The Dialog window hosts a 24dp-padded, 12dp-rounded box in the theme's dialog background
        // around the comment panel.
        val body: @Composable () -> Unit = {
            Dialog(onClose) {
                Box(Modifier.background(AppTheme.colors.dialogBackground.color, RoundedCornerShape(12.dp)).padding(24.dp)) {
                    // content, onClick and commentAdd reach the panel unchanged.
                    SeatController.CommentPanel(content, onClick, commentAdd)
                }
            }
        }
        (body as Function2<Composer, Int, Unit>).invoke(composer, changed and 1)
    }
}
