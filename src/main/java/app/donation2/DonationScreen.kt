/*
 * Builds the Jetpack Compose screens of a donation-goal bottom sheet: a goal overview with a
 * progress card and a donor leaderboard, and a rules page of expandable FAQ entries.
 * DonationGoalDialog hosts the sheet. The overview, DonationGoalContent, reads amounts, lists and
 * callbacks from one DonationGoalDialogViewState and passes them down to the smaller composables.
 * Whether current has reached target picks both the header and the card style, while
 * DonationProgress turns the same two amounts into text and a clamped bar fraction. The rules page
 * keeps its own set of expanded entries, which resets when that page leaves composition.
 */
package app.donation2

import amen.blessed.app.R
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.model.LantaRenRankingListResult.Ranking as RankingItem
import app.model.ChatroomManageInfo.Faq as FaqItem
import app.ui.AppBottomSheet
import app.ui.AppDivider
import app.ui.AppProgressBar
import app.donation2.DonationTheme as AppTheme
import app.ui.AvatarImage
import app.ui.components.ResImage
import app.ui.noRippleClickable
import app.lantaren.DonationGoalDialogViewState

/**
 * One leaderboard row laid out left to right: rank badge, avatar, name, coin total and coin icon.
 * rank is 1-based as passed by LeaderboardList. Only the avatar is clickable, and it hands the
 * whole ranking to onItemClick.
 */
@Composable
fun DonorListItem(
    modifier: Modifier,
    rank: Int,
    ranking: RankingItem,
    isCurrentUser: (RankingItem) -> Boolean,
    onItemClick: (RankingItem) -> Unit
) {
    // The name Text takes weight(1f), so it absorbs the spare width and ellipsizes a long name
    // while the rank, avatar and amount keep their natural sizes.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Rank: trophy icons for the top 3, plain number otherwise
        Box(
            modifier = Modifier
                .width(45.dp)
                .padding(start = 13.dp, end = 8.dp),
            contentAlignment = Alignment.Center
        ) {
            // The 45dp box minus 13dp start and 8dp end padding leaves 24dp, exactly the trophy
            // size, so images and numbers share one centered slot. Any rank other than 1 to 3,
            // including 0 or a negative value, falls to the plain number.
            when (rank) {
                1 -> ResImage(Modifier.size(24.dp), R.drawable.ic_first)
                2 -> ResImage(Modifier.size(24.dp), R.drawable.ic_second)
                3 -> ResImage(Modifier.size(24.dp), R.drawable.ic_third)
                else -> Text(
                    text = rank.toString(),
                    modifier = Modifier,
                    color = AppTheme.colors.textPrimary,
                    fontSize = 14.sp,
                    textAlign = TextAlign.Center,
                    style = AppTheme.typography.body
                )
            }
        }

        // Avatar
        AvatarImage(
            modifier = Modifier
                .size(32.dp)
                .clip(CircleShape)
                .clickable { onItemClick(ranking) },
            url = ranking.displayHeadPic ?: "",
            placeholder = R.drawable.pic_avatar_user_square01
        )

        // Name
        Text(
            text = ranking.displayName ?: "",
            modifier = Modifier
                .weight(1f)
                .padding(horizontal = 6.dp),
            color = if (isCurrentUser(ranking)) AppTheme.colors.highlight else AppTheme.colors.textPrimary,
            fontSize = 14.sp,
            textAlign = TextAlign.Start,
            lineHeight = 24.sp,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = AppTheme.typography.body
        )

        // Amount
        Text(
            text = ranking.donationCoin.toString(),
            modifier = Modifier,
            color = AppTheme.colors.highlight,
            fontSize = 14.sp,
            textAlign = TextAlign.End,
            lineHeight = 17.sp,
            maxLines = 1,
            style = AppTheme.typography.label
        )

        // Its 16dp end padding is the row's right margin, since the amount Text before it has no
        // padding of its own.
        ResImage(
            Modifier
                .padding(start = 4.dp, end = 16.dp)
                .size(16.dp),
            R.drawable.ic_coin
        )
    }
}

/**
 * Shows viewState.rankingList in the order given, with no sorting here, so the list must already
 * be ordered best first for the trophies to land on the top donors.
 */
@Composable
fun LeaderboardList(
    modifier: Modifier,
    viewState: DonationGoalDialogViewState
) {
    LazyColumn(
        modifier = modifier,
        contentPadding = PaddingValues(bottom = 20.dp),
        verticalArrangement = Arrangement.spacedBy(20.dp)
    ) {
        // index + 1 turns the 0-based position into a 1-based place: index 0 gives 1 and the
        // first-place trophy, index 3 gives a plain "4". Items have no key, so rows are tracked by
        // position when the list changes.
        itemsIndexed(viewState.rankingList.value) { index, ranking ->
            DonorListItem(
                modifier = Modifier.fillMaxWidth(),
                rank = index + 1,
                ranking = ranking,
                isCurrentUser = viewState.isCurrentUser,
                onItemClick = viewState.navToPersonalProfile
            )
        }
    }
}

/**
 * Fixed 101 by 28dp pill that shows the localized donate label.
 */
@Composable
fun DonateButton(
    modifier: Modifier,
    onClick: () -> Unit
) {
    // clip comes before clickable so the press ripple stays inside the rounded shape. background
    // takes the same shape to paint the pill.
    Box(
        modifier = modifier
            .width(101.dp)
            .height(28.dp)
            .clip(RoundedCornerShape(26.dp))
            .background(AppTheme.colors.buttonBackground, RoundedCornerShape(26.dp))
            .clickable { onClick() },
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = stringResource(R.string.donate),
            modifier = Modifier,
            color = AppTheme.colors.textPrimary,
            fontSize = 14.sp,
            textAlign = TextAlign.Center,
            lineHeight = 24.sp,
            style = AppTheme.typography.label
        )
    }
}

/**
 * Shows current over target as animated text plus a 128dp bar. formatGold only produces the
 * display text, while the raw doubles drive the bar fraction.
 */
@Composable
fun DonationProgress(
    modifier: Modifier,
    current: Double,
    target: Double,
    formatGold: (Double) -> String
) {
    // Large amounts move the target amount onto its own row
    val isLargeAmount = current > 99999.0

    Column(modifier = modifier) {
        // Header
        Text(
            text = stringResource(R.string.donation_amount),
            color = AppTheme.colors.textHeading,
            fontSize = 14.sp,
            lineHeight = 20.sp,
            style = AppTheme.typography.body
        )

        Column(modifier = Modifier.fillMaxWidth()) {
            // This first row always holds the coin, the current amount and the bar. The slash and
            // target join it only when current is at most 99999.0. The test looks at current
            // alone, so current 500 with target 1000000 still stays on one row.
            Row(
                modifier = Modifier.padding(top = 6.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Bottom
            ) {
                // A 20dp coin plus 4dp end padding makes 24dp, the same start inset used by the
                // second row below, so its slash lines up under the amount text.
                ResImage(
                    Modifier
                        .padding(end = 4.dp)
                        .size(20.dp),
                    R.drawable.ic_coin
                )
                // The animation key is the formatted string, not the double, so it runs only when
                // the displayed text changes. If formatGold maps 1000.2 and 1000.4 to the same
                // text, nothing moves. New text slides in from below (offset +height) while the
                // old text slides up and out (offset -height).
                AnimatedContent(
                    targetState = formatGold(current),
                    transitionSpec = { slideInVertically { it } togetherWith slideOutVertically { -it } },
                    label = "currentAmount"
                ) { amount ->
                    Text(
                        text = amount,
                        color = AppTheme.colors.textPrimary,
                        fontSize = 20.sp,
                        style = AppTheme.typography.label
                    )
                }
                // Short case: the slash and target sit inline right after the current amount and
                // before the bar.
                if (!isLargeAmount) {
                    Text(
                        text = "/",
                        modifier = Modifier.padding(bottom = 1.dp),
                        color = AppTheme.colors.textTertiary,
                        fontSize = 12.sp,
                        lineHeight = 20.sp,
                        style = AppTheme.typography.label
                    )
                    AnimatedContent(
                        targetState = formatGold(target),
                        transitionSpec = { slideInVertically { it } togetherWith slideOutVertically { -it } },
                        label = "targetAmount"
                    ) { amount ->
                        Text(
                            text = amount,
                            color = AppTheme.colors.textTertiary,
                            fontSize = 12.sp,
                            style = AppTheme.typography.label
                        )
                    }
                }

                // Progress bar
                val progress = if (target == 0.0) {
                    // A zero target counts as a full bar. This test comes first, so current -5
                    // with target 0 still yields 1f, and the division below never sees a zero
                    // divisor.
                    1f
                } else if (target < 0.0 || current < 0.0) {
                    // Any negative amount empties the bar. Otherwise the ratio is clamped: 250 of
                    // 1000 gives 0.25, and 1500 of 1000 gives 1.5, which clamps to 1.
                    0f
                } else {
                    (current.toFloat() / target.toFloat()).coerceIn(0f, 1f)
                }
                // Eases the bar from its previous fraction to the new one, so it does not jump
                // when the amounts update.
                val animatedProgress by animateFloatAsState(targetValue = progress)
                // align(CenterVertically) overrides the row's Bottom alignment for the bar alone,
                // so it centers on the row while the texts stay bottom-aligned.
                AppProgressBar(
                    modifier = Modifier
                        .padding(start = 8.dp)
                        .align(Alignment.CenterVertically),
                    width = 128.dp,
                    height = 4.dp,
                    progress = animatedProgress,
                    color = AppTheme.colors.highlight,
                    trackColor = AppTheme.colors.progressTrack
                )
            }

            // Large case: the slash and target get a row of their own, indented 24dp to sit under
            // the current amount.
            if (isLargeAmount) {
                Row(
                    modifier = Modifier.padding(start = 24.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Bottom
                ) {
                    Text(
                        text = "/",
                        modifier = Modifier.padding(bottom = 1.dp),
                        color = AppTheme.colors.textTertiary,
                        fontSize = 12.sp,
                        lineHeight = 20.sp,
                        style = AppTheme.typography.label
                    )
                    AnimatedContent(
                        targetState = formatGold(target),
                        transitionSpec = { slideInVertically { it } togetherWith slideOutVertically { -it } },
                        label = "targetAmount"
                    ) { amount ->
                        Text(
                            text = amount,
                            color = AppTheme.colors.textTertiary,
                            fontSize = 12.sp,
                            style = AppTheme.typography.label
                        )
                    }
                }
            }
        }
    }
}

/**
 * Plain card with 12dp rounded corners, clickable over its whole area. Its content is drawn inside
 * an inner Box painted with cardBackground.
 */
@Composable
fun DonationCard(
    modifier: Modifier,
    onClick: () -> Unit,
    content: @Composable BoxScope.() -> Unit
) {
    // Padding in the caller's modifier sits outside this clip. DonationGoalContent's 16dp
    // horizontal inset therefore shrinks the clipped, clickable area instead of adding space
    // inside it.
    Box(
        modifier = modifier
            .clip(RoundedCornerShape(12.dp))
            .clickable { onClick() },
        contentAlignment = Alignment.TopStart
    ) {
        // content runs in this inner BoxScope, so an align() inside it, such as the DonateButton's
        // BottomStart, is relative to the filled card area.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(AppTheme.colors.cardBackground),
            contentAlignment = Alignment.TopStart
        ) {
            content()
        }
    }
}

/**
 * Secondary description text, capped at two lines with an ellipsis.
 */
@Composable
fun DonationText(modifier: Modifier, text: String) {
    Text(
        text = text,
        modifier = modifier,
        color = AppTheme.colors.textSecondary,
        fontSize = 12.sp,
        lineHeight = 16.sp,
        overflow = TextOverflow.Ellipsis,
        maxLines = 2,
        style = AppTheme.typography.body
    )
}

/**
 * Overview page, stacked top to bottom: header and description, progress card, leaderboard title
 * and list. In both goal states the header icon calls onDonationRulesClick, and a card tap or the
 * donate button calls viewState.onDonate.
 */
@Composable
fun DonationGoalContent(
    viewState: DonationGoalDialogViewState,
    onDonationRulesClick: () -> Unit
) {
    // derivedStateOf reads the two double states and notifies only when the Boolean result flips,
    // so changes to current while it stays below target do not recompose this Column. Equality
    // counts as achieved: 1000 of 1000 gives true, and so does 0 of a target of 0.
    val goalAchieved by remember { derivedStateOf { viewState.current.doubleValue >= viewState.target.doubleValue } }

    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        if (goalAchieved) {
            // The gradient runs top to bottom, from an opaque color to the same RGB with a zero
            // alpha byte, so the header background fades out toward the card.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(
                        Brush.verticalGradient(
                            0f to Color(0xFF6363C2),
                            1f to Color(0x006363C2)
                        )
                    )
            ) {
                // In the achieved state the title is a fixed string, and the anchor's name is not
                // shown.
                GoalAchievedMessage(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 24.dp, bottom = 12.dp)
                        .padding(horizontal = 16.dp),
                    onDonationRulesClick = onDonationRulesClick
                )
                DonationText(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(bottom = 12.dp)
                        .padding(horizontal = 16.dp),
                    text = viewState.donationGoalDescription
                )
            }
        } else {
            // Not yet achieved: the title is formatted with viewState.anchorName, and its icon
            // also opens the rules through onDonationRulesClick.
            DonationGoalMessage(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 24.dp, bottom = 12.dp)
                    .padding(horizontal = 16.dp),
                donationGoalName = viewState.anchorName,
                onDonationGoalClick = onDonationRulesClick
            )
            DonationText(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 12.dp)
                    .padding(horizontal = 16.dp),
                text = viewState.donationGoalDescription
            )
        }

        // The card is 120dp tall with the donate button and 86dp without, which leaves room for
        // the BottomStart button below the progress block. Padding comes after height, so the
        // inset trims only the width, by 16dp on each side.
        val cardModifier = Modifier
            .fillMaxWidth()
            .height(if (viewState.visibleDonate) 120.dp else 86.dp)
            .padding(horizontal = 16.dp)
        // Both card styles share this one content lambda, so the progress block and button look
        // the same whichever background is chosen.
        val cardContent: @Composable BoxScope.() -> Unit = {
            DonationProgress(
                modifier = Modifier.padding(16.dp),
                current = viewState.current.doubleValue,
                target = viewState.target.doubleValue,
                formatGold = viewState.formatGold
            )
            if (viewState.visibleDonate) {
                // The button has its own clickable inside the clickable card, so a tap on it is
                // taken by the button. Both paths call onDonate.
                DonateButton(
                    modifier = Modifier
                        .align(Alignment.BottomStart)
                        .padding(start = 16.dp, bottom = 16.dp),
                    onClick = viewState.onDonate
                )
            }
        }
        // Uses the same goalAchieved flag as the header: the gradient card once current is at
        // least target, the plain card before that.
        if (goalAchieved) {
            GradientDonationCard(cardModifier, viewState.onDonate, cardContent)
        } else {
            DonationCard(cardModifier, viewState.onDonate, cardContent)
        }

        Text(
            text = stringResource(R.string.donation_leaderboard),
            modifier = Modifier.padding(start = 16.dp, top = 24.dp),
            color = AppTheme.colors.textHeading,
            fontSize = 14.sp,
            lineHeight = 20.sp,
            style = AppTheme.typography.title
        )

        // The 18dp top padding sets the gap between the leaderboard title and the first row.
        LeaderboardList(
            modifier = Modifier
                .padding(top = 18.dp, bottom = 10.dp)
                .fillMaxWidth(),
            viewState = viewState
        )
    }
}

/**
 * One FAQ entry: the question row calls onToggle, and the answer shows only when isExpanded is
 * true. The caller owns the expansion state.
 */
@Composable
fun ExpandableItem(
    faqItem: FaqItem,
    isExpanded: Boolean,
    onToggle: () -> Unit
) {
    // animateContentSize comes first in the chain, so it measures the padded size and animates the
    // height change when the answer appears or disappears.
    Column(
        modifier = Modifier
            .animateContentSize()
            .fillMaxWidth()
            .padding(top = 18.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // noRippleClickable comes before the padding, so the tap area covers the whole row width,
        // including its 16dp insets.
        Row(
            modifier = Modifier
                .noRippleClickable(onToggle)
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = faqItem.question ?: "",
                modifier = Modifier.weight(1f),
                color = AppTheme.colors.textPrimary,
                fontSize = 16.sp,
                lineHeight = 24.sp,
                style = AppTheme.typography.body
            )
            Spacer(modifier = Modifier.width(16.dp))
            // The arrow points up when the entry is open and down when it is closed.
            ResImage(
                Modifier.size(16.dp),
                if (isExpanded) R.drawable.ic_nav_arrow_up else R.drawable.ic_nav_arrow_down
            )
        }

        if (isExpanded) {
            Text(
                text = faqItem.answer ?: "",
                modifier = Modifier.padding(horizontal = 16.dp),
                color = AppTheme.colors.textSecondary,
                fontSize = 16.sp,
                lineHeight = 24.sp,
                style = AppTheme.typography.body
            )
        } else {
            // A collapsed entry gets an 18dp spacer in place of the answer, which keeps a gap
            // above the divider.
            Spacer(modifier = Modifier.height(18.dp))
        }

        AppDivider(Modifier, color = AppTheme.colors.divider)
    }
}

/**
 * Rules page: a back arrow in a 50dp header, then a scrollable list of FAQ entries from
 * viewState.faqsList. Any number of entries can be open at once.
 */
@Composable
fun DonationRulesPage(
    viewState: DonationGoalDialogViewState,
    onBackClick: () -> Unit
) {
    // Holds the expanded entries in a snapshot list, so adding or removing one recomposes the
    // items that read it. It is remembered without keys: it survives list refreshes but is cleared
    // when the page leaves composition. Membership uses in, so it follows FaqItem's equality.
    val expandedItems = remember { mutableStateListOf<FaqItem>() }

    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Box(
            modifier = Modifier.height(50.dp),
            contentAlignment = Alignment.TopStart
        ) {
            // Only the 24dp arrow itself is tappable. It shows no ripple and just calls
            // onBackClick.
            ResImage(
                Modifier
                    .padding(start = 12.dp)
                    .align(Alignment.CenterStart)
                    .size(24.dp)
                    .noRippleClickable { onBackClick() },
                R.drawable.ic_nav_back_white
            )
        }

        LazyColumn(
            modifier = Modifier.animateContentSize(),
            state = rememberLazyListState()
        ) {
            // isExpanded is captured when the item composes. The toggle then removes or adds the
            // item, and that state change recomposes the item with the flipped value.
            items(viewState.faqsList.value) { faqItem ->
                val isExpanded = faqItem in expandedItems
                ExpandableItem(
                    faqItem = faqItem,
                    isExpanded = isExpanded,
                    onToggle = {
                        if (isExpanded) expandedItems.remove(faqItem) else expandedItems.add(faqItem)
                    }
                )
            }
        }
    }
}

/**
 * Built like DonationCard but painted with a diagonal two-color gradient. DonationGoalContent uses
 * it once the goal is achieved.
 */
@Composable
fun GradientDonationCard(
    modifier: Modifier,
    onClick: () -> Unit,
    content: @Composable BoxScope.() -> Unit
) {
    Box(
        modifier = modifier
            .clip(RoundedCornerShape(12.dp))
            .clickable { onClick() },
        contentAlignment = Alignment.TopStart
    ) {
        // An end of Offset(POSITIVE_INFINITY, POSITIVE_INFINITY) makes Compose stretch the
        // gradient to the bottom-right corner of the drawn size, so it runs from top-left to
        // bottom-right at any card size.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(
                    Brush.linearGradient(
                        0f to Color(0xFF103F58),
                        1f to Color(0xFF620E43),
                        start = Offset(0f, 0f),
                        end = Offset(Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY)
                    )
                ),
            contentAlignment = Alignment.TopStart
        ) {
            content()
        }
    }
}

/**
 * Achieved-state title row: fixed text that takes the remaining width, then a 24dp icon that calls
 * onDonationRulesClick with a ripple.
 */
@Composable
fun GoalAchievedMessage(
    modifier: Modifier,
    onDonationRulesClick: () -> Unit
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = stringResource(R.string.goal_achieved),
            modifier = Modifier
                .weight(1f)
                .padding(end = 16.dp),
            color = AppTheme.colors.textAchieved,
            fontSize = 20.sp,
            lineHeight = 24.sp,
            style = AppTheme.typography.title
        )

        ResImage(
            Modifier
                .size(24.dp)
                .clickable { onDonationRulesClick() },
            R.drawable.ic_donation_goal
        )
    }
}

@Composable
fun DonationGoalMessage(
    modifier: Modifier,
    donationGoalName: String,
    onDonationGoalClick: () -> Unit
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The anchor name fills a placeholder in a string resource. The text is capped at two
        // ellipsized lines and keeps 16dp before the icon.
        Text(
            text = stringResource(R.string.name_s_donation_goal, donationGoalName),
            modifier = Modifier
                .weight(1f)
                .padding(end = 16.dp),
            color = AppTheme.colors.textHeading,
            fontSize = 20.sp,
            lineHeight = 24.sp,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            style = AppTheme.typography.title
        )

        ResImage(
            Modifier
                .size(24.dp)
                .clickable { onDonationGoalClick() },
            R.drawable.ic_donation_goal
        )
    }
}

/**
 * Root composable that wraps the sheet content in AppBottomSheet.
 */
@Composable
fun DonationGoalDialog(viewState: DonationGoalDialogViewState) {
    // visible and onDismissRequest come straight from viewState, so that state drives showing and
    // dismissing the sheet.
    AppBottomSheet(
        visible = viewState.visible,
        onDismissRequest = viewState.onDismissRequest,
        containerColor = Color(0xFF0D2F41)
    ) {
        // The first commit's content (ContentLambda kind 0): the overview or the rules page, animated
        (ContentLambda(viewState) as @Composable () -> Unit)()
    }
}
