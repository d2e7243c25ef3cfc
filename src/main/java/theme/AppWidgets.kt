package theme

import app.composition.ComposableBlock
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.painterResource
import app.dialog2.AppComponents
import app.launcher.invokeComposable
import units.unpackColor

/**
 * The app's dialog, sheet, icon, click and divider widgets called the compiled way (explicit composer, change
 * flags, default mask); a 0 color stands for the theme's default.
 */
@Suppress("UNCHECKED_CAST", "CAST_NEVER_SUCCEEDS")
object AppWidgets {
    @JvmStatic fun clickable(modifier: Modifier, onClick: () -> Unit): Modifier = modifier.clickable(onClick = onClick)

    /** divider(thickness, changed, default, color, composer, modifier): a 0 thickness or color is the default's */
    @JvmStatic fun divider(thickness: Float, changed: Int, default: Int, color: Long, composer: Composer, modifier: Modifier?) =
        AppComponents.divider(thickness, changed, default, color, composer, modifier)

    /** The drawable resource drawn as it is (no tint) */
    @JvmStatic fun drawableIcon(
        modifier: Modifier?, resId: Int, contentDescription: String?, tint: Any?, composer: Composer, changed: Int, default: Int,
    ) = invokeComposable({ Image(painterResource(resId), contentDescription, modifier ?: Modifier) }, composer, changed)

    /**
     * A confirm dialog while [visible]: an optional title, the message, the confirm button (in confirmColor) and,
     * when cancelText is given, a cancel button. Dismissing calls onDismiss, or onCancel when that is null.
     */
    @JvmStatic fun confirmDialog(
        visible: Boolean, title: String?, message: String, flag: Boolean, confirmText: String, cancelText: String?,
        c1: Long, c2: Long, c3: Long, c4: Long, confirmColor: Long, c6: Long,
        onConfirm: () -> Unit, onCancel: () -> Unit, onDismiss: (() -> Unit)?,
        composer: Composer, changed: Int, changed1: Int, default: Int,
    ) = invokeComposable({
        if (visible) {
            AlertDialog(
                onDismissRequest = onDismiss ?: onCancel,
                confirmButton = { TextButton(onConfirm) { Text(confirmText, color = unpackColor(confirmColor)) } },
                dismissButton = cancelText?.let { label -> { TextButton(onCancel) { Text(label) } } },
                title = title?.let { t -> { Text(t) } },
                text = { Text(message) },
            )
        }
    }, composer, changed)

    /** A modal bottom sheet while [visible]; dragHandle null shows none. */
    @JvmStatic fun bottomSheet(
        modifier: Modifier?, visible: Boolean, onDismiss: () -> Unit, skipPartiallyExpanded: Boolean, shape: Shape?,
        containerColor: Long, contentColor: Long, tonalElevation: Float, dragHandle: Any?, windowInsets: Any?,
        content: Any, composer: Composer, changed: Int, default: Int,
    ) = invokeComposable({
        if (visible) {
            val handle = dragHandle as Function2<Composer, Int, Unit>?
            ModalBottomSheet(
                onDismissRequest = onDismiss,
                modifier = modifier ?: Modifier,
                sheetState = rememberModalBottomSheetState(skipPartiallyExpanded),
                shape = shape ?: BottomSheetDefaults.ExpandedShape,
                containerColor = if (containerColor == 0L) BottomSheetDefaults.ContainerColor else unpackColor(containerColor),
                dragHandle = handle?.let { h -> { h.invoke(currentComposer, 0) } },
            ) { ComposableBlock<Function3<ColumnScope, Composer, Int, Unit>>(content).invoke(this, currentComposer, 0) }
        }
    }, composer, changed)
}
