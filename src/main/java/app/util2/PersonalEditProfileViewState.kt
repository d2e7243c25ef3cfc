/*
 * One immutable snapshot of the edit-profile screen: stored and edited avatar, name, introduction
 * and tags, plus the callbacks the screen calls on each edit, tag change or save.
 */
package app.util2

import android.net.Uri

/**
 * Avatar and name keep both their stored and edited values, so each can be compared with what was
 * loaded.
 */
data class PersonalEditProfileViewState(
    val originalAvatar: String,
    val newAvatar: Uri,
    val onAvatarUriChanged: (Uri) -> Unit,
    val originalName: String,
    val inputtedName: String,
    val nameLimitTips: String,
    val onInputtedNameChanged: (String) -> Unit,
    val inputtedIntroduction: String,
    val introductionLimitTips: String,
    val onInputtedIntroductionChanged: (String) -> Unit,
    val personalTags: List<String>,
    val personalTagSizeLimited: Boolean,
    val inputtedPersonalTag: String,
    val onInputtedPersonalTagChanged: (String) -> Unit,
    val onClickAddPersonalTag: () -> Unit,
    val deletePersonalTag: (String) -> Unit,
    val saveButtonIsEnabled: Boolean,
    val onClickSave: () -> Unit,
)
