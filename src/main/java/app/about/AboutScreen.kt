/*
 * Builds the About screen in Jetpack Compose: a full-size Scaffold that paints the theme
 * background itself and takes its top bar from `aboutLambda` and its body from
 * `LockScreenComposable2`, which receives the back and e-mail callbacks. The remaining composables
 * render the pieces of the page: a logo header with the app name and version, three
 * blessed-description paragraphs, mission, core values and a contact button. They share
 * `SectionTitle` for headings and `ValueItem` for title/body pairs. All colours and type styles
 * come from `AppTheme`, and all text except the version comes from string resources.
 */
package app.about

import amen.blessed.app.R
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.common.ScreenLambdas
import app.lock.overlay.LockScreenComposable2
import app.ui.AppImage
import app.dialog2.AppTheme
import app.ui.appClickable
import app.ui.scaffoldInsets

// Top bar shown by the about scaffold.
val aboutLambda: @Composable () -> Unit = ScreenLambdas(29)

/**
 * The background is drawn on the Scaffold's modifier while `containerColor` is transparent, so the
 * theme colour shows behind both bars and content; `onBack` and `onEmailClick` reach the screen
 * only through the content lambda built here.
 */
@Composable
fun AboutScaffold(
    onBack: () -> Unit,
    onEmailClick: () -> Unit,
) {
    Scaffold(
        modifier = Modifier
            .fillMaxSize()
            .background(AppTheme.colors.background.color),
        topBar = aboutLambda,
        containerColor = Color.Transparent,
        contentWindowInsets = scaffoldInsets,
        content = LockScreenComposable2(onBack, onEmailClick, 1)
    )
}

@Composable
fun AboutHeader(modifier: Modifier, onClick: () -> Unit) {
    Column(
        modifier = modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Keyed on `onClick`, so a new `LogoClickHandler` is made only when the caller passes a
        // different callback; otherwise the same handler survives recomposition.
        val handler = remember(onClick) { LogoClickHandler(onClick) }
        // The 80dp logo receives pointer events through `handler` rather than a clickable
        // modifier, so there is no ripple or click semantics on it.
        AppImage(
            Modifier.size(80.dp)
                .pointerInput(Unit, handler),
            R.drawable.pic_about_logo,
        )
        Text(
            modifier = Modifier.padding(top = 16.dp),
            color = AppTheme.colors.onSurface.color,
            fontSize = 20.sp,
            lineHeight = 28.sp,
            textAlign = TextAlign.Center,
            style = AppTheme.typography.headline,
            text = stringResource(R.string.app_name),
        )

        // The version label is a literal string, not a resource or build value, so changing the
        // shown version means editing this line.
        Text(
            modifier = Modifier.padding(top = 4.dp),
            color = AppTheme.colors.onSurfaceVariant.color,
            fontSize = 14.sp,
            lineHeight = 22.sp,
            textAlign = TextAlign.Center,
            style = AppTheme.typography.body,
            text = "v3.3.0.2",
        )
    }
}

@Composable
fun AboutBlessedSection(modifier: Modifier) {
    Column(modifier = modifier.fillMaxWidth()) {

        SectionTitle(R.string.about_blessed, Modifier.padding(bottom = 8.dp))

        Text(
            color = AppTheme.colors.onSurface.color,
            fontSize = 15.sp,
            lineHeight = 22.sp,
            textAlign = TextAlign.Start,
            style = AppTheme.typography.body,
            text = stringResource(R.string.about_blessed_desc_1),
        )

        // Vertical padding adds 16dp both above and below the middle paragraph, which gives equal
        // 16dp gaps between all three paragraphs without padding the first or last.
        Text(
            modifier = Modifier.padding(vertical = 16.dp),
            color = AppTheme.colors.onSurface.color,
            fontSize = 15.sp,
            lineHeight = 22.sp,
            textAlign = TextAlign.Start,
            style = AppTheme.typography.body,
            text = stringResource(R.string.about_blessed_desc_2),
        )

        Text(
            color = AppTheme.colors.onSurface.color,
            fontSize = 15.sp,
            lineHeight = 22.sp,
            textAlign = TextAlign.Start,
            style = AppTheme.typography.body,
            text = stringResource(R.string.about_blessed_desc_3),
        )
    }
}

@Composable
fun MissionSection(modifier: Modifier) {
    // `spacedBy(16.dp)` separates the heading from the item, and the item's `spacing = 16F`
    // overrides `ValueItem`'s 8dp default, so both gaps in this section are 16dp.
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        SectionTitle(R.string.mission, Modifier)
        ValueItem(
            modifier = Modifier,
            titleRes = R.string.mission_subtitle,
            contentRes = R.string.mission_content,
            spacing = 16F,
        )
    }
}

@Composable
fun CoreValuesSection(modifier: Modifier) {
    Column(modifier = modifier.fillMaxWidth()) {
        SectionTitle(R.string.core_values, Modifier)
        // The first value sits 16dp under the heading and each later one 32dp under its
        // predecessor, so values are spaced twice as far apart as heading-to-first-value.
        ValueItem(
            modifier = Modifier.padding(top = 16.dp),
            titleRes = R.string.faith_centric,
            contentRes = R.string.faith_centric_content,
        )
        ValueItem(
            modifier = Modifier.padding(top = 32.dp),
            titleRes = R.string.compassion,
            contentRes = R.string.compassion_content,
        )
        ValueItem(
            modifier = Modifier.padding(top = 32.dp),
            titleRes = R.string.innovation,
            contentRes = R.string.innovation_content,
        )
        ValueItem(
            modifier = Modifier.padding(top = 32.dp),
            titleRes = R.string.respect,
            contentRes = R.string.respect_content,
        )
    }
}

@Composable
fun ContactUsSection(modifier: Modifier, onEmailClick: () -> Unit) {
    // 8dp between the heading and the e-mail button, tighter than the 16dp used in the mission
    // section.
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        SectionTitle(R.string.contact_us, Modifier)
        EmailButton(onEmailClick)
    }
}

/**
 * Modifier order is size, then border, then click, so the outline is drawn on the 48dp circle and
 * the click target covers that whole 48dp box; the 24dp icon is centred by `contentAlignment`.
 */
@Composable
fun EmailButton(onEmailClick: () -> Unit) {
    // Round outlined button with the e-mail icon centred inside.
    Box(
        modifier = Modifier
            .size(48.dp)
            .border(BorderStroke(1.dp, AppTheme.colors.outline.color), CircleShape)
            .appClickable(onEmailClick),
        contentAlignment = Alignment.Center,
    ) {
        AppImage(
            Modifier.size(24.dp),
            R.drawable.pic_about_email,
        )
    }
}

/**
 * `title` is a string resource id resolved with `stringResource`; `fillMaxWidth` is added after
 * the caller's modifier, so start-aligned text always spans the parent's width whatever padding
 * the caller adds.
 */
@Composable
fun SectionTitle(title: Int, modifier: Modifier) {
    Text(
        modifier = modifier.fillMaxWidth(),
        color = AppTheme.colors.onSurface.color,
        fontSize = 20.sp,
        lineHeight = 28.sp,
        textAlign = TextAlign.Start,
        style = AppTheme.typography.title,
        text = stringResource(title),
    )
}

/** [SectionTitle] as the compiled restart lambda calls it (ReminderSettingDispatchAction, variant 2). */
fun SectionTitle(title: Int, changed: Int, composer: androidx.compose.runtime.Composer, modifier: Modifier) =
    app.launcher.invokeComposable({ SectionTitle(title, modifier) }, composer, changed)

/**
 * `spacing` is a plain Float in dp, converted with `.dp`, and sets the gap between the title and
 * content lines; it defaults to 8dp (for example, 16F in the mission section gives a 16dp gap).
 */
@Composable
fun ValueItem(
    modifier: Modifier,
    titleRes: Int,
    contentRes: Int,
    spacing: Float = 8F,
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(spacing.dp),
    ) {
        // The title uses the title style with a 20sp line height, while the body below uses the
        // body style with a 22sp line height at the same 15sp size.
        Text(
            modifier = Modifier.fillMaxWidth(),
            color = AppTheme.colors.onSurface.color,
            fontSize = 15.sp,
            lineHeight = 20.sp,
            textAlign = TextAlign.Start,
            style = AppTheme.typography.title,
            text = stringResource(titleRes),
        )

        Text(
            modifier = Modifier.fillMaxWidth(),
            color = AppTheme.colors.onSurface.color,
            fontSize = 15.sp,
            lineHeight = 22.sp,
            textAlign = TextAlign.Start,
            style = AppTheme.typography.body,
            text = stringResource(contentRes),
        )
    }
}
