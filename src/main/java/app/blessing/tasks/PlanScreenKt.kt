/*
 * Composable layouts for a paywall driven by a PremiumFailedState, where each screen function
 * stacks the state's header and title with one style of plan picker, most of them adding the
 * description as a footer. The pickers differ in how plans appear: an option list with a check
 * icon, bordered detail rows, side-by-side price cards, a single card for the current plan, or a
 * dropdown pill. Taps flow back into the state: picking a plan calls selectPlan with its index,
 * the pill calls showPlans and the single card calls purchase, each with the activity taken from
 * LocalContext. That cast requires the composition to be hosted by an AppCompatActivity, otherwise
 * it throws ClassCastException. renderVariant and renderDetails choose their layout from enum
 * ordinals, so reordering those enums changes what is drawn.
 */
package app.blessing.tasks

import amen.blessed.app.R
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import app.blessing.billing.PlanType
import app.billing.premium.PlanItem
import app.billing.premium.PremiumFailedState
import app.blessing.ui.AppDivider
import app.dialog2.AppTheme
import app.blessing.ui.AutoSizeText
import app.dialog2.FontSizeRange
import app.blessing.ui.ResourceIcon
import app.blessing.ui.noRippleClickable
import app.blessing.tasks.Description as PaywallFooter
import app.blessing.widgets.PaywallHeader
import app.blessing.tasks.PremiumTitle as PaywallTitle

/**
 * Option-list paywall: header, title, description footer, then renderPlanList. The 12dp spacer
 * separates the title from the footer, and the 24dp spacer separates the footer from the list.
 */
@Composable
fun renderOptions(state: PremiumFailedState) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        PaywallHeader(state.header.image(), state.subtitle)
        PaywallTitle(state.title)
        Spacer(Modifier.fillMaxWidth().height(12.dp))
        PaywallFooter(state.description)
        Spacer(Modifier.fillMaxWidth().height(24.dp))
        val activity = LocalContext.current as AppCompatActivity
        // The list only reports a row index, so this lambda adds the activity and selectPlan
        // receives both.
        renderPlanList(state.items, state.selectedIndex) { index ->
            state.selectPlan(activity, index)
        }
    }
}

/**
 * Full-height variant without a footer: each plan becomes a bordered renderDetails row,
 * highlighted when its index equals selectedIndex, and a tap selects that index.
 */
@Composable
fun renderContent(state: PremiumFailedState) {
    Column(
        modifier = Modifier.fillMaxSize(),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        PaywallHeader(state.header.image(), state.subtitle)
        // The same 24dp value is passed to the title and used for the spacer below it, so both
        // gaps change together.
        val spacing = 24.dp
        PaywallTitle(state.title, spacing)
        Spacer(Modifier.fillMaxWidth().height(spacing))
        val activity = LocalContext.current as AppCompatActivity
        state.items.forEachIndexed { index, item ->
            renderDetails(item, state.selectedIndex == index) {
                state.selectPlan(activity, index)
            }
        }
    }
}

/**
 * Dropdown variant: instead of listing plans, it shows only the current plan's title and badge in
 * a pill, and a tap asks the state to show the plans rather than selecting one directly.
 */
@Composable
fun renderDropdown(state: PremiumFailedState) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        PaywallHeader(state.header.image(), state.subtitle)
        PaywallTitle(state.title)
        Spacer(Modifier.fillMaxWidth().height(24.dp))
        val activity = LocalContext.current as AppCompatActivity
        renderLabel(state.current.title, state.current.badge) {
            state.showPlans(activity)
        }
        Spacer(Modifier.fillMaxWidth().height(16.dp))
        PaywallFooter(state.description)
    }
}

/**
 * Single-plan variant: the current plan is drawn as an accent-bordered card, and tapping it goes
 * straight to purchase instead of changing the selection.
 */
@Composable
fun renderSelected(state: PremiumFailedState) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        PaywallHeader(state.header.image(), state.subtitle)
        PaywallTitle(state.title)
        Spacer(Modifier.fillMaxWidth().height(24.dp))
        val activity = LocalContext.current as AppCompatActivity
        renderCard(state.current) {
            state.purchase(activity)
        }
        Spacer(Modifier.fillMaxWidth().height(16.dp))
        PaywallFooter(state.description)
    }
}

/**
 * Picks the variant from the position of state.layout in its enum: ordinal 0 draws renderDropdown,
 * ordinal 1 draws renderOptions, and any later constant throws NoWhenBranchMatchedException during
 * composition.
 */
@Composable
fun renderVariant(state: PremiumFailedState) {
    // The layout enum has two variants: a plan dropdown and a plan option list.
    when (state.layout.ordinal) {
        0 -> renderDropdown(state)
        1 -> renderOptions(state)
        else -> throw NoWhenBranchMatchedException()
    }
}

/**
 * Price-card variant. A Box stacks its children, so the header (called with its third argument set
 * to true) and the card row share one area, with the row starting 210dp from the top over anything
 * the header draws below that point. The title and footer are emitted after the Box, into whatever
 * layout calls this function.
 */
@Composable
fun renderSummary(state: PremiumFailedState) {
    Box(
        modifier = Modifier.fillMaxWidth(),
    ) {
        PaywallHeader(state.header.image(), state.subtitle, true)
        // The 198dp row height leaves room for the tallest card, 196dp, and vertical centring
        // lines smaller unselected cards up on their middle.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 210.dp)
                .height(198.dp),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            val plans = state.items
            // Plans with an offer get taller cards to fit the badge.
            val hasOffer = plans.any {
                // One Free or Discount plan anywhere in the list makes every card taller, so all
                // cards in the row share one height scheme.
                it.product.type == PlanType.Free || it.product.type == PlanType.Discount
            }
            plans.forEachIndexed { index, item ->
                val selected = index == state.selectedIndex
                // Selected cards are 18dp wider and 16dp taller than the others in both schemes.
                // With an offer present, the selected card is 124x196dp and the rest are
                // 106x180dp; without one, they are 124x152dp and 106x136dp.
                val size = if (hasOffer) {
                    if (selected) DpSize(124.dp, 196.dp) else DpSize(106.dp, 180.dp)
                } else {
                    if (selected) DpSize(124.dp, 152.dp) else DpSize(106.dp, 136.dp)
                }
                val activity = LocalContext.current as AppCompatActivity
                renderPrice(item, selected, size) {
                    state.selectPlan(activity, index)
                }
            }
        }
    }
    PaywallTitle(state.title)
    Spacer(Modifier.fillMaxWidth().height(12.dp))
    PaywallFooter(state.description)
}

/**
 * One 62dp row of the option list: a divider on its top edge, two stacked texts at the start, and
 * the check icon at the end only while selected. The click modifier comes first, so the entire row
 * is the tap target.
 */
@Composable
fun renderOption(title: String, subtitle: String, selected: Boolean, onClick: () -> Unit) {
    Box(
        modifier = Modifier
            .noRippleClickable(onClick)
            .fillMaxWidth()
            .height(62.dp),
    ) {
        AppDivider(Modifier.align(Alignment.TopCenter))
        Column(
            modifier = Modifier.align(Alignment.CenterStart),
        ) {
            Text(
                text = title,
                modifier = Modifier.padding(start = 8.dp, bottom = 2.dp),
                color = AppTheme.colors.textPrimary.color,
                fontSize = 16.sp,
                style = AppTheme.typography.title,
            )
            Text(
                text = subtitle,
                modifier = Modifier.padding(start = 8.dp, top = 2.dp),
                color = AppTheme.colors.textSecondary.color,
                fontSize = 12.sp,
                style = AppTheme.typography.body,
            )
        }
        if (selected) {
            ResourceIcon(
                Modifier
                    .align(Alignment.CenterEnd)
                    .padding(end = 8.dp)
                    .size(24.dp),
                R.drawable.ic_price_choose,
            )
        }
    }
}

/**
 * Fixed 214dp card for one plan, always bordered in the accent colour regardless of selection. The
 * click sits after background and border but before the inner padding, so the padded area is
 * tappable too. The subtitle is constrained under the title, and both are pinned to the start
 * edge.
 */
@Composable
fun renderCard(item: PlanItem, onClick: () -> Unit) {
    ConstraintLayout(
        modifier = Modifier
            .width(214.dp)
            .background(AppTheme.colors.cardBackground.color, RoundedCornerShape(12.dp))
            .border(BorderStroke(2.dp, AppTheme.colors.accent.color), RoundedCornerShape(12.dp))
            .noRippleClickable(onClick)
            .padding(start = 16.dp, top = 12.dp, end = 12.dp, bottom = 12.dp),
    ) {
        val (titleRef, subtitleRef) = createRefs()
        Text(
            text = item.title,
            modifier = Modifier.constrainAs(titleRef) {
                top.linkTo(parent.top)
                start.linkTo(parent.start)
            },
            color = AppTheme.colors.textPrimary.color,
            fontSize = 16.sp,
            style = AppTheme.typography.title,
        )
        Text(
            text = item.subtitle,
            modifier = Modifier.constrainAs(subtitleRef) {
                top.linkTo(titleRef.bottom)
                start.linkTo(parent.start)
            },
            color = AppTheme.colors.textPrimary.color,
            fontSize = 12.sp,
            style = AppTheme.typography.body,
        )
    }
}

/**
 * Bordered plan row whose border switches between accent and outline with selection, and whose
 * size changes animate through animateContentSize. The 6dp vertical padding sits outside the clip
 * and border, giving the gap between stacked rows, while the final 16dp padding is the inner
 * content inset.
 */
@Composable
fun renderDetails(item: PlanItem, selected: Boolean, onClick: () -> Unit) {
    Box(
        modifier = Modifier
            .animateContentSize()
            .fillMaxWidth()
            .padding(horizontal = 32.dp),
    ) {
        val borderColor = if (selected) AppTheme.colors.accent.color else AppTheme.colors.outline.color
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 6.dp)
                .clip(RoundedCornerShape(12.dp))
                .border(BorderStroke(2.dp, borderColor), RoundedCornerShape(12.dp))
                .clickable(onClick = onClick)
                .padding(16.dp),
        ) {
            // Layout depends on the plan type's position in its enum.
            when (item.product.type.ordinal) {
                // Ordinal 1 stacks the title over a single-line subtitle that ends with an
                // ellipsis when too long.
                1 -> Column(
                    verticalArrangement = Arrangement.spacedBy(2.dp),
                ) {
                    Text(
                        text = item.title,
                        color = AppTheme.colors.textPrimary.color,
                        fontSize = 16.sp,
                        textAlign = TextAlign.Start,
                        lineHeight = 20.sp,
                        style = AppTheme.typography.title,
                    )
                    Text(
                        text = item.subtitle,
                        color = AppTheme.colors.textPrimary.color,
                        fontSize = 12.sp,
                        textAlign = TextAlign.Start,
                        lineHeight = 14.sp,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = AppTheme.typography.body,
                    )
                }
                // Ordinals 0 and 2 put the title in a fixed 88dp column, so subtitles in
                // consecutive rows start at the same x. Ordinal 3 draws an empty bordered box, and
                // any other ordinal throws.
                0, 2 -> Row(
                    modifier = Modifier.align(Alignment.CenterStart),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text(
                        text = item.title,
                        modifier = Modifier.requiredWidth(88.dp),
                        color = AppTheme.colors.textPrimary.color,
                        fontSize = 16.sp,
                        textAlign = TextAlign.Start,
                        lineHeight = 20.sp,
                        style = AppTheme.typography.title,
                    )
                    Text(
                        text = item.subtitle,
                        color = AppTheme.colors.textPrimary.color,
                        fontSize = 12.sp,
                        textAlign = TextAlign.Start,
                        lineHeight = 14.sp,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = AppTheme.typography.body,
                    )
                }
                3 -> {}
                else -> throw NoWhenBranchMatchedException()
            }
        }
        // The badge is a sibling of the bordered box, aligned to the outer Box's top end. It spans
        // 2dp to 22dp from the top while the border starts at 6dp, so the pill straddles the
        // card's top edge. Blank badges, including whitespace-only ones, draw nothing.
        val badge = item.badge
        if (badge.isNotBlank()) {
            Box(
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .padding(top = 2.dp, end = 8.dp)
                    .height(20.dp)
                    .clip(RoundedCornerShape(27.dp))
                    .background(AppTheme.colors.accent.color),
            ) {
                Text(
                    text = badge,
                    modifier = Modifier
                        .align(Alignment.Center)
                        .padding(horizontal = 8.dp),
                    color = AppTheme.colors.onAccent.color,
                    fontSize = 12.sp,
                    textAlign = TextAlign.Start,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = AppTheme.typography.title,
                )
            }
        }
    }
}

/**
 * Vertical price card of a caller-chosen fixed size. animateColorAsState fades the border between
 * accent and outline when the selection changes instead of switching at once.
 */
@Composable
fun renderPrice(item: PlanItem, selected: Boolean, size: DpSize, onClick: () -> Unit) {
    val borderColor = animateColorAsState(
        if (selected) AppTheme.colors.accent.color else AppTheme.colors.outline.color
    )
    Column(
        modifier = Modifier
            .animateContentSize()
            .padding(horizontal = 4.dp)
            .size(size.width, size.height)
            .clip(RoundedCornerShape(12.dp))
            .background(AppTheme.colors.cardBackground.color)
            .border(BorderStroke(2.dp, borderColor.value), RoundedCornerShape(12.dp))
            .clickable(onClick = onClick),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        val badge = item.badge
        // The badge slot is always laid out at 20dp and only made transparent when the badge is
        // blank, so titles sit at the same height in cards with and without a badge.
        Box(
            modifier = Modifier
                .padding(start = 6.dp, top = 10.dp, end = 6.dp)
                .height(20.dp)
                .clip(RoundedCornerShape(27.dp))
                .background(if (badge.isBlank()) Color.Transparent else AppTheme.colors.accent.color),
            contentAlignment = Alignment.Center,
        ) {
            if (badge.isNotBlank()) {
                Text(
                    text = badge,
                    modifier = Modifier.padding(horizontal = 8.dp, vertical = 2.dp),
                    color = AppTheme.colors.badgeText.color,
                    fontSize = 12.sp,
                    textAlign = TextAlign.Center,
                    lineHeight = 20.sp,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = AppTheme.typography.label,
                )
            }
        }
        // aspectRatio on a full-width spacer makes its height the card width divided by the ratio,
        // so a 124dp card gets 6.2dp here and a 106dp card gets 5.3dp.
        Spacer(Modifier.fillMaxWidth().aspectRatio(20f))
        // The upper font bound grows from 20sp to 24sp when the card is selected, while 18sp stays
        // the lower bound.
        AutoSizeText(
            text = item.title,
            sizeRange = FontSizeRange(18.sp, if (selected) 24.sp else 20.sp),
            modifier = Modifier.padding(horizontal = 4.dp),
            color = AppTheme.colors.accent.color,
            textAlign = TextAlign.Center,
            style = AppTheme.typography.title,
        )
        // Selected cards use ratio 16 and others use 8, so a 124dp selected card gets 7.75dp here
        // while a 106dp unselected card gets 13.25dp.
        Spacer(Modifier.fillMaxWidth().aspectRatio(if (selected) 16f else 8f))
        Text(
            text = item.subtitle,
            modifier = Modifier.padding(horizontal = 4.dp),
            color = AppTheme.colors.textPrimary.color,
            fontSize = 12.sp,
            textAlign = TextAlign.Center,
            lineHeight = 14.sp,
            style = AppTheme.typography.body,
        )
        // originalPrice is shown struck through in the hint colour, directly under the subtitle.
        Text(
            text = item.originalPrice,
            modifier = Modifier.padding(horizontal = 4.dp),
            color = AppTheme.colors.textHint.color,
            fontSize = 12.sp,
            textDecoration = TextDecoration.LineThrough,
            textAlign = TextAlign.Center,
            lineHeight = 14.sp,
            style = AppTheme.typography.body,
        )
        // Ratio 34 gives about 3.6dp on a 124dp card, and the closing ratio 22 spacer gives about
        // 5.6dp, keeping the note off the bottom border.
        Spacer(Modifier.fillMaxWidth().aspectRatio(34f))
        Text(
            text = item.note,
            modifier = Modifier.padding(horizontal = 4.dp),
            color = AppTheme.colors.textPrimary.color,
            fontSize = 12.sp,
            textAlign = TextAlign.Center,
            lineHeight = 14.sp,
            style = AppTheme.typography.title,
        )
        Spacer(Modifier.fillMaxWidth().aspectRatio(22f))
    }
}

/**
 * Vertical list of renderOption rows, inset 44dp on each side. Each row shows the plan's subtitle
 * as its title and its note as the second line. The trailing divider closes the list, because each
 * row only draws a divider above itself.
 */
@Composable
fun renderPlanList(plans: List<PlanItem>, selectedIndex: Int, onSelect: (Int) -> Unit) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 44.dp, end = 44.dp),
    ) {
        plans.forEachIndexed { index, item ->
            renderOption(item.subtitle, item.note, index == selectedIndex) {
                onSelect(index)
            }
        }
        AppDivider()
    }
}

/**
 * Pill showing a title, an optional badge and a selector icon. The first padding sits outside the
 * border and insets the pill 12dp, and the second is the space inside it. The click is applied
 * before both, so the inset margin also responds to taps.
 */
@Composable
fun renderLabel(title: String, badge: String, onClick: () -> Unit) {
    Row(
        modifier = Modifier
            .animateContentSize()
            .noRippleClickable(onClick)
            .padding(horizontal = 12.dp)
            .border(2.dp, AppTheme.colors.outline.color, RoundedCornerShape(27.dp))
            .padding(start = 14.dp, top = 8.dp, end = 10.dp, bottom = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = title,
            color = AppTheme.colors.textPrimary.color,
            fontSize = 16.sp,
            textAlign = TextAlign.Center,
            lineHeight = 20.sp,
            style = AppTheme.typography.label,
        )
        if (badge.isNotBlank()) {
            // weight(1f, fill = false) measures the badge after the title and icon, so it gets
            // only the leftover width and can shrink instead of pushing the icon out of the row.
            Box(
                modifier = Modifier
                    .weight(1f, fill = false)
                    .padding(start = 8.dp)
                    .clip(RoundedCornerShape(27.dp))
                    .background(AppTheme.colors.accent.color),
            ) {
                Text(
                    text = badge,
                    modifier = Modifier.padding(horizontal = 8.dp, vertical = 1.dp),
                    color = AppTheme.colors.badgeText.color,
                    fontSize = 12.sp,
                    textAlign = TextAlign.Center,
                    style = AppTheme.typography.label,
                )
            }
        }
        ResourceIcon(
            Modifier
                .padding(start = 8.dp)
                .size(16.dp),
            R.drawable.ic_selector,
        )
    }
}
