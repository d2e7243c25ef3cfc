/*
 * Builds the parts of the session feedback dialog: a star rating row, the box that decorates the
 * text field, and the submit button. The rating row only reports a tapped star number through
 * onChange and draws from the selected count it is given. The caller must therefore store that
 * number and pass it back before the stars change. The decoration reads the input text and its
 * limit line from the dialog state. One enabled flag drives both the submit button's colour and
 * whether it reacts to taps.
 */
package app.blessing.ui3

import amen.blessed.app.R
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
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
import app.audience.AudienceFeedbackDialogViewState as AudienceFeedbackDialogState
import ui.design.appColors

/* Pieces of the session feedback dialog. */

/** [max] stars; the first [selected] are lit, a tap on star n selects n. */
@Composable
fun RatingSelector(max: Int, selected: Int, onChange: (Int) -> Unit) {
    Row(Modifier.padding(vertical = 16.dp), horizontalArrangement = Arrangement.spacedBy(12.dp)) {
        // Stars are numbered from 1. With max 5 and selected 3, stars 1 to 3 use the lit glyph and
        // colour and 4 to 5 are dim, and a tap on star 4 calls onChange(4). If max is 0 or less,
        // the range is empty and the row shows no stars.
        for (star in 1..max) {
            Text(
                text = if (star <= selected) "\u2605" else "\u2606",
                modifier = Modifier.clickable { onChange(star) },
                color = if (star <= selected) appColors().coinText.color else appColors().textHint.color,
                fontSize = 32.sp,
            )
        }
    }
}

/** The text field's box: the hint while empty, the length limit under the text. */
@Composable
fun FeedbackInputDecoration(state: AudienceFeedbackDialogState, innerTextField: @Composable () -> Unit) {
    // fillMaxSize makes the box fill whatever height the caller gives the text field, so the limit
    // line aligned to BottomEnd sits in the field's bottom corner.
    Box(
        Modifier
            .fillMaxSize()
            .clip(RoundedCornerShape(12.dp))
            .background(appColors().inputBackground.color)
            .padding(12.dp)
    ) {
        // The hint shows only while the input is empty. It shares the box with the inner text
        // field, and both start at the top left inside the 12 dp padding.
        if (state.input.isEmpty()) {
            Text(
                text = stringResource(R.string.leave_your_feedback_here_to_help_us_make_blessed_better_for_you),
                color = appColors().textHint.color,
                fontSize = 16.sp,
            )
        }
        innerTextField()
        // limitTips arrives ready-made from the state, and this box only positions it.
        Text(
            text = state.limitTips,
            modifier = Modifier.align(Alignment.BottomEnd),
            color = appColors().textHint.color,
            fontSize = 12.sp,
        )
    }
}

/** The submit button; it takes taps only while [enabled]. */
@Composable
fun SubmitButton(enabled: Boolean, modifier: Modifier, onClick: () -> Unit) {
    // The padding comes before fillMaxWidth, so a 16 dp margin sits outside the button on each
    // side. When enabled is false, the button shows the disabled colour and clickable ignores
    // taps.
    Box(
        modifier
            .padding(horizontal = 16.dp)
            .fillMaxWidth()
            .height(48.dp)
            .clip(RoundedCornerShape(22.dp))
            .background(if (enabled) appColors().primary.color else appColors().buttonDisabled.color)
            .clickable(enabled = enabled, onClick = onClick),
        contentAlignment = Alignment.Center,
    ) {
        Text(text = stringResource(R.string.submit), color = appColors().white.color, fontSize = 16.sp)
    }
}
