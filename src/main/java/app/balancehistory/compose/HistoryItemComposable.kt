/*
 * Draws one full-page entry inside a lazy list: an image from titleResId, a string-resource text
 * below it and, only when badgeCount is non-null, a rounded button labelled with that count that
 * calls onClick. The column fills the parent through the LazyItemScope passed to invoke, so
 * callers must supply it from a lazy list item.
 */
package app.balancehistory.compose

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.AppImage
import app.dialog2.AppTheme

internal class HistoryItemComposable (
    private val titleResId: Int,
    @param:StringRes private val subtitleResId: Int,
    private val badgeCount: Int?,
    private val onClick: () -> Unit,
) {
    @Composable
    operator fun invoke(itemScope: LazyItemScope) {
        // fillParentMaxSize is an extension available only on LazyItemScope, hence the with block;
        // it sizes the column to the list's viewport, not to its own content.
        Column (
            modifier = with (itemScope) { Modifier.fillParentMaxSize() },
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Spacer (Modifier.height (166.dp))
            AppImage (Modifier.size (312.dp, 100.dp), titleResId)
            Spacer (Modifier.height (24.dp))
            Text (
                text = stringResource (subtitleResId),
                color = AppTheme.colors.text.primary,
                fontSize = 16.sp,
                lineHeight = 24.sp,
                style = AppTheme.typography.body,
            )
            // The button is only shown when a label is provided
            if (badgeCount != null) {
                Spacer (Modifier.height (24.dp))
                Button (
                    onClick = onClick,
                    modifier = Modifier.size (146.dp, 44.dp),
                    shape = RoundedCornerShape (22.dp),
                    colors = ButtonDefaults.buttonColors (containerColor = AppTheme.colors.button.primary),
                ) {
                    // The label is the raw count, so 3 shows "3"; the null check above smart-casts
                    // badgeCount, so no safe call is needed.
                    Text(badgeCount.toString())
                }
            }
        }
    }
}
