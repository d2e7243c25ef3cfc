package menuui

import amen.blessed.app.R
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.dialog2.AppTheme
import app.messagerequests.ui.IconLabelButton
import composeruntime.MutableValue
import geometry.PackedSize
import units.unpackColor

/**
 * The message actions popup's content: copy, delete and, when given, report, each closing the popup after its
 * action. The row reports its measured size into menuSize, which lifts the popup above its anchor.
 */
class MessageMenuContent(
    private val onDismissRequest: () -> Unit,
    private val menuSize: MutableValue,
    private val onCopyClick: () -> Unit,
    private val onDeleteClick: () -> Unit,
    private val extraAction: (() -> Unit)?,
) : (Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST", "CAST_NEVER_SUCCEEDS")
    override fun invoke(composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = {
            Row(
                Modifier
                    .onSizeChanged { menuSize.value = PackedSize((it.width.toLong() shl 32) or (it.height.toLong() and 0xffffffffL)) }
                    .background(unpackColor(AppTheme.colors.menuBackground.argb), RoundedCornerShape(12.dp))
                    .padding(horizontal = 8.dp)
            ) {
                item(R.drawable.ic_copy_message, stringResource(R.string.copy_), onCopyClick)
                item(R.drawable.ic_delete_message, stringResource(R.string.delete), onDeleteClick)
                extraAction?.let { item(R.drawable.ic_report_message, stringResource(R.string.report), it) }
            }
        }
        (body as Function2<Composer, Int, Unit>).invoke(composer, changed and 1)
    }

    @Composable
    private fun item(iconRes: Int, label: String, action: () -> Unit) =
        IconLabelButton(iconRes, label, { action(); onDismissRequest() }, currentComposer, 0)
}
