/*
 * Lays out the post-session feedback dialog: a scrollable column with a rating selector and a
 * free-text field, with submit and skip actions overlaid at the bottom of the same box. Rating,
 * text, their change handlers, the submit flag and both actions all come from the receiver state,
 * so the fields only change when that state updates them. The spacer at the end of the scroll area
 * and the bottom paddings of the two actions are sized together, so the overlaid buttons never
 * cover the last content and stay above the keyboard.
 */
package app.blessing.ui3

import amen.blessed.app.R
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.isImeVisible
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.audience.AudienceFeedbackDialogViewState as AudienceFeedbackDialogState
import ui.components.DialogHeader
import ui.design.AppTypography
import ui.design.appColors
import ui.design.appCursorBrush
import ui.design.noRippleClickable

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun AudienceFeedbackDialogState.FeedbackContent() {
    val focusManager = LocalFocusManager.current
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .fillMaxHeight(0.86f),
    ) {
        Column(
            modifier = Modifier.fillMaxSize(),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // No close action is passed, so this content leaves the dialog only through submit or
            // skip.
            DialogHeader(
                titleRes = R.string.your_opinion_is_important,
                modifier = Modifier.padding(bottom = 16.dp),
                onClose = null,
            )
            // Takes all height left under the header and scrolls on its own, so a tall text field
            // or an open keyboard never pushes the header off screen.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .verticalScroll(rememberScrollState()),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Text(
                    text = stringResource(R.string.how_was_your_experience_during_this_session),
                    color = appColors().primaryText.color,
                    fontSize = 16.sp,
                    lineHeight = 22.sp,
                    style = AppTypography.body,
                )
                RatingSelector(maxStarSize, selectedStarSize, changedStarSize)
                // A controlled field: typed text shows only after onFeedbackTextChange updates
                // feedbackText in the state.
                BasicTextField(
                    value = input,
                    onValueChange = onInputChanged,
                    modifier = Modifier
                        .padding(horizontal = 16.dp)
                        .fillMaxWidth()
                        .height(262.dp),
                    textStyle = AppTypography.body.copy(
                        color = appColors().inputText.color,
                        fontSize = 16.sp,
                        textAlign = TextAlign.Start,
                        lineHeight = 22.sp,
                    ),
                    cursorBrush = appCursorBrush(),
                    decorationBox = { innerTextField ->
                        FeedbackInputDecoration(this@FeedbackContent, innerTextField)
                    },
                )
                // Keeps the last content scrollable above the bottom actions
                Spacer(
                    modifier = Modifier
                        .fillMaxWidth()
                        .imePadding()
                        .height(102.dp),
                )
            }
        }

        // The 54dp bottom padding equals the skip text's height (16dp + 22sp line + 16dp), so
        // submit sits right above it; with the keyboard open imePadding lifts it and only 6dp
        // remains. animateContentSize comes first so the change between the two paddings is
        // animated.
        SubmitButton(
            enabled = submitButtonIsEnabled,
            modifier = Modifier
                .animateContentSize()
                .align(Alignment.BottomCenter)
                .imePadding()
                .padding(bottom = if (WindowInsets.isImeVisible) 6.dp else 54.dp),
            onClick = {
                focusManager.clearFocus()
                onClickSubmit()
            },
        )

        // Not lifted by imePadding, so it stays at the bottom and is hidden under an open
        // keyboard; it is declared after submit and so draws on top where they meet.
        Text(
            text = stringResource(R.string.skip_uppercase_letter),
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .padding(vertical = 16.dp)
                .noRippleClickable(dismissDialog),
            color = appColors().secondaryText.color,
            fontSize = 16.sp,
            lineHeight = 22.sp,
            style = AppTypography.body,
        )
    }
}
