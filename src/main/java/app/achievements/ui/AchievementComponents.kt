/*
 * Compose building blocks for a completion screen: a list of finished-read achievement rows, a
 * single morning or night devotional card, a title with subheading, and two delayed fade-in
 * wrappers. AchievementList, AlmeViaCard and FinishedIncentive each keep remembered Animatable
 * values and drive them from one LaunchedEffect. Each animateTo suspends until it finishes, so the
 * steps play one after another on first composition. AchievementList passes its icon scale and
 * alpha to drawAchievement for every row. The two fade-in composables instead flip a visibility
 * flag after 100 ms and let AnimatedVisibility run the fade.
 */
@file:JvmName("AchievementComponents")

package app.achievements.ui

import amen.blessed.app.R
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.scale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.almevia.SyveTiaFinishedReadAchievement as FinishedReadAchievement
import app.model.PrayerType
import kotlinx.coroutines.delay
import app.dialog2.AppTheme
import theme.ShowClickableSurface
import androidx.compose.animation.ExitTransition
import util.AppUtilityHelpers
import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.animation.core.LinearEasing

@Composable
fun AchievementList(modifier: Modifier, achievementList: List<FinishedReadAchievement>) {
    // Start values of the entrance animation
    val listAlpha = remember { Animatable(0f) }
    val listPadding = remember { Animatable(115f) }
    val iconAlpha = remember { Animatable(0f) }
    val iconScale = remember { Animatable(1.4f) }
    // Each animateTo suspends until its animation ends, so this runs as four stages. The list
    // fades in, then its padding shrinks from 115 dp to 0 on every side, then the check icons fade
    // in, then they shrink from 1.4x to normal size. Keyed on Unit, it runs once per entry into
    // composition, not on recomposition.
    LaunchedEffect(Unit) {
        listAlpha.animateTo(1f)
        listPadding.animateTo(0f)
        iconAlpha.animateTo(1f)
        iconScale.animateTo(1f)
    }
    // The animated padding applies on all four sides, so at 115 dp it also takes 230 dp of width
    // from the rows until it shrinks.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .alpha(listAlpha.value)
            .padding(listPadding.value.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        for (item in achievementList) {
            // Every row reads the same two icon values, so all check marks scale and fade in step.
            // Reading .value here makes the column recompose on each animation frame.
            drawAchievement(item, iconScale.value, iconAlpha.value)
        }
    }
}

@Composable
fun AlmeViaCard(modifier: Modifier, almeViaType: PrayerType) {
    Column(
        modifier = modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Start values of the entrance animation
        val cardAlpha = remember { Animatable(0f) }
        val cardPadding = remember { Animatable(116f) }
        val iconAlpha = remember { Animatable(0f) }
        val iconScale = remember { Animatable(1.4f) }
        // Same four-stage order as the list: the card fades in, its padding shrinks from 116 dp to
        // 0, then the trailing check icon fades in and scales from 1.4x to 1x.
        LaunchedEffect(Unit) {
            cardAlpha.animateTo(1f)
            cardPadding.animateTo(0f)
            iconAlpha.animateTo(1f)
            iconScale.animateTo(1f)
        }
        Box(
            modifier = Modifier
                .padding(cardPadding.value.dp)
                .alpha(cardAlpha.value)
        ) {
        // The first 16 dp horizontal padding sits outside the clipped, bordered shape as a margin.
        // The last padding sits inside the border, around the content.
        Row(
            modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(12.dp))
                    .border(
                        AppUtilityHelpers.borderStroke(AppTheme.colors.cardBorder.color, 2.dp),
                        RoundedCornerShape(12.dp)
                    )
                    .padding(horizontal = 16.dp, vertical = 5.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Both when expressions have no else branch, so PrayerType must have exactly these two
            // cases for this to compile. A new case needs a branch here and in the string lookup
            // below.
            ShowClickableSurface(
                modifier = Modifier.size(44.dp),
                icon = when (almeViaType) {
                    PrayerType.Morning -> R.drawable.pic_card_sun
                    PrayerType.Night -> R.drawable.pic_card_moon
                }
            )
            // Weight 1 gives the title all the width left after the two fixed-size icons, which
            // keeps the check icon at the end of the row.
            Text(
                text = stringResource(id =
                    when (almeViaType) {
                        PrayerType.Morning -> R.string.morning_devotional
                        PrayerType.Night -> R.string.night_devotional
                    }
                ),
                color = AppTheme.colors.textPrimary.color,
                style = AppTheme.typography.title,
                modifier = Modifier.weight(1f).padding(horizontal = 8.dp),
                fontSize = 16.sp,
                lineHeight = 18.sp
            )
            ShowClickableSurface(
                modifier = Modifier
                    .scale(iconScale.value)
                    .alpha(iconAlpha.value)
                    .size(24.dp),
                icon = R.drawable.ic_list_finish
            )
            }
        }
    }
}

@Composable
fun FadeInContent(modifier: Modifier, onToggle: () -> Unit) {
    var visible by remember { mutableStateOf(false) }
    // The flag starts false and flips to true after 100 ms because AnimatedVisibility skips its
    // enter transition when content is visible from the first composition. The change from false
    // to true is what starts the fade.
    LaunchedEffect(Unit) {
        delay(100)
        visible = true
    }
    // The fade waits 1800 ms and then takes 640 ms on the (0.42, 0, 0.58, 1) ease-in-out curve. So
    // the content starts to appear about 1.9 s after entry and is fully opaque at about 2.54 s.
    AnimatedVisibility(visible, modifier, fadeIn(
        animationSpec = tween(640, 1800, CubicBezierEasing(0.42F, 0F, 0.58F, 1F))
    ), ExitTransition.None, content = {
        ContentCarousel(
            onToggleOption = onToggle,
            modifier = Modifier.fillMaxSize()
        )
    })
}

@Composable
fun FadeInPanel(modifier: Modifier) {
    var visible by remember { mutableStateOf(false) }
    LaunchedEffect(Unit) {
        delay(100)
        visible = true
    }
    // Uses the same delayed start as FadeInContent, but with a 40 ms linear fade and no delay, so
    // the panel appears almost at once. The 144 dp size fixes both axes.
    AnimatedVisibility(
        visible = visible,
        modifier = modifier.size(144.dp),
        enter = fadeIn(
            animationSpec = tween(durationMillis = 40, easing = LinearEasing)
        ),
        exit = ExitTransition.None
    ) {
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(12.dp))
                    .background(MaterialTheme.colorScheme.onPrimary)
                    .padding(16.dp),
                contentAlignment = Alignment.Center
            ) {
                // Inside the 144 dp panel, the Column's 16 dp padding and the Box's 16 dp padding
                // leave about 80 dp of width for the text. That is why it is capped at 5 lines and
                // ends in an ellipsis past that.
                Text(
                    text = stringResource(id = R.string.small_incentive),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 5,
                    fontSize = 16.sp,
                    lineHeight = 18.sp,
                    letterSpacing = 2.sp,
                    textAlign = TextAlign.Justify,
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.bodyMedium
                )
            }
        }
    }
}

@Composable
fun FinishedIncentive(modifier: Modifier) {
    Column(modifier = modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
        // Start values of the entrance animation
        val titleAlpha = remember { Animatable(0f) }
        val titlePadding = remember { Animatable(115f) }
        val subheadingAlpha = remember { Animatable(0f) }
        val subheadingPadding = remember { Animatable(119f) }
        // Runs the title fade, the title padding shrink from 115 dp, the subheading fade and the
        // subheading padding shrink from 119 dp strictly in that order. The subheading therefore
        // stays hidden until the title has settled.
        LaunchedEffect(Unit) {
            titleAlpha.animateTo(1f)
            titlePadding.animateTo(0f)
            subheadingAlpha.animateTo(1f)
            subheadingPadding.animateTo(0f)
        }
        // The padding covers all sides, so as it shrinks the title moves and the subheading below
        // is pulled upward while the column reflows.
        Text(
            text = stringResource(id = R.string.amen_finished_incentive_title_normal),
            textAlign = TextAlign.Center,
            fontSize = 24.sp,
            lineHeight = 32.sp,
            color = AppTheme.colors.textPrimary.color,
            style = AppTheme.typography.title,
            modifier = Modifier
                .padding(titlePadding.value.dp)
                .alpha(titleAlpha.value)
        )
        Spacer(Modifier.height(4.dp))
        Text(
            text = stringResource(id = R.string.amen_finished_incentive_subheading_normal),
            textAlign = TextAlign.Center,
            fontSize = 14.sp,
            lineHeight = 22.sp,
            color = AppTheme.colors.textMuted.color,
            style = AppTheme.typography.body,
            modifier = Modifier
                .padding(subheadingPadding.value.dp)
                .alpha(subheadingAlpha.value)
        )
    }
}

/**
 * Draws one bordered achievement row from the item's icon, title and subheading. Scale and
 * iconAlpha come from the caller on each frame rather than being animated here, so the row keeps
 * no state of its own.
 */
@Composable
fun drawAchievement(x: FinishedReadAchievement, scale: Float, iconAlpha: Float) {
    Row(
        modifier = Modifier
            .padding(horizontal = 16.dp)
            .fillMaxWidth()
            .clip(RoundedCornerShape(12.dp))
            .border(
                AppUtilityHelpers.borderStroke(AppTheme.colors.cardBorder.color, 2.dp),
                RoundedCornerShape(12.dp)
            )
            .padding(horizontal = 16.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        ShowClickableSurface(modifier = Modifier.size(44.dp), icon = x.iconRes)
        Column(modifier = Modifier.weight(1f).padding(horizontal = 8.dp)) {
            // The title is held to one line with an ellipsis, while the subheading below has no
            // line limit, so a long subheading makes the row taller.
            Text(
                text = x.title,
                modifier = Modifier,
                color = AppTheme.colors.textPrimary.color,
                style = AppTheme.typography.title,
                fontSize = 16.sp,
                lineHeight = 18.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
            Spacer(modifier = Modifier.height(4.dp))
            Text(
                text = x.subheading,
                modifier = Modifier,
                color = AppTheme.colors.textSecondary.color,
                style = AppTheme.typography.body,
                fontSize = 12.sp,
                lineHeight = 14.sp
            )
        }
        // Scale draws around the centre without changing layout. At 1.4x the 24 dp icon is drawn
        // about 33.6 dp wide, while the row still lays it out at 24 dp.
        ShowClickableSurface(
            modifier = Modifier
                .scale(scale)
                .alpha(iconAlpha)
                .size(24.dp),
            icon = R.drawable.ic_list_finish
        )
    }
}
