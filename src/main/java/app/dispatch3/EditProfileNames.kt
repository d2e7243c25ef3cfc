package app.dispatch3

import app.util2.PersonalEditProfileViewState
import app.util2.ProfileViewModel as EditProfileViewModel

// The edit-profile view model's members under the names the page actions (cases 4 and 5) use.

internal fun EditProfileViewModel.currentState(): PersonalEditProfileViewState = getUiState()

internal val EditProfileViewModel.maxTags: Int get() = maxPersonalTags

internal fun EditProfileViewModel.onTagsChanged() = refreshValidity()

internal val PersonalEditProfileViewState.tagInput: String get() = inputtedPersonalTag

internal val PersonalEditProfileViewState.tags: List<String> get() = personalTags

/** The feedback log picker's state, under the name the page actions build it by. */
typealias ListDialogState = FeedbackLogFilePickerDialogViewState
