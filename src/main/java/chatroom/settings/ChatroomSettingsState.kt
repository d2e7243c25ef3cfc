/*
 * Holds the Compose state for a chatroom settings dialog with two visibility switches, one for the
 * contribution ranking and one for gift donation. The dialog state and both switches share the
 * same state objects as the fields, and each switch sends its check changes to a dispatcher call
 * chosen by a case number. Building the object starts a coroutine block on the given scope.
 * trackChangedSettings, the dialog's last argument, clears loading and sends an analytics event
 * only when a checked value differs from its last saved value.
 */
package chatroom.settings

import androidx.compose.runtime.mutableStateOf
import app.api.ApiService2
import app.dialog2.LoadingDialogViewState
import app.launch.UserPrefs
import app.model.LantaRenGiftDonationVisibilityRecord
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import app.reminder.setting.ActionDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.json.JSONObject
import util.putOptionalBoolean

class ChatroomSettingsState(
    coroutineScope: CoroutineScope,
    val remoteDataSource: ApiService2,
    val loadingDialogViewState: LoadingDialogViewState
) {
    /**
     * The dialog state holds this same object, so a write here is seen by the dialog.
     */
    val isLoading = mutableStateOf(false)
    val contributionRankingEnabled = mutableStateOf(true)
    val contributionRankingChecked = mutableStateOf(true)
    val giftDonationEnabled = mutableStateOf(true)
    val giftDonationChecked = mutableStateOf(true)
    /**
     * The switches receive the MutableState objects declared above rather than new ones, so a
     * write made through the dialog or through these fields is seen by both.
     */
    @JvmField
    val dialogState = mutableStateOf(
        RemindDialogState(
            isLoading,
            Switch(
                contributionRankingEnabled,
                contributionRankingChecked,
                this::onContributionRankingCheckedChange
            ),
            Switch(
                giftDonationEnabled,
                giftDonationChecked,
                this::onGiftDonationCheckedChange
            ),
            this::trackChangedSettings
        )
    )

    /** 上次保存后的值，用于判断设置是否改过 */
    var lastContributionRanking = true
    /**
     * Both start true, the same as the checked defaults, so nothing counts as changed before the
     * first save.
     */
    var lastGiftGallery = true

    init {
        // Init runs after all property initializers above, so the launched block sees the dialog
        // state and saved values already set.
        coroutineScope.launch(block = TextUnits(this, null, 0))
    }

    /** 仅当设置有修改时才上报 */
    fun trackChangedSettings() {
        isLoading.value = false
        val rankingChanged = lastContributionRanking != contributionRankingChecked.value
        val giftGalleryChanged = lastGiftGallery != giftDonationChecked.value
        // For example, with both last values true and ranking now off, rankingChanged is true and
        // an event is sent that carries both current values.
        if (!rankingChanged && !giftGalleryChanged) return
        val ranking = contributionRankingChecked.value
        val gift = giftDonationChecked.value
        // Any Throwable from building or sending the event is caught and dropped, so tracking does
        // not stop this method.
        try {
            val props = JSONObject()
            putOptionalBoolean(props, "contribution_ranking_visibility", ranking)
            putOptionalBoolean(props, "gift_gallery_visibility", gift)
            SensorsDataAPI.sharedInstance().track("ChatroomSettings", props)
        } catch (e: Throwable) {}
    }

    // The first commit's form (app.reminder.setting.ActionDispatcher cases 4 and 5): both flags saved, the changed one shown once saved
    fun onContributionRankingCheckedChange(checked: Boolean) {
        // Dispatches case 4 with this state and the new checked value.
        ActionDispatcher(1, this, ChatroomSettingsState::class.java, "onContributionRankingCheckedChange", "onContributionRankingCheckedChange(Z)V", 0, 4).invoke(checked)
    }

    fun onGiftDonationCheckedChange(checked: Boolean) {
        // Dispatches case 5 with this state and the new checked value.
        ActionDispatcher(1, this, ChatroomSettingsState::class.java, "onGiftDonationCheckedChange", "onGiftDonationCheckedChange(Z)V", 0, 5).invoke(checked)
    }

    companion object {
        fun saveVisibility(state: ChatroomSettingsState, rankingVisible: Boolean, giftGalleryVisible: Boolean) {
            val saveGiftVisibility = 
                    LantaRenGiftDonationVisibilityRecord(rankingVisible, giftGalleryVisible)
            // Both flags go into preferences as one record, replacing the one stored before.
            UserPrefs.lantaRenGiftDonationVisibilityRecord = saveGiftVisibility
        }
    }
}
