/*
 * Draws the edit-profile page: a top bar whose back icon calls the given callback, and a scrolling
 * form built from a PersonalEditProfileViewState. The form reads every value and handler from that
 * state, so each edit leaves through one of the state's callbacks and comes back as a new state
 * value on the next recomposition. Its sections are centred and spaced 24dp apart.
 */
package app.prayer.ui

import amen.blessed.app.R
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.dialog2.AppTheme
import app.ui.AppTopBar
import app.util2.PersonalEditProfileViewState

/** The edit-profile page's top bar: back and the page title. */
@Composable
fun ProfileEditTopBar(onBack: () -> Unit) {
    // The actions slot is empty, so the bar shows only the back icon and the title.
    AppTopBar(
        modifier = Modifier,
        title = stringResource(R.string.edit_profile),
        navigationIcon = {
            IconButton(onClick = onBack) {
                // The back string doubles as the icon's content description for accessibility
                // tools.
                Icon(Icons.AutoMirrored.Filled.ArrowBack, stringResource(R.string.back), tint = AppTheme.colors.textPrimary.color)
            }
        },
        actions = {},
    )
}

/**
 * The edit-profile form: picture, name with its length counter, introduction with its counter,
 * personal tags, and the save button (enabled while the state allows saving).
 */
@Composable
fun ProfileEditContent(state: PersonalEditProfileViewState, contentPadding: PaddingValues) {
    // The scaffold's padding comes before verticalScroll, so the insets sit outside the scrolling
    // area and the form never scrolls under the bar.
    Column(
        modifier = Modifier.fillMaxSize().padding(contentPadding).verticalScroll(rememberScrollState()),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(24.dp),
    ) {
        PhotoSection(Modifier.padding(top = 16.dp), state.newAvatar, state.onAvatarUriChanged)
        // The hint is passed as an empty string, and the name's limit text is not given here; it
        // is drawn by the Text below.
        NameSection(state.originalName, state.inputtedName, "", state.onInputtedNameChanged)
        Text(
            state.nameLimitTips,
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
            color = AppTheme.colors.textSecondary.color,
            style = AppTheme.typography.bodySmall,
        )
        IntroductionSection(state.inputtedIntroduction, state.introductionLimitTips, state.onInputtedIntroductionChanged)
        // Focus changes are ignored here, so focusing the tag field does not change the state.
        PersonalTagsSection(
            onFocusChanged = {},
            inputtedPersonalTag = state.inputtedPersonalTag,
            onInputtedPersonalTagChanged = state.onInputtedPersonalTagChanged,
            personalTags = state.personalTags,
            personalTagSizeLimited = state.personalTagSizeLimited,
            onClickAddPersonalTag = state.onClickAddPersonalTag,
            deletePersonalTag = state.deletePersonalTag,
        )
        // The button stays disabled until the state's saveButtonIsEnabled allows it; a tap goes to
        // onClickSave.
        SaveButton(Modifier.padding(horizontal = 16.dp, vertical = 24.dp), state.saveButtonIsEnabled, state.onClickSave)
    }
}
