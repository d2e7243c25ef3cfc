/*
 * Composable building blocks for a paged quiz grid screen. QuizPagedGrid lays out a Scaffold with
 * the quiz top bar and the theme background, then hands its paging items, grid state,
 * shared-transition scopes and both callbacks to ModelHeaderLabel inside the scaffold's inner
 * padding. StatusText and RetryButton are standalone tappable elements that report taps through an
 * onRetry callback supplied by the caller.
 */
package app.dispatch4

import amen.blessed.app.R
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.paging.compose.LazyPagingItems
import app.ui.common.AppText
import app.dialog2.AppTheme
import app.ui.common.NoWindowInsets
import app.ui.common.noRippleClickable

/**
 * Kept as a plain Float rather than a Dp, so any caller must convert it to a unit itself.
 */
val ROW_HEIGHT = 60f

/**
 * Carrying the experimental shared-transition marker means every caller must opt in too; T is left
 * generic so the grid works with any non-null paged item type.
 */
@ExperimentalSharedTransitionApi
@Composable
fun <T : Any> QuizPagedGrid(
    pagingSource: LazyPagingItems<T>,
    startChallenge: () -> Unit,
    onClickQuizImage: (T) -> Unit,
    lazyGridState: LazyGridState,
    sharedTransitionScope: SharedTransitionScope,
    animatedVisibilityScope: AnimatedVisibilityScope,
) {
    // An unspecified container color lets the modifier's theme background show through, and with
    // no window insets the inner padding only makes room for the top bar.
    Scaffold(
        modifier = Modifier
            .fillMaxWidth()
            .background(AppTheme.colors.background.color),
        topBar = { QuizTopBar() },
        containerColor = Color.Unspecified,
        contentWindowInsets = NoWindowInsets,
    ) { innerPadding ->
        Box(Modifier.padding(innerPadding)) {
            // The arguments are positional, so this order must match ModelHeaderLabel's
            // parameters; the click callback comes before startChallenge here, unlike in this
            // function's own signature.
            ModelHeaderLabel(
                pagingSource,
                lazyGridState,
                sharedTransitionScope,
                animatedVisibilityScope,
                onClickQuizImage,
                startChallenge,
            )
        }
    }
}

@Composable
fun StatusText(modifier: Modifier, text: String, onRetry: () -> Unit) {
    // aspectRatio after fillMaxSize makes the tile square, and clipping before background gives
    // the rounded corners (4 is a percentage of the size); the whole tile retries on tap, with no
    // ripple.
    AppText(
        modifier
            .fillMaxSize()
            .aspectRatio(1f)
            .clip(RoundedCornerShape(4))
            .background(AppTheme.colors.accent.color)
            .noRippleClickable(onRetry),
        text,
        color = Color.Unspecified,
    )
}

@Composable
fun RetryButton(modifier: Modifier, onRetry: () -> Unit) {
    // 22dp is half of the 44dp height, so the corners form full semicircles; the same shape is
    // used for the clip and the border so the outline follows the clipped edge.
    val cornerRadius = 22.dp
    Box(
        modifier
            .size(146.dp, 44.dp)
            .clip(RoundedCornerShape(cornerRadius))
            .background(AppTheme.colors.background.color)
            .border(2.dp, AppTheme.colors.accent.color, RoundedCornerShape(cornerRadius))
            .clickable(onClick = onRetry),
        contentAlignment = Alignment.Center,
    ) {
        // The label comes from the retry string resource, so it follows the device locale.
        Text(
            stringResource(R.string.retry),
            color = AppTheme.colors.text.color,
            fontSize = 16.sp,
            textAlign = TextAlign.Center,
            style = AppTheme.typography.button,
        )
    }
}
