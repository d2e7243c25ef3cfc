/*
 * Keeps the edit-profile page state in one Compose MutableState, which init builds from
 * UserPrefs.userInfo and setUiState replaces with a fresh copy on each change. The state carries
 * callbacks bound to this model's methods, so the page reports avatar, name, introduction and tag
 * edits back here. Avatar changes, name changes and tag deletions then run refreshValidity to
 * recompute the save and tag-count flags. Adding a tag and saving go through ActionDispatcher with
 * codes 4 and 5, passing this model.
 */
package app.util2

import android.net.Uri
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import app.api.BaseViewModel
import app.bible.query.StringUtils
import app.launch.UserPrefs
import kotlinx.coroutines.flow.MutableSharedFlow
import app.dispatch3.ActionDispatcher

class ProfileViewModel : BaseViewModel() {

    /**
     * Receives System.currentTimeMillis() from saveProfile once a save has finished.
     */
    val events = MutableSharedFlow<Long>()

    val maxNameLength = 30
    val maxIntroductionLength = 150
    val maxPersonalTags = 20
    val minPersonalTags = 5

    // state
    val uiStateHolder: MutableState<PersonalEditProfileViewState>

    fun getUiState(): PersonalEditProfileViewState = uiStateHolder.value

    /**
     * Derives the save-button flag and the tag-count flag from the current state and writes a new
     * state only when either one differs.
     */
    fun refreshValidity() {
        val s = getUiState()
        val uri = s.newAvatar
        val name = s.originalName
        val inputtedName = s.inputtedName
        val personalTags = s.personalTags
        // With minPersonalTags at 5, four tags give false and five or more give true.
        val isTagSizeEnough = personalTags.size >= minPersonalTags

        // an empty name input falls back to the original name when saving
        val isOkAvatar =
            uri != Uri.EMPTY && (!StringUtils.isBlank(inputtedName) || inputtedName.isEmpty() && !StringUtils.isBlank(
                name
            ))

        // Returning here avoids replacing the state with an equal copy.
        if (isTagSizeEnough == s.personalTagSizeLimited && isOkAvatar == s.saveButtonIsEnabled) return

        setUiState(
            s.copy(
                saveButtonIsEnabled = isOkAvatar,
                personalTagSizeLimited = isTagSizeEnough,
            )
        )
    }


    init {
        // Reads the stored user once; with no user every field starts empty, so the avatar is
        // Uri.EMPTY and save starts disabled.
        val cUser = UserPrefs.userInfo
        // --- user pic ------
        val avatar = cUser?.displayHeadPic.orEmpty()
        val avatarUri = if (StringUtils.isBlank(avatar)) Uri.EMPTY else Uri.parse(avatar)


        // --- user name -----
        val displayName = cUser?.trimmedDisplayName.orEmpty()
        // --- user intro ----
        val intro = cUser?.normalizedIntroduction.orEmpty()
        // --- user tags -----
        val orgTags = cUser?.nonBlankTags ?: listOf()
        // --- initial button status ---
        val enable = !(avatarUri == Uri.EMPTY || StringUtils.isBlank(displayName))
        // --- initial title tips -----
        val currNameLen = displayName.length
        val tips = "$currNameLen/${maxNameLength}"
        // --- initial intro tips -----
        val currIntrLen = intro.length
        val introClue = "$currIntrLen/${maxIntroductionLength}"
        // ---- initial tag status -----
        val initialTagLimited = orgTags.size >= 5

        uiStateHolder = mutableStateOf(
            PersonalEditProfileViewState(
                // profile picture
                originalAvatar = avatar,
                newAvatar = avatarUri,
                onAvatarUriChanged = ::onAvatarUriChanged,

                // profile nick name
                originalName = displayName,
                inputtedName = displayName,
                nameLimitTips = tips,
                onInputtedNameChanged = ::onInputtedNameChanged,

                // profile intro
                inputtedIntroduction = intro,
                introductionLimitTips = introClue,
                onInputtedIntroductionChanged = ::onInputtedIntroductionChanged,

                // profile tags
                personalTags = orgTags,
                personalTagSizeLimited = initialTagLimited,
                inputtedPersonalTag = "",
                onInputtedPersonalTagChanged = ::onInputtedPersonalTagChanged,
                onClickAddPersonalTag = ::onClickAddPersonalTag,
                deletePersonalTag = ::deletePersonalTag,

                saveButtonIsEnabled = enable,
                onClickSave = ::updateProfile
            )
        )
    }


    fun setUiState(state: PersonalEditProfileViewState) {
        uiStateHolder.value = state
    }

    fun onAvatarUriChanged(uri: Uri) {
        setUiState(getUiState().copy(newAvatar = uri))
        refreshValidity()
    }

    /** Input beyond maxNameLength is cut off; the counter shows the length kept. */
    fun onInputtedNameChanged(name: String) {
        // A 35-character input keeps its first 30 characters, so the counter reads 30/30.
        val kept = name.take(maxNameLength)
        setUiState(getUiState().copy(inputtedName = kept, nameLimitTips = "${kept.length}/$maxNameLength"))
        refreshValidity()
    }

    fun onInputtedIntroductionChanged(introduction: String) {
        // Introductions are cut to 150 characters and skip refreshValidity, since they never
        // affect whether saving is allowed.
        val kept = introduction.take(maxIntroductionLength)
        setUiState(getUiState().copy(inputtedIntroduction = kept, introductionLimitTips = "${kept.length}/$maxIntroductionLength"))
    }

    fun onInputtedPersonalTagChanged(tag: String) {
        setUiState(getUiState().copy(inputtedPersonalTag = tag))
    }

    /** Adds the typed tag: the page action (ActionDispatcher case 4) checks the limit and duplicates. */
    fun onClickAddPersonalTag() {
        ActionDispatcher(4, this).invoke()
    }

    fun deletePersonalTag(tag: String) {
        // List minus drops only the first matching tag; revalidating lets a drop from five tags to
        // four clear personalTagSizeLimited.
        setUiState(getUiState().copy(personalTags = getUiState().personalTags - tag))
        refreshValidity()
    }

    /** The save button: saves the edited profile in the background. */
    fun updateProfile() {
        ActionDispatcher(5, this).invoke()
    }
}
