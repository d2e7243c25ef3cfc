package app.comment.ui

import amen.blessed.app.R
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp

/** The terms-and-privacy footer as Java callers name it: its Dp paddings passed as floats. */
object WriteCodeBlockDesc {
    @JvmStatic
    @Composable
    fun showTermsAndPrivacy(
        paddingTop: Float = 32f,
        paddingBottom: Float = 8f,
        restoreTextRes: Int = R.string.restore_purchase_en,
        onClickRestoreOrder: () -> Unit
    ) = app.comment.ui.showTermsAndPrivacy(paddingTop.dp, paddingBottom.dp, restoreTextRes, onClickRestoreOrder)
}
