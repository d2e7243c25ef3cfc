/*
 * Builds font size dialog content as invokable classes that hold a FontDialogState. InsetLambda2
 * lays out a row with a narrow icon, the slider and an enlarge icon, then a full-width close
 * button below it. The slider reads selectedIndex and reports changes through setFontSettings, and
 * the button calls dismissDialog, so the panel keeps no state of its own. InsetLambda0 hands the
 * same state to FontSizePanel.
 */
package app.ui.compose

import amen.blessed.app.R
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.bible.FontDialogState
import app.dialog2.AppTheme
import app.ui.theme.DrawableIcon

/**
 * Font size panel: a narrow/enlarge row around the size slider and a close button below it.
 */
class InsetLambda2(
    val state: FontDialogState,
) {
    /**
     * Calling the instance like a function lets it be passed wherever a composable lambda is
     * expected.
     */
    @Composable
    operator fun invoke() {
        Column(
            modifier = Modifier.fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Row(
                modifier = Modifier.fillMaxWidth().padding(top = 4.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                DrawableIcon(
                    Modifier.padding(start = 16.dp, end = 8.dp).size(32.dp),
                    R.drawable.pic_font_narrow,
                )
                // weight(1f) gives the slider all width left after the two 32dp icons and their
                // 16dp and 8dp paddings.
                FontSizeSlider(
                    Modifier.weight(1f),
                    state.selectedIndex,
                    state.setFontSettings,
                )
                // Like the narrow icon, this one has no click handler, so size changes come only
                // from the slider.
                DrawableIcon(
                    Modifier.padding(start = 8.dp, end = 16.dp).size(32.dp),
                    R.drawable.pic_font_enlarge,
                )
            }
            // Padding comes before height, clip and background, so the 44dp pill sits inside 16dp
            // side margins and the margins are neither filled nor clickable; the 22dp radius is
            // half the height, giving fully round ends, and clip before clickable keeps the ripple
            // inside that shape.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp, top = 32.dp, end = 16.dp, bottom = 16.dp)
                    .height(44.dp)
                    .clip(RoundedCornerShape(22.dp))
                    .background(AppTheme.colors.button.primary)
                    .clickable(onClick = state.dismissDialog),
                contentAlignment = Alignment.Center,
            ) {
                // The explicit 16.sp font size takes precedence over the size in
                // AppTheme.typography.body.
                Text(
                    text = stringResource(R.string.close),
                    modifier = Modifier,
                    color = AppTheme.colors.text.primary,
                    fontSize = 16.sp,
                    style = AppTheme.typography.body,
                )
            }
        }
    }
}

/**
 * Thin wrapper that draws FontSizePanel from the same FontDialogState, for callers that expect an
 * invokable object.
 */
class InsetLambda0(
    val state: FontDialogState,
) {
    @Composable
    operator fun invoke() {
        FontSizePanel(state)
    }
}
