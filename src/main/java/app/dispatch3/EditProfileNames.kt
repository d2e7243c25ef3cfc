package app.dispatch3

import app.util2.PersonalEditProfileViewState

// The edit-profile view model's members under the names the page actions (cases 4 and 5) use.

internal val PersonalEditProfileViewState.tagInput: String get() = inputtedPersonalTag

internal val PersonalEditProfileViewState.tags: List<String> get() = personalTags

/** The feedback log picker's state, under the name the page actions build it by. */
typealias ListDialogState = FeedbackLogFilePickerDialogViewState
