/*
 * Draws two coin labels with ConstraintLayout. CoinAmountContent lays an amount text over a
 * fixed-height rounded bar and puts a coin icon right after the text. CoinBadgeContent lines up a
 * coin icon and accent-coloured text in a row and hangs a small tilted accent marker under the
 * row's start. Both take only the text to show and read colours and type styles from AppTheme.
 */
package app.chat

import amen.blessed.app.R
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import app.dialog2.AppTheme
import app.ui.DrawableImage

@Composable
fun CoinAmountContent(text: String) {
    ConstraintLayout {
        // The coin's position depends on the text's end, so all three pieces need references to
        // link to one another.
        val (bar, amount, coin) = createRefs()
        // Rounded bar stretched across the parent behind the amount
        Box(
            modifier = Modifier
                .constrainAs(bar) {
                    start.linkTo(parent.start)
                    top.linkTo(parent.top)
                    // The layout wraps its children, so its width covers the text plus the coin.
                    // Ending the bar 9dp short of that edge lets the coin stick out past the bar's
                    // end.
                    end.linkTo(parent.end, margin = 9.dp)
                    bottom.linkTo(parent.bottom)
                    // fillToConstraints makes the bar as wide as the space between its start and
                    // end links instead of sizing it to its own content.
                    width = Dimension.fillToConstraints
                    height = Dimension.value(16.dp)
                }
                .clip(RoundedCornerShape(27.dp))
                .background(AppTheme.colors.barBackground.color)
        )
        Text(
            text = text,
            modifier = Modifier
                .constrainAs(amount) {
                    start.linkTo(parent.start)
                    top.linkTo(parent.top)
                    // Linking both top and bottom to the parent centres the text vertically on the
                    // 16dp bar.
                    bottom.linkTo(parent.bottom)
                }
                .padding(start = 4.dp),
            color = AppTheme.colors.textPrimary.color,
            fontSize = 12.sp,
            textAlign = TextAlign.Center,
            lineHeight = 14.sp,
            style = AppTheme.typography.caption
        )
        DrawableImage(
            modifier = Modifier.constrainAs(coin) {
                // Top and bottom follow the text, so the coin is centred on the text line and
                // begins exactly where the text ends.
                start.linkTo(amount.end)
                top.linkTo(amount.top)
                bottom.linkTo(amount.bottom)
            },
            resId = R.drawable.ic_coin
        )
    }
}

@Composable
fun CoinBadgeContent(text: String) {
    ConstraintLayout {
        val (badge, marker) = createRefs()
        // The row is pinned only at the start and vertically. Its width comes from the 14dp coin,
        // the 2dp gap and the text, and that width sets the width of the whole layout.
        Row(
            modifier = Modifier.constrainAs(badge) {
                start.linkTo(parent.start)
                top.linkTo(parent.top)
                bottom.linkTo(parent.bottom)
            },
            horizontalArrangement = Arrangement.spacedBy(2.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            DrawableImage(
                modifier = Modifier
                    .padding(start = 4.dp)
                    .size(14.dp),
                resId = R.drawable.ic_coin
            )
            Text(
                text = text,
                modifier = Modifier.padding(end = 4.dp),
                color = AppTheme.colors.accent.color,
                fontSize = 12.sp,
                textAlign = TextAlign.Center,
                lineHeight = 14.sp,
                style = AppTheme.typography.label
            )
        }
        // Small tilted marker attached to the badge
        Box(
            modifier = Modifier
                .constrainAs(marker) {
                    // The marker hangs below the badge, aligned to its left edge. rotate(-6f)
                    // comes before clip and background, so the rounded accent shape is drawn
                    // tilted 6 degrees counterclockwise.
                    top.linkTo(badge.bottom)
                    start.linkTo(badge.start)
                }
                .rotate(-6f)
                .clip(RoundedCornerShape(2.dp))
                .background(AppTheme.colors.accent.color)
        )
    }
}
