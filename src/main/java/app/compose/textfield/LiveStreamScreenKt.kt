/*
 * Builds the Compose form pieces for setting up and editing a live stream room: text fields with
 * and without a character counter, selector boxes, image pickers, a labeled switch, a donation
 * goal input and several bottom buttons. StreamInfoSection and LiveSettingsSection stack these
 * pieces in a fixed vertical order from state objects. They read observable `.value` holders
 * during composition, so a state change redraws the piece that read it, and they hand user edits
 * back through each state's own callbacks. Pieces that open other UI first clear focus and hide
 * the soft keyboard, then run their callback or launch an activity result. Both image pickers
 * chain two result launchers, passing a non-null result of the first into the second.
 */
@file:JvmName("LiveStreamScreenKt")

package app.compose.textfield

import action.ClickAction
import amen.blessed.app.R
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.activityresult.AppResultContract
import buttons.ConfirmButtonLabel
import buttons.NextButtonLabel
import app.prayer.ui.PrayerLambdas
import app.dialog2.AppTheme
import common.RemoteImage
import common.ResImage
import common.ToggleSwitch
import common.noRippleClickable
import app.room.editor.FormInput as CountedTextFieldState
import app.room.editor.Image as CoverImageField
import app.room.editor.Amount as DonationGoalState
import app.room.editor.ImageClickable as ImageField
import app.room.editor.EditorRoomViewState as LiveSettingsState
import app.room.editor.FormSelect as SelectorField
import app.room.editor.EditorScheduleViewState as StreamInfoForm
import app.room.editor.InputText as TextInputState
import app.room.editor.Switch as ToggleState

/**
 * Label content for SaveButton, taken from PrayerLambdas(22) and cast to a row-scoped composable.
 * Being a top-level val, the same lambda instance is reused on every recomposition.
 */
private val saveButtonContent: @Composable RowScope.() -> Unit = PrayerLambdas(22) as @Composable RowScope.() -> Unit

/**
 * Shared label lambdas for NextButton and ConfirmButton, kept at top level so each recomposition
 * passes the same instance.
 */
private val nextButtonContent: @Composable RowScope.() -> Unit = { NextButtonLabel() }

private val confirmButtonContent: @Composable RowScope.() -> Unit = { ConfirmButtonLabel() }

// Bottom button; only its color follows `enabled`, it stays clickable either way.
@Composable
fun SaveButton(enabled: Boolean, onClick: ClickAction) {
    // Modifier order matters here: the navigation-bar inset and the 16/24 dp margins are applied
    // first, so the 48 dp height is the button body alone. Because `enabled` only picks
    // containerColor, a caller that must refuse a tap has to check its own state inside onClick.
    Button(
        onClick = onClick,
        modifier = Modifier
            .fillMaxWidth()
            .navigationBarsPadding()
            .padding(top = 16.dp, bottom = 24.dp)
            .padding(horizontal = 24.dp)
            .height(48.dp),
        enabled = true,
        shape = RoundedCornerShape(32.dp),
        colors = ButtonDefaults.buttonColors(
            containerColor = if (enabled) AppTheme.colors.buttonBackground.color else AppTheme.colors.buttonDisabledBackground.color,
            disabledContainerColor = AppTheme.colors.buttonDisabledBackground.color
        ),
        content = saveButtonContent
    )
}

/**
 * A BasicTextField whose default decoration draws a hint while empty and a counter built as
 * `count.value` followed by `limitText`; for example, a count of 12 with "/80" shows "12/80".
 * Passing the count as State means only the decoration reads it. `lines == 1` switches the field
 * to single-line mode and moves the counter to the vertical center. Text turns to the hint color
 * when disabled.
 */
@Composable
fun CountedTextField(
    modifier: Modifier,
    enabled: Boolean,
    value: String,
    onValueChange: (String) -> Unit,
    onFocusChanged: (FocusState) -> Unit,
    lines: Int,
    placeholder: String,
    limitText: String,
    count: State<Int>,
    decorationBox: @Composable (@Composable () -> Unit) -> Unit = { innerTextField ->
        Box(Modifier.fillMaxSize().padding(horizontal = 12.dp, vertical = 11.dp)) {
            // The hint is composed before innerTextField inside the same Box, so the cursor and
            // any typed text draw on top of it. `value` here is the parameter captured by the
            // default lambda.
            if (value.isEmpty()) {
                Text(
                    text = placeholder,
                    color = AppTheme.colors.textHint.color,
                    fontSize = 16.sp,
                    style = AppTheme.typography.body
                )
            }
            innerTextField()
            // The counter is placed last so it draws above the text. Single-line fields align it
            // center-right, and taller fields align it bottom-right so it stays clear of wrapped
            // lines.
            Text(
                text = "${count.value}$limitText",
                modifier = Modifier.align(if (lines == 1) Alignment.CenterEnd else Alignment.BottomEnd),
                color = AppTheme.colors.textHint.color,
                fontSize = 12.sp,
                style = AppTheme.typography.caption
            )
        }
    }
) {
    // The full FocusState is forwarded here, unlike InputField, which reduces it to a Boolean.
    BasicTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier.onFocusChanged { onFocusChanged(it) },
        enabled = enabled,
        textStyle = AppTheme.typography.body.copy(
            color = if (enabled) AppTheme.colors.textPrimary.color else AppTheme.colors.textHint.color,
            fontSize = 16.sp,
            textAlign = TextAlign.Start,
            lineHeight = 22.sp
        ),
        singleLine = lines == 1,
        maxLines = lines,
        cursorBrush = AppTheme.cursorBrush,
        decorationBox = decorationBox
    )
}

/**
 * Same field as CountedTextField but without a counter: the caller supplies the inner padding and
 * the keyboard options, and the focus callback receives only `isFocused`. The text color stays
 * primary whether or not the field is enabled.
 */
@Composable
fun InputField(
    modifier: Modifier,
    enabled: Boolean,
    value: String,
    onValueChange: (String) -> Unit,
    onFocusChanged: (Boolean) -> Unit,
    lines: Int,
    placeholder: String,
    contentPadding: PaddingValues,
    keyboardOptions: KeyboardOptions,
    decorationBox: @Composable (@Composable () -> Unit) -> Unit = { innerTextField ->
        Box(
            modifier = Modifier.fillMaxSize().padding(contentPadding),
            contentAlignment = if (lines == 1) Alignment.CenterStart else Alignment.TopStart
        ) {
            // The hint shows only while `value` is empty. In a single-line field the content is
            // vertically centered; in a taller one it sits at the top-left.
            if (value.isEmpty()) {
                Text(
                    text = placeholder,
                    color = AppTheme.colors.textHint.color,
                    fontSize = 16.sp,
                    style = AppTheme.typography.body
                )
            }
            innerTextField()
        }
    }
) {
    BasicTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier.onFocusChanged { onFocusChanged(it.isFocused) },
        enabled = enabled,
        textStyle = AppTheme.typography.body.copy(
            color = AppTheme.colors.textPrimary.color,
            fontSize = 16.sp,
            textAlign = TextAlign.Start
        ),
        keyboardOptions = keyboardOptions,
        singleLine = lines == 1,
        maxLines = lines,
        cursorBrush = AppTheme.cursorBrush,
        decorationBox = decorationBox
    )
}

/**
 * Centered note shown by LiveSettingsSection only while the donation switch is checked.
 */
@Composable
fun DonationGoalNote() {
    Text(
        text = stringResource(R.string.the_donation_goal_only_applies_to_this_live_stream),
        modifier = Modifier,
        color = AppTheme.colors.textNote.color,
        fontSize = 12.sp,
        textAlign = TextAlign.Center,
        lineHeight = 20.sp,
        style = AppTheme.typography.caption
    )
}

/**
 * Lays out cover, title, description, start time and duration with 24 dp gaps, and ends with 48 dp
 * of space. The cover uses ImagePicker, so its tap honors `roomCover.enable`.
 */
@Composable
fun StreamInfoSection(modifier: Modifier, form: StreamInfoForm) {
    Column(modifier) {
        Spacer(Modifier.height(24.dp))
        ImagePicker(form.roomCover)
        Spacer(Modifier.height(24.dp))
        CountedTextSection(form.roomTitle)
        Spacer(Modifier.height(24.dp))
        CountedTextSection(form.description)
        Spacer(Modifier.height(24.dp))
        SelectorFieldSection(form.startTime)
        Spacer(Modifier.height(24.dp))
        SelectorFieldSection(form.duration)
        Spacer(Modifier.height(48.dp))
    }
}

/**
 * Title plus a single-line numeric field for the donation amount. The field's 40 dp end padding
 * keeps typed digits out from under the coin icon overlaid on the right: 12 dp end padding plus
 * the 24 dp icon uses 36 dp. `enable` is compared with `== true`, so a null value counts as
 * disabled. Focus changes are ignored.
 */
@Composable
fun DonationGoalField(goal: DonationGoalState) {
    Text(
        text = goal.title,
        modifier = Modifier.padding(bottom = 12.dp),
        color = AppTheme.colors.textPrimary.color,
        fontSize = 14.sp,
        lineHeight = 20.sp,
        style = AppTheme.typography.body
    )
    Box(Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
        InputField(
            modifier = Modifier.fillMaxWidth().height(44.dp),
            enabled = goal.enable.value == true,
            value = goal.text.value as String,
            onValueChange = { goal.onValueChange(it) },
            onFocusChanged = {},
            lines = 1,
            placeholder = "",
            contentPadding = PaddingValues(start = 12.dp, top = 11.dp, end = 40.dp, bottom = 11.dp),
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number)
        )
        // This Row sits in the same Box as the field and is aligned center-right, so it overlays
        // the field rather than taking space beside it.
        Row(
            modifier = Modifier.padding(end = 12.dp).align(Alignment.CenterEnd),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // While `visibleError` is true, the limit text appears 8 dp left of the coin in the
            // error color, cut to one line with an ellipsis.
            if (goal.visibleError.value == true) {
                Text(
                    text = "Max: 9,999,999",
                    color = AppTheme.colors.error.color,
                    fontSize = 16.sp,
                    lineHeight = 22.sp,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = AppTheme.typography.body
                )
            }
            // The coin icon is always shown, with or without the error.
            ResImage(Modifier.size(24.dp), R.drawable.ic_coin)
        }
    }
}

/**
 * Cover picker only when `roomCover.visible` is true; title, description and greetings always. The
 * donation switch and the more-settings link appear only when `settings.edit` is false. Within
 * that block, the note, donation description and amount appear only while the switch is checked.
 */
@Composable
fun LiveSettingsSection(modifier: Modifier, settings: LiveSettingsState) {
    Column(modifier) {
        // The switch state is read once and used both for ToggleRow and for the checked test
        // below.
        val donationToggle = settings.donationSwitch
        if (settings.roomCover.visible.value == true) {
            Spacer(Modifier.height(24.dp))
            CoverImagePicker(settings.roomCover)
        }
        Spacer(Modifier.height(24.dp))
        TextInputSection(settings.roomTitle)
        Spacer(Modifier.height(24.dp))
        TextInputSection(settings.description)
        Spacer(Modifier.height(24.dp))
        TextInputSection(settings.greetings)
        if (!settings.edit) {
            Spacer(Modifier.height(12.dp))
            ToggleRow(donationToggle, R.drawable.ic_donate1)
            if (donationToggle.checked.value == true) {
                DonationGoalNote()
                Spacer(Modifier.height(24.dp))
                // The donation description's title uses the body style instead of
                // TextInputSection's default label style.
                TextInputSection(settings.donationDescription, AppTheme.typography.body)
                Spacer(Modifier.height(24.dp))
                DonationGoalField(settings.donationAmount)
            }
            Spacer(Modifier.height(24.dp))
            MoreSettingsRow { settings.onMoreSettingsClick() }
        }
        Spacer(Modifier.height(152.dp))
    }
}

/**
 * A title and subtitle row above a 44 dp bordered box that shows the selected value. Tapping the
 * box clears focus, hides the keyboard and calls `field.onClick`. It does not check
 * `field.enable`, which only dims the value text. A positive `width` fixes the box width in dp
 * (for example, 120 gives 120.dp); zero or less fills the row.
 */
@Composable
fun SelectorFieldSection(field: SelectorField) {
    val focusManager = LocalFocusManager.current
    val keyboardController = LocalSoftwareKeyboardController.current
    Row(Modifier.fillMaxWidth().padding(bottom = 12.dp)) {
        Text(
            text = field.title,
            modifier = Modifier.padding(end = 8.dp),
            color = AppTheme.colors.textPrimary.color,
            fontSize = 14.sp,
            lineHeight = 20.sp,
            style = AppTheme.typography.label
        )
        Text(
            text = field.subTitle,
            color = AppTheme.colors.textSecondary.color,
            fontSize = 12.sp,
            lineHeight = 18.sp,
            style = AppTheme.typography.label
        )
    }
    // `error` is cast to State<Boolean>. The border, the empty-state text and its color all follow
    // it.
    val isError = field.error as State<Boolean>
    val stroke = BorderStroke(1.dp, if (isError.value) AppTheme.colors.error.color else AppTheme.colors.border.color)
    val width = field.width
    Box(
        Modifier
            .height(44.dp)
            .border(stroke.width, stroke.brush, RoundedCornerShape(8.dp))
            .noRippleClickable {
                focusManager.clearFocus()
                keyboardController?.hide()
                field.onClick()
            }
            .then(if (width > 0) Modifier.width(width.dp) else Modifier.fillMaxWidth())
    ) {
        Box(
            modifier = Modifier.fillMaxSize().padding(horizontal = 12.dp),
            contentAlignment = Alignment.CenterStart
        ) {
            val value = field.value as State<String>
            // With no value, the box shows `errorMessage` in the error color when the error flag
            // is set, and `placeHolder` in the hint color otherwise.
            if (value.value.isEmpty()) {
                Text(
                    text = if (isError.value) field.errorMessage else field.placeHolder,
                    color = if (isError.value) AppTheme.colors.error.color else AppTheme.colors.textHint.color,
                    fontSize = 16.sp,
                    lineHeight = 22.sp,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = AppTheme.typography.body
                )
            }
            // Always composed; it is empty text when there is no value, so the message above stays
            // visible.
            Text(
                text = value.value,
                color = if (field.enable.value == true) AppTheme.colors.textPrimary.color else AppTheme.colors.textHint.color,
                fontSize = 16.sp,
                textAlign = TextAlign.Start,
                lineHeight = 22.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = AppTheme.typography.body
            )
        }
    }
}

// A labeled switch; `iconRes` of 0 shows no icon next to the label.
@Composable
fun ToggleRow(toggle: ToggleState, iconRes: Int) {
    // `weight(1f)` on the label row pushes the switch to the far right. The inner row is
    // bottom-aligned so the 24 dp icon and the label share a baseline edge.
    Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        Row(Modifier.weight(1f), verticalAlignment = Alignment.Bottom) {
            Text(
                text = toggle.title,
                color = AppTheme.colors.textPrimary.color,
                fontSize = 14.sp,
                lineHeight = 20.sp,
                style = AppTheme.typography.label
            )
            if (iconRes != 0) {
                ResImage(Modifier.padding(start = 4.dp).size(24.dp), iconRes)
            }
        }
        // `checked` and `enabled` use `== true`, so a null holder value reads as off and disabled.
        // The change callback is passed through unchanged.
        ToggleSwitch(
            modifier = Modifier,
            checked = toggle.checked.value == true,
            enabled = toggle.enabled.value == true,
            onCheckedChange = toggle.onCheckedChange
        )
    }
}

/**
 * Title plus InputField. A single-line field is 44 dp tall and any other is 112 dp. `textStyle`
 * styles only the title. Focus changes are ignored and the default keyboard is used.
 */
@Composable
fun TextInputSection(input: TextInputState, textStyle: TextStyle = AppTheme.typography.label) {
    Text(
        text = input.title,
        modifier = Modifier.padding(bottom = 12.dp),
        color = AppTheme.colors.textPrimary.color,
        fontSize = 14.sp,
        lineHeight = 20.sp,
        style = textStyle
    )
    InputField(
        modifier = Modifier.fillMaxWidth().height((if (input.maxLines == 1) 44 else 112).dp),
        enabled = input.enable.value,
        value = input.text.value,
        onValueChange = { input.onValueChange(it) },
        onFocusChanged = {},
        lines = input.maxLines,
        placeholder = input.hint,
        contentPadding = PaddingValues(start = 12.dp, top = 11.dp, end = 12.dp, bottom = 11.dp),
        keyboardOptions = KeyboardOptions.Default
    )
}

@Composable
fun CountedTextSection(field: CountedTextFieldState) {
    // The title always uses the label style, unlike TextInputSection, which accepts a style
    // argument.
    Text(
        text = field.title,
        modifier = Modifier.padding(bottom = 12.dp),
        color = AppTheme.colors.textPrimary.color,
        fontSize = 14.sp,
        lineHeight = 20.sp,
        style = AppTheme.typography.label
    )
    // Arguments are positional and follow CountedTextField's parameter order, so reordering that
    // signature would silently swap these. The limit text is "/80" for one line and "/1000"
    // otherwise. The counter only displays the length; any cap on input is up to
    // `field.onValueChange`.
    CountedTextField(
        Modifier.fillMaxWidth().height((if (field.maxLine == 1) 44 else 112).dp),
        field.enable.value,
        field.value.value,
        field.onValueChange,
        field.onFocusChanged,
        field.maxLine,
        field.placeHolder,
        if (field.maxLine == 1) "/80" else "/1000",
        remember(field) { derivedStateOf { field.value.value.length } }
    )
}

/**
 * A 72 dp square that opens the picker on every tap, with no enable check, unlike ImagePicker. The
 * chosen image is shown under a half-transparent overlay, with the placeholder icon drawn on top.
 */
@Composable
fun CoverImagePicker(cover: CoverImageField, textStyle: TextStyle = AppTheme.typography.label) {
    val focusManager = LocalFocusManager.current
    val keyboardController = LocalSoftwareKeyboardController.current
    // This launcher is declared first because the pick callback below refers to it. Its result
    // goes straight to `cover.onResult`.
    val cropLauncher = rememberLauncherForActivityResult(AppResultContract(8)) { cover.onResult(it) }
    val pickLauncher = rememberLauncherForActivityResult(AppResultContract(5)) { uri ->
        if (uri != null) cropLauncher.launch(uri)
    }
    Text(
        text = cover.title,
        modifier = Modifier.padding(bottom = 12.dp),
        color = AppTheme.colors.textPrimary.color,
        fontSize = 14.sp,
        lineHeight = 20.sp,
        style = textStyle
    )
    Box(
        Modifier
            .size(width = 72.dp, height = 72.dp)
            .noRippleClickable {
                focusManager.clearFocus()
                keyboardController?.hide()
                pickLauncher.launch("image/*")
            }
    ) {
        // With no model, only the placeholder icon is drawn.
        val image = cover.model.value
        if (image != null) {
            RemoteImage(
                Modifier.fillMaxWidth().aspectRatio(1f).align(Alignment.Center).clip(RoundedCornerShape(6.dp)),
                image
            )
            // Dims the image to half alpha with the same 6 dp corners, so the icon drawn after it
            // stays readable.
            Box(
                Modifier
                    .fillMaxSize()
                    .background(AppTheme.colors.overlay.color.copy(alpha = 0.5f), RoundedCornerShape(6.dp))
                    .clip(RoundedCornerShape(6.dp))
            )
        }
        // `placeholder` holds a drawable resource id, cast to Int. Drawn last, it sits above the
        // image and the overlay.
        ResImage(Modifier.fillMaxSize(), cover.placeholder.value as Int)
    }
}

/**
 * Same chain and layout as CoverImagePicker, except that `field.enable` gates both the tap and the
 * placeholder icon. When it is not true, taps do nothing and only the dimmed image, if any,
 * remains.
 */
@Composable
fun ImagePicker(field: ImageField, textStyle: TextStyle = AppTheme.typography.label) {
    val focusManager = LocalFocusManager.current
    val keyboardController = LocalSoftwareKeyboardController.current
    val cropLauncher = rememberLauncherForActivityResult(AppResultContract(8)) { field.onResult(it) }
    val pickLauncher = rememberLauncherForActivityResult(AppResultContract(5)) { uri ->
        if (uri != null) cropLauncher.launch(uri)
    }
    Text(
        text = field.title,
        modifier = Modifier.padding(bottom = 12.dp),
        color = AppTheme.colors.textPrimary.color,
        fontSize = 14.sp,
        lineHeight = 20.sp,
        style = textStyle
    )
    Box(
        Modifier
            .size(width = 72.dp, height = 72.dp)
            .noRippleClickable {
                // The enable check runs inside the handler, so the box still receives taps while
                // disabled; it simply ignores them.
                if (field.enable.value == true) {
                    focusManager.clearFocus()
                    keyboardController?.hide()
                    pickLauncher.launch("image/*")
                }
            }
    ) {
        val image = field.model.value
        if (image != null) {
            RemoteImage(
                Modifier.fillMaxWidth().aspectRatio(1f).align(Alignment.Center).clip(RoundedCornerShape(6.dp)),
                image
            )
            Box(
                Modifier
                    .fillMaxSize()
                    .background(AppTheme.colors.overlay.color.copy(alpha = 0.5f), RoundedCornerShape(6.dp))
                    .clip(RoundedCornerShape(6.dp))
            )
        }
        if (field.enable.value == true) {
            ResImage(Modifier.fillMaxSize(), field.placeholder.value as Int)
        }
    }
}

/**
 * Three tap targets run the same action: the label, the icon beside it and the trailing arrow. The
 * weighted Spacer pushes the arrow to the right edge. The gap it fills is not clickable, since
 * only the three children carry handlers.
 */
@Composable
fun MoreSettingsRow(onMoreSettings: ClickAction) {
    val focusManager = LocalFocusManager.current
    val keyboardController = LocalSoftwareKeyboardController.current
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Each handler clears focus and hides the keyboard before the callback, so a text field
        // above does not keep the keyboard open over the next screen.
        Text(
            text = stringResource(R.string.more_settings),
            modifier = Modifier.noRippleClickable {
                focusManager.clearFocus()
                keyboardController?.hide()
                onMoreSettings()
            },
            color = AppTheme.colors.textPrimary.color,
            style = AppTheme.typography.label.copy(fontSize = 14.sp, lineHeight = 20.sp)
        )
        ResImage(
            Modifier.size(20.dp).noRippleClickable {
                focusManager.clearFocus()
                keyboardController?.hide()
                onMoreSettings()
            },
            R.drawable.ic_more_settings
        )
        Spacer(Modifier.weight(1f))
        ResImage(
            Modifier.size(16.dp).noRippleClickable {
                focusManager.clearFocus()
                keyboardController?.hide()
                onMoreSettings()
            },
            R.drawable.ic_list_arrow_right
        )
    }
}

/**
 * Unlike Save and Next, this applies the caller's modifier first and adds no margins of its own,
 * so spacing is up to the caller. The container color is always the active one.
 */
@Composable
fun ConfirmButton(modifier: Modifier, onClick: () -> Unit) {
    Button(
        onClick = onClick,
        modifier = modifier.navigationBarsPadding().fillMaxWidth().height(48.dp),
        enabled = true,
        shape = RoundedCornerShape(32.dp),
        colors = ButtonDefaults.buttonColors(containerColor = AppTheme.colors.buttonBackground.color),
        content = confirmButtonContent
    )
}

/**
 * Same layout and color rule as SaveButton, with the next label: `enabled` changes only the color,
 * and every tap reaches onClick.
 */
@Composable
fun NextButton(enabled: Boolean, onClick: ClickAction) {
    Button(
        onClick = onClick,
        modifier = Modifier
            .fillMaxWidth()
            .navigationBarsPadding()
            .padding(top = 16.dp, bottom = 24.dp)
            .padding(horizontal = 24.dp)
            .height(48.dp),
        enabled = true,
        shape = RoundedCornerShape(32.dp),
        colors = ButtonDefaults.buttonColors(
            containerColor = if (enabled) AppTheme.colors.buttonBackground.color else AppTheme.colors.buttonDisabledBackground.color,
            disabledContainerColor = AppTheme.colors.buttonDisabledBackground.color
        ),
        content = nextButtonContent
    )
}

/**
 * A 48 dp pill outlined with a 2 dp highlight border and no fill, holding two centered text lines.
 * The whole box is the tap target and shows no ripple.
 */
@Composable
fun StartLiveStreamCard(modifier: Modifier, onClick: () -> Unit) {
    val stroke = BorderStroke(2.dp, AppTheme.colors.highlight.color)
    Box(
        modifier = modifier
            .navigationBarsPadding()
            .noRippleClickable { onClick() }
            .fillMaxWidth()
            .height(48.dp)
            .clip(RoundedCornerShape(26.dp))
            .border(stroke.width, stroke.brush, RoundedCornerShape(26.dp)),
        contentAlignment = Alignment.Center
    ) {
        // The two lines, at 16 sp and 12 sp, are stacked and centered inside the 48 dp height with
        // no extra padding.
        Column(
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = stringResource(R.string.start_the),
                color = AppTheme.colors.textSecondary.color,
                fontSize = 16.sp,
                textAlign = TextAlign.Center,
                style = AppTheme.typography.caption
            )
            Text(
                text = stringResource(R.string.livestream),
                color = AppTheme.colors.accent.color,
                fontSize = 12.sp,
                textAlign = TextAlign.Center,
                style = AppTheme.typography.body
            )
        }
    }
}
