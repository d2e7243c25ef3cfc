/*
 * Draws a full-width footer row of three small single-line text links: terms of service, privacy
 * policy, and a restore action. Thin vertical bars in the theme's primary text color separate the
 * links. The first two links get click handlers from LinkActions objects kept with remember. The
 * third link calls the caller's onClickRestoreOrder, and its label comes from restoreTextRes, so
 * callers can change its wording.
 */
package app.comment.ui

import actions.LinkActions
import amen.blessed.app.R
import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import designsystem.appTypography
import designsystem.clickableModifier
import designsystem.currentAppTheme

/** Row of "terms of service | privacy policy | restore" links separated by thin vertical dividers. */
@Composable
fun showTermsAndPrivacy(
    paddingTop: Dp = 32.dp,
    paddingBottom: Dp = 8.dp,
    @StringRes restoreTextRes: Int = R.string.restore_purchase_en,
    onClickRestoreOrder: () -> Unit
) {
    // Children are centered vertically, so the 12 dp bars sit at the middle of the 20 sp text
    // lines, which also carry 8 dp vertical padding.
    Row(
        Modifier.padding(top = paddingTop, bottom = paddingBottom).fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // remember keeps one LinkActions instance across recompositions. Because padding comes
        // after clickableModifier in the chain, the 8 dp vertical padding is inside the element
        // that modifier wraps. One line with ellipsis cuts off long translations instead of
        // wrapping the row.
        Text(
            text = stringResource(id = R.string.terms_of_service_en),
            modifier = Modifier.clickableModifier(remember { LinkActions(14) }).padding(vertical = 8.dp),
            color = currentAppTheme().colors.primaryText,
            fontSize = 12.sp,
            textAlign = TextAlign.Center,
            lineHeight = 20.sp,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = appTypography.smallText,
        )

        // Padding is applied before size, so each divider takes 8 + 1 + 8 = 17 dp of width. The
        // background paints only the inner 1 × 12 dp bar.
        Box(
            Modifier.padding(horizontal = 8.dp)
                .size(1.dp, 12.dp)
                .background(currentAppTheme().colors.primaryText, RectangleShape)
        )

        // This link matches the terms link and differs only in its string and the LinkActions
        // argument, 15 instead of 14.
        Text(
            text = stringResource(id = R.string.privacy_policy_en),
            modifier = Modifier.clickableModifier(remember { LinkActions(15) }).padding(vertical = 8.dp),
            color = currentAppTheme().colors.primaryText,
            fontSize = 12.sp,
            textAlign = TextAlign.Center,
            lineHeight = 20.sp,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = appTypography.smallText,
        )

        Box(
            Modifier.padding(horizontal = 8.dp)
                .size(1.dp, 12.dp)
                .background(currentAppTheme().colors.primaryText, RectangleShape)
        )

        // The caller's lambda is passed as is, with no remember, because the caller supplies it.
        Text(
            text = stringResource(id = restoreTextRes),
            modifier = Modifier.clickableModifier(onClickRestoreOrder).padding(vertical = 8.dp),
            color = currentAppTheme().colors.primaryText,
            fontSize = 12.sp,
            textAlign = TextAlign.Center,
            lineHeight = 20.sp,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = appTypography.smallText,
        )
    }
}
