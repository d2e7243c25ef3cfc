/*
 * Compose building blocks for a settings screen: a popup listing language choices, a row showing
 * the current language, a titled row with an optional subtitle, two toggle rows and a sign-out
 * button. Callers supply all data and callbacks, and none of these composables remembers state of
 * its own, so selection, visibility and switch positions change only when the caller recomposes
 * with new values. settingsPage turns each entry of LanguageDialogViewState into a
 * languageOptionRow. languageSettingsPage shows a languageItemRow only for a
 * SettingsState.Success, whose openLanguageDialog callback becomes the row's click.
 */
@file:JvmName("SettingsItems")

package app.settings.ui

import amen.blessed.app.R

import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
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
import app.dialog2.AppTheme

@Composable
fun settingsPage(
    viewState: LanguageDialogViewState,
) {
    // Visibility and dismissal are passed straight through from viewState, so the caller decides
    // whether the popup is shown.
    Popup(
        isVisible = viewState.visible,
        onDismissRequest = viewState.onDismissRequest,
        skipPartiallyExpanded = false,
        dragHandle = null,
        content = {
            Column {
                // Rows are drawn in list order, and an empty list gives an empty column. Each
                // row's own isSelected decides its tick, and nothing here limits the list to one
                // selected entry.
                viewState.rows.forEach { row ->
                    languageOptionRow(
                        languageName = row.optionText.textRes,
                        selected = row.isSelected,
                        onClick = row.action,
                    )
                }
            }
        },
    )
}

@Composable
fun languageOptionRow(
    languageName: Int,
    selected: Boolean,
    onClick: () -> Unit,
) {
    // The whole 50dp row is the tap target, so a tap anywhere on it, not only on the text, fires
    // onClick.
    val rowModifier = androidx.compose.ui.Modifier
        .fillMaxWidth()
        .height(50.dp)
        .clickable(
            onClick = onClick,
        )

    Row(
        modifier = rowModifier,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) gives the name all width the tick does not use, which keeps the tick at the
        // trailing edge.
        Text(
            text = stringResource(languageName),
            modifier = androidx.compose.ui.Modifier
                .weight(1f)
                .padding(start = 16.dp),
            color = AppTheme.colors.textPrimary.color,
            fontSize = 16.sp,
            lineHeight = 24.sp,
            style = AppTheme.typography.body,
        )
        // Unselected rows draw no icon, and the weighted text takes the freed width.
        if (selected) {
            SigIcon(
                res = R.drawable.ic_list_tick,
                modifier = androidx.compose.ui.Modifier
                    .padding(end = 16.dp)
                    .size(24.dp),
            )
        }
    }
}

@Composable
fun languageItemRow(
    languageName: Int,
    onClick: () -> Unit,
) {
    // clickable comes before the horizontal padding added below, so the 16dp margins on both sides
    // are tappable as well.
    val rowModifier = androidx.compose.ui.Modifier
        .fillMaxWidth()
        .height(60.dp)
        .clickable(onClick = onClick)

    Row(
        modifier = rowModifier
            .padding(horizontal = 16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The label is always the fixed language string. languageName is shown only as the value
        // on the right.
        Text(
            text = stringResource(R.string.language),
            modifier = Modifier,
            color = AppTheme.colors.textPrimary.color,
            fontSize = 16.sp,
            lineHeight = 24.sp,
            style = AppTheme.typography.body,
        )
        // The weighted spacer takes the free width, pushing the value and the arrow to the end of
        // the row.
        Spacer(
            modifier = androidx.compose.ui.Modifier.weight(1f),
        )
        Text(
            text = stringResource(languageName),
            modifier = androidx.compose.ui.Modifier.padding(end = 4.dp),
            color = AppTheme.colors.textValue.color,
            fontSize = 14.sp,
            lineHeight = 20.sp,
            style = AppTheme.typography.body,
        )
        SigIcon(
            res = R.drawable.ic_list_arrow_right,
            modifier = androidx.compose.ui.Modifier.size(16.dp),
        )
    }
}

@Composable
fun subtitledItemRow(
    @StringRes titleRes: Int,
    subtitle: String?,
    onClick: (() -> Unit)?,
) {
    // When onClick is null, the plain Modifier is used, so the row is not clickable. Otherwise
    // clickable is applied before the padding, so the full width is tappable.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(60.dp)
            .then(
                if (onClick == null) {
                    Modifier
                } else {
                    Modifier.clickable(onClick = onClick)
                }
            )
            .padding(horizontal = 16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = stringResource(titleRes),
            modifier = Modifier,
            color = AppTheme.colors.textPrimary.color,
            fontSize = 16.sp,
            lineHeight = 24.sp,
            style = AppTheme.typography.body,
        )
        // A null or empty subtitle is not drawn at all. When present, weight(1f) with
        // TextAlign.End pins it to the trailing edge, and it wraps inside the remaining width.
        if (!subtitle.isNullOrEmpty()) {
            Text(
                text = subtitle,
                modifier = androidx.compose.ui.Modifier
                    .weight(1f),
                color = AppTheme.colors.textTertiary.color,
                fontSize = 12.sp,
                textAlign = TextAlign.End,
                lineHeight = 20.sp,
                style = AppTheme.typography.body,
            )
        }
    }
}

@Composable
fun languageSettingsPage(
    pageViewState: SettingsPageViewState,
    currentAppLanguage: AppLanguageOption,
) {
    // The container is transparent so the background set on the modifier shows behind the content.
    Scaffold(
        modifier = androidx.compose.ui.Modifier
            .fillMaxSize()
            .background(AppTheme.colors.backgrounds.color),
        topBar = { LanguageTopBar() },
        containerColor = Color.Transparent,
        contentWindowInsets = EmptyWindowInsets,
    ) { innerPadding ->
        val successState = pageViewState.state as? SettingsState.Success
        // Any state other than Success draws an empty body under the top bar, for example while
        // the settings are loading.
        if (successState != null) {
            // innerPadding keeps the row below the top bar.
            Column(modifier = Modifier.padding(innerPadding)) {
                languageItemRow(
                    languageName = currentAppLanguage.textRes,
                    onClick = successState.openLanguageDialog,
                )
            }
        }
    }
}

@Composable
fun signOutButton(
    modifier: androidx.compose.ui.Modifier,
    onClick: () -> Unit,
) {
    // The caller's modifier goes first, then the fixed 343 by 44dp size. The 22dp radius is half
    // the 44dp height, so both ends are fully round. clip comes before background and clickable so
    // that the fill and the touch feedback both follow the rounded shape.
    Box(
        modifier = modifier
            .size(343.dp, 44.dp)
            .clip(RoundedCornerShape(22.dp))
            .background(AppTheme.colors.statusUnreadBg.color)
            .clickable(onClick = onClick),
        contentAlignment = Alignment.Center,
    ) {
        Text(
            text = stringResource(R.string.sign_out),
            modifier = Modifier,
            color = AppTheme.colors.signOutText.color,
            fontSize = 16.sp,
            textAlign = TextAlign.Center,
            style = AppTheme.typography.button,
        )
    }
}

@Composable
fun alwaysInDepthSetting(
    checked: Boolean,
    onCheckedChange: () -> Unit,
) {
    // The row is 80dp high to hold a title and a description line. The weighted column takes the
    // leftover width so the switch keeps its own size at the end.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(80.dp)
            .padding(horizontal = 16.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = stringResource(R.string.always_in_depth),
                modifier = Modifier,
                color = AppTheme.colors.textPrimary.color,
                fontSize = 16.sp,
                lineHeight = 24.sp,
                style = AppTheme.typography.body,
            )
            Text(
                text = stringResource(R.string.always_show_in_depth_inspirations),
                modifier = Modifier,
                color = AppTheme.colors.textSecondary.color,
                fontSize = 12.sp,
                lineHeight = 20.sp,
                style = AppTheme.typography.body,
            )
        }
        // The wrapper passes no value on, so the caller must flip its own checked state when
        // notified.
        sigSwitch(
            modifier = Modifier,
            checked = checked,
            onCheckedChange = { onCheckedChange() },
        )
    }
}

@Composable
fun lockScreenVerseSetting(
    checked: Boolean,
    onCheckedChange: () -> Unit,
) {
    // This is the single-line variant, 60dp high, with the label at the start and the switch at
    // the end.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(60.dp)
            .padding(horizontal = 16.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = stringResource(R.string.lock_screen_verse),
            modifier = Modifier,
            color = AppTheme.colors.textPrimary.color,
            fontSize = 16.sp,
            lineHeight = 24.sp,
            style = AppTheme.typography.body,
        )
        // As in the other toggle row, the caller is only notified and must invert checked itself.
        sigSwitch(
            modifier = Modifier,
            checked = checked,
            onCheckedChange = { onCheckedChange() },
        )
    }
}
