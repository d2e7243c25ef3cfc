/*
 * Builds the Compose pieces of a profile edit screen: a circular photo picker, text sections for
 * the name and the introduction, a personal-tag input with removable tag chips, a save button, and
 * a scaffold that hosts the screen. None of the sections keeps the edited values itself. Each one
 * shows the values passed in and reports edits, picks, taps and focus changes through callbacks,
 * so the caller owns the state and decides what changes. PersonalTagsSection draws each tag with
 * ClearableTextField. ContentCard sends both the system back gesture and the top bar's back action
 * to the same onBack.
 */
package app.prayer.ui

import amen.blessed.app.R
import android.Manifest
import android.net.Uri
import android.os.Build
import androidx.activity.compose.BackHandler
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.dialog2.AppTheme
import design.DrawableImage
import design.RemoteImage
import design.ScreenWindowInsets
import design.noRippleClickable
import app.util2.PersonalEditProfileViewState

@Composable
fun PhotoSection(
    modifier: Modifier,
    uri: Uri,
    onPhotoPicked: (Uri) -> Unit,
) {
    // GetContent delivers null when the user leaves the picker without choosing, so only an actual
    // pick reaches onPhotoPicked.
    val pickPhotoLauncher = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { picked ->
        if (picked != null) onPhotoPicked(picked)
    }
    // Storage access is asked for first; the picker opens once it is granted
    val permissionLauncher = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        if (granted) pickPhotoLauncher.launch("image/*")
    }
    // Clip comes before clickable, so the ripple stays inside the circle. Below Android 13 every
    // tap asks for the permission again. When it is already held, the result returns granted and
    // the picker opens directly. From Android 13 the picker opens without the legacy permission.
    Box(
        modifier = modifier
            .size(98.dp)
            .clip(CircleShape)
            .clickable(onClick = {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    pickPhotoLauncher.launch("image/*")
                } else {
                    permissionLauncher.launch(Manifest.permission.READ_EXTERNAL_STORAGE)
                }
            }),
        contentAlignment = Alignment.Center
    ) {
        // Box draws its children in order. The photo is painted first, and the photoMask layer and
        // the add icon sit on top of it, so the photo is always dimmed, whether or not one has
        // been chosen.
        RemoteImage(Modifier.fillMaxSize(), uri)

        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(AppTheme.colors.photoMask.color, RectangleShape),
            contentAlignment = Alignment.Center
        ) {
            DrawableImage(Modifier.size(32.dp), R.drawable.pic_photo_add_light)
        }
    }
}

/**
 * Shows a multi-line field that grows from 3 to 5 lines. Each keystroke goes straight to
 * onIntroductionChange, and the field only changes when the caller passes back a new introduction.
 */
@Composable
fun IntroductionSection(
    introduction: String,
    placeholder: String,
    onIntroductionChange: (String) -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        Text(
            text = stringResource(R.string.introduction),
            modifier = Modifier,
            color = AppTheme.colors.textPrimary.color,
            fontSize = 14.sp,
            lineHeight = 20.sp,
            style = AppTheme.typography.label
        )
        BasicTextField(
            value = introduction,
            onValueChange = onIntroductionChange,
            modifier = Modifier.fillMaxWidth(),
            textStyle = AppTheme.typography.body.copy(
                color = AppTheme.colors.textPrimary.color,
                fontSize = 16.sp,
                textAlign = TextAlign.Start
            ),
            maxLines = 5,
            minLines = 3,
            cursorBrush = AppTheme.cursorBrush,
            decorationBox = { innerTextField ->
                Column {
                    innerTextField()
                    // The placeholder text sits under the typed text in the decoration Column and
                    // is drawn whatever the field holds, not only while it is empty.
                    Text(text = placeholder)
                }
            }
        )

    }
}


/**
 * The editable text is the placeholder argument, and edits go to onNameChange. The name argument
 * is read only as a fallback for the hint.
 */
@Composable
fun NameSection(
    name: String,
    placeholder: String,
    hint: String,
    onNameChange: (String) -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        Text(
            text = stringResource(R.string.name),
            modifier = Modifier,
            color = AppTheme.colors.textPrimary.color,
            fontSize = 14.sp,
            lineHeight = 20.sp,
            style = AppTheme.typography.label
        )
        BasicTextField(
            value = placeholder,
            onValueChange = onNameChange,
            modifier = Modifier.fillMaxWidth(),
            textStyle = AppTheme.typography.body.copy(
                color = AppTheme.colors.textPrimary.color,
                fontSize = 16.sp,
                textAlign = TextAlign.Start
            ),
            singleLine = true,
            maxLines = 1,
            minLines = 1,
            cursorBrush = AppTheme.cursorBrush,
            decorationBox = { innerTextField ->
                Box(contentAlignment = Alignment.CenterStart) {
                    // The hint appears only while the edited text is empty. hint.ifEmpty falls
                    // back to name, so a hint of "" with a name of "Ann" shows "Ann", while a hint
                    // of "Your name" shows "Your name".
                    if (placeholder.isEmpty()) {
                        Text(text = hint.ifEmpty { name })
                    }
                    // Drawn after the hint inside the same Box, so the text and cursor overlay the
                    // hint at the start of the line.
                    innerTextField()
                }
            }
        )

    }
}

/**
 * BackHandler is always enabled, so the system back gesture never leaves the screen on its own and
 * always goes through onBack. The Scaffold container is transparent, so the background drawn by
 * the modifier is what shows.
 */
@Composable
fun ContentCard(state: PersonalEditProfileViewState, onBack: () -> Unit) {
    BackHandler(enabled = true, onBack = onBack)
    Scaffold(
        modifier = Modifier
            .background(AppTheme.colors.background.color, RectangleShape)
            .fillMaxSize(),
        topBar = { ProfileEditTopBar(onBack = onBack) },
        containerColor = Color.Transparent,
        contentWindowInsets = ScreenWindowInsets,
        content = { innerPadding -> ProfileEditContent(state = state, contentPadding = innerPadding) }
    )
}

/**
 * The tap on the add button passes no text. The caller reads its own inputtedPersonalTag to build
 * the new tag, and it receives focus changes of the input so it can react to them.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun PersonalTagsSection(
    onFocusChanged: (FocusState) -> Unit,
    inputtedPersonalTag: String,
    onInputtedPersonalTagChanged: (String) -> Unit,
    personalTags: List<String>,
    personalTagSizeLimited: Boolean,
    onClickAddPersonalTag: () -> Unit,
    deletePersonalTag: (String) -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        Text(
            text = stringResource(id = R.string.personal_tags),
            modifier = Modifier,
            color = AppTheme.colors.textPrimary.color,
            fontSize = 14.sp,
            lineHeight = 20.sp,
            style = AppTheme.typography.label
        )
        // The Row has a fixed height of 46dp, and both the field and the button fill that height
        // so they line up. weight(1f) gives the field all the width left after the 64dp button.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(46.dp)
        ) {
            BasicTextField(
                value = inputtedPersonalTag,
                onValueChange = onInputtedPersonalTagChanged,
                modifier = Modifier
                    .onFocusChanged(onFocusChanged)
                    .fillMaxHeight()
                    .weight(1f),
                textStyle = AppTheme.typography.body.copy(
                    color = AppTheme.colors.textPrimary.color,
                    fontSize = 16.sp,
                    textAlign = TextAlign.Start
                ),
                singleLine = true,
                maxLines = 1,
                minLines = 1,
                cursorBrush = AppTheme.cursorBrush,
                decorationBox = { innerTextField ->
                    Box(contentAlignment = Alignment.CenterStart) {
                        innerTextField()
                    }
                }
            )
            // The add button keeps working when the limit is reached; only its color changes
            val addButtonColor = if (personalTagSizeLimited) {
                AppTheme.colors.buttonDisabled.color
            } else {
                AppTheme.colors.buttonSecondary.color
            }
            // The clip is applied before the background and clickable, so the rounded right-hand
            // corners bound both the colour and the touch ripple.
            Box(
                modifier = Modifier
                    .width(64.dp)
                    .fillMaxHeight()
                    .clip(RoundedCornerShape(topEnd = 8.dp, bottomEnd = 8.dp))
                    .background(addButtonColor, RectangleShape)
                    .clickable(onClick = onClickAddPersonalTag),
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = stringResource(id = R.string.plus_add),
                    modifier = Modifier,
                    color = AppTheme.colors.textAccent.color,
                    fontSize = 14.sp,
                    style = AppTheme.typography.label
                )
            }
        }
        // The FlowRow is left out when there are no tags, so the Column adds no 12dp gap for an
        // empty row. animateContentSize smooths the height change when tags wrap onto a new line
        // or are removed.
        if (personalTags.isNotEmpty()) {
            FlowRow(
                modifier = Modifier.animateContentSize(),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                personalTags.forEach { tag ->
                    ClearableTextField(text = tag, onClear = { deletePersonalTag(tag) })
                }
            }
        }

    }

}

/**
 * The button hides the soft keyboard before calling onClickSave, so the keyboard is already
 * closing when the save runs.
 */
@Composable
fun SaveButton(
    modifier: Modifier,
    enabled: Boolean,
    onClickSave: () -> Unit,
) {
    val keyboardController = LocalSoftwareKeyboardController.current
    // A disabled button gets no clickable at all, so taps do nothing and no ripple shows. Only the
    // colour differs from the enabled state.
    val buttonModifier = if (enabled) {
        Modifier
            .background(AppTheme.colors.buttonPrimary.color, RectangleShape)
            .clickable(onClick = {
                keyboardController?.hide()
                onClickSave()
            })
    } else {
        Modifier.background(AppTheme.colors.buttonDisabled.color, RectangleShape)
    }
    // The background is drawn before the clip, so the screen colour fills the square corners
    // behind the pill. The 27dp radius on a 48dp height is more than half the height, which leaves
    // fully rounded ends. buttonModifier comes after the clip, so the colour and ripple stay
    // inside the pill.
    Box(
        modifier = modifier
            .background(AppTheme.colors.background.color, RectangleShape)
            .fillMaxWidth()
            .height(48.dp)
            .clip(RoundedCornerShape(27.dp))
            .then(buttonModifier),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = stringResource(R.string.save),
            modifier = Modifier,
            color = AppTheme.colors.textOnPrimary.color,
            fontSize = 16.sp,
            textAlign = TextAlign.Center,
            style = AppTheme.typography.button
        )
    }
}

/**
 * Draws one tag as a rounded chip that holds the text and a small clear icon. Tapping the icon
 * calls onClear, and the text itself does not respond to taps.
 */
@Composable
fun ClearableTextField(text: String, onClear: () -> Unit) {

    Row(
        modifier = Modifier
            .clip(RoundedCornerShape(12.dp))
            .background(AppTheme.colors.tagBackground.color, RectangleShape)
            .padding(start = 8.dp, top = 3.dp, end = 4.dp, bottom = 3.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight with fill = false lets the text shrink only when the chip would be too wide. A
        // long tag is then cut to one line with an ellipsis, and the clear icon stays visible.
        Text(
            text = text,
            modifier = Modifier.weight(1f, fill = false),
            color = AppTheme.colors.tagText.color,
            fontSize = 14.sp,
            textAlign = TextAlign.Start,
            lineHeight = 22.sp,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = AppTheme.typography.body
        )
        // noRippleClickable makes the 16dp icon the only tap target for removing the tag.
        DrawableImage(
            Modifier
                .padding(start = 1.dp)
                .size(16.dp)
                .noRippleClickable(onClear),
            R.drawable.ic_input_clean
        )
    }
}
