/*
 * Builds a voice room's pinned-comments dialog. The dialog has a title with two recipient tabs, a
 * two-page pager listing paged barrages, and a donate card at the bottom. PickedBarragesDialog
 * creates one PagerState and shares it between the tabs, which scroll it, and the HorizontalPager,
 * which uses the page index to choose the host or audience barrage flow. Taps on barrages and on
 * the donate bar go straight to VoiceRoomActions. PickedBarrages only decides which cards are
 * highlighted. A failed initial refresh of a page adds a retry row under its list.
 */
package app.donation2

import amen.blessed.app.R
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.paging.compose.collectAsLazyPagingItems
import app.lantaren.LantaRenPickedBarragesDialogViewState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import app.donation2.DonationTheme as AppTheme
import ui.NetworkImage
import ui.noRippleClickable

@JvmField val ItemHeight = 60f

/**
 * Draws one 87x32 dp tab pill. A selected pill gets the selected background and no click handler,
 * so tapping the current tab does nothing. An unselected pill has no background and reacts to taps
 * without a ripple.
 */
@Composable
fun SupportText(titleRes: Int, selected: Boolean, onClick: () -> Unit) {
    Box(
        modifier = Modifier
            .size(87.dp, 32.dp)
            .clip(RoundedCornerShape(20.dp))
            .then(
                if (selected) {
                    Modifier.background(AppTheme.colors.tabSelected)
                } else {
                    Modifier.noRippleClickable(onClick)
                }
            ),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = stringResource(titleRes),
            modifier = Modifier,
            fontSize = 12.sp,
            color = if (selected) AppTheme.colors.textPrimary else AppTheme.colors.textSecondary,
            textAlign = TextAlign.Center,
            style = if (selected) AppTheme.typography.bold else AppTheme.typography.regular
        )
    }
}

@Composable
fun RecipientLabels(pagerState: PagerState) {
    // animateScrollToPage is a suspend function, so taps launch it in a scope tied to this
    // composable.
    val scope = rememberCoroutineScope()

    Row(
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Page 0 is the host tab and page 1 the audience tab. This must match the page-to-flow
        // choice in PickedBarragesDialog's pager.
        SupportText(
            titleRes = R.string.host,
            selected = pagerState.currentPage == 0,
            onClick = { scope.launch { pagerState.animateScrollToPage(0) } }
        )

        SupportText(
            titleRes = R.string.audience,
            selected = pagerState.currentPage == 1,
            onClick = { scope.launch { pagerState.animateScrollToPage(1) } }
        )
    }
}

/**
 * Builds the donate bar's label as one bold 12 sp annotated string. When free, it shows only the
 * donate_free text. Otherwise it reads as donate text, "(", the price, a gift icon and ")". For
 * example, giftPrice "30" gives the donate text followed by "(30", the icon and ")".
 */
@Composable
fun DonateMessage(giftPrice: String, isFree: Boolean, onClick: () -> Unit) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(32.dp)
            .clip(RoundedCornerShape(12.dp))
            .background(AppTheme.colors.donateButton)
            .clickable(onClick = onClick),
        contentAlignment = Alignment.Center
    ) {
        val text = buildAnnotatedString {
            withStyle(
                SpanStyle(
                    color = AppTheme.colors.textPrimary,
                    fontSize = 12.sp,
                    fontFamily = AppTheme.typography.bold.fontFamily
                )
            ) {
                if (isFree) {
                    append(stringResource(R.string.donate_free))
                } else {
                    append(stringResource(R.string.donate) + "(" + giftPrice)
                    // This id must equal the key in inlineContent below. Without a matching key,
                    // the placeholder space stays empty.
                    appendInlineContent("giftPlaceholderId")
                    append(")")
                }
            }
        }
        // The free label has no placeholder, so no inline content is needed.
        val inlineContent = if (isFree) {
            emptyMap()
        } else {
            // Gift icon shown in place of the "giftPlaceholderId" marker
            mapOf(
                "giftPlaceholderId" to InlineTextContent(
                    Placeholder(12.sp, 12.sp, PlaceholderVerticalAlign.Center)
                ) {
                    Image(
                        painter = painterResource(R.drawable.ic_gift),
                        contentDescription = null,
                        modifier = Modifier.fillMaxSize()
                    )
                }
            )
        }
        Text(
            text = text,
            modifier = Modifier,
            textAlign = TextAlign.Center,
            lineHeight = 16.sp,
            inlineContent = inlineContent
        )
    }
}

/**
 * Lays out one centred line: the donate text, the host's 24 dp avatar with 3 dp of space on each
 * side, then the to_support_this_host text.
 */
@Composable
fun SupportOption(avatarUrl: String) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = stringResource(R.string.donate),
            modifier = Modifier,
            fontSize = 12.sp,
            lineHeight = 24.sp,
            color = AppTheme.colors.textPrimary,
            textAlign = TextAlign.Center,
            style = AppTheme.typography.regular
        )
        NetworkImage(
            Modifier
                .padding(horizontal = 3.dp)
                .size(24.dp),
            avatarUrl
        )
        Text(
            text = stringResource(R.string.to_support_this_host),
            modifier = Modifier,
            fontSize = 12.sp,
            lineHeight = 24.sp,
            color = AppTheme.colors.textPrimary,
            textAlign = TextAlign.Center,
            style = AppTheme.typography.regular
        )
    }
}

/**
 * Centres a 146x44 dp pill-shaped retry button in a full-width box.
 */
@Composable
fun RetryButton(modifier: Modifier, onClick: () -> Unit) {
    Box(
        modifier = modifier.fillMaxWidth(),
        contentAlignment = Alignment.Center
    ) {
        Box(
            modifier = Modifier
                .size(146.dp, 44.dp)
                .clip(RoundedCornerShape(22.dp))
                .background(AppTheme.colors.retryButton)
                .clickable(onClick = onClick),
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = stringResource(R.string.retry),
                modifier = Modifier,
                fontSize = 16.sp,
                color = AppTheme.colors.textPrimary,
                textAlign = TextAlign.Center,
                style = AppTheme.typography.bold
            )
        }
    }
}

/**
 * Fixed 80 dp header holding the 18 sp bold title and, 12 dp below it, the recipient tabs driven
 * by the shared pager state.
 */
@Composable
fun PinCommentsSection(pagerState: PagerState) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .height(80.dp)
            .padding(start = 16.dp, top = 2.dp, end = 16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp, Alignment.Top),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = stringResource(R.string.pin_comments),
            modifier = Modifier,
            fontSize = 18.sp,
            lineHeight = 24.sp,
            color = AppTheme.colors.textPrimary,
            textAlign = TextAlign.Center,
            style = AppTheme.typography.bold
        )
        RecipientLabels(pagerState)
    }
}

