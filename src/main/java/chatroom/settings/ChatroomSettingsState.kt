package chatroom.settings

import androidx.compose.runtime.mutableStateOf
import app.api.ApiService
import app.api.ApiService2
import app.dialog2.LoadingDialogViewState
import app.launch.UserPrefs
import app.model.LantaRenGiftDonationVisibilityRecord
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.json.JSONObject
import util.putOptionalBoolean

class ChatroomSettingsState(
    coroutineScope: CoroutineScope,
    val remoteDataSource: ApiService2,
    val loadingDialogViewState: LoadingDialogViewState
) {
    val isLoading = mutableStateOf(false)
    val contributionRankingEnabled = mutableStateOf(true)
    val contributionRankingChecked = mutableStateOf(true)
    val giftDonationEnabled = mutableStateOf(true)
    val giftDonationChecked = mutableStateOf(true)
    /**
     * Both switches hold these MutableState objects themselves rather than their current values.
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
            this::onDismissRequest
        )
    )

    /** 上次保存后的值，用于判断设置是否改过 */
    var lastContributionRanking = true
    var lastGiftGallery = true

    init {
        // This stays after every property declaration because the launched block receives this and
        // may read any field.
        coroutineScope.launch(block = TextUnits(this, null, 0))
    }

    /** 仅当设置有修改时才上报 */
    fun trackChangedSettings() {
        // Loading is cleared even when nothing changed and no event is sent.
        isLoading.value = false
        val rankingChanged = lastContributionRanking != contributionRankingChecked.value
        val giftGalleryChanged = lastGiftGallery != giftDonationChecked.value
        // The values are compared with the last saved ones, so if both are still true, nothing is
        // tracked.
        if (!rankingChanged && !giftGalleryChanged) return
        val ranking = contributionRankingChecked.value
        val gift = giftDonationChecked.value
        try {
            val props = JSONObject()
            putOptionalBoolean(props, "contribution_ranking_visibility", ranking)
            putOptionalBoolean(props, "gift_gallery_visibility", gift)
            // Any failure while building or sending the event is caught here and does not reach
            // the caller.
            SensorsDataAPI.sharedInstance().track("ChatroomSettings", props)
        } catch (e: Throwable) {}
    }

    fun onContributionRankingCheckedChange(checked: Boolean) =
        saveSettings(checked, giftDonationChecked.value) { contributionRankingChecked.value = checked }

    fun onGiftDonationCheckedChange(checked: Boolean) =
        saveSettings(contributionRankingChecked.value, checked) { giftDonationChecked.value = checked }

    /** Closing the dialog hides it and reports the settings once, if they changed. */
    fun onDismissRequest() = trackChangedSettings()

    /** Saves both flags; [applied] shows the changed one once the server has them. */
    @Suppress("UNCHECKED_CAST")
    private fun saveSettings(rankingVisible: Boolean, giftGalleryVisible: Boolean, applied: () -> Unit) {
        val block: suspend (ApiService) -> Any? = { it.applyVisibility(rankingVisible, giftGalleryVisible) }
        val configure = ToggleEnqueuer(this, applied, rankingVisible, giftGalleryVisible)
        remoteDataSource.request(block as Function2<Any?, Continuation<Any?>, Any?>) { configure(it) }
    }

    companion object {
        fun saveVisibility(state: ChatroomSettingsState, rankingVisible: Boolean, giftGalleryVisible: Boolean) {
            val saveGiftVisibility = 
                    LantaRenGiftDonationVisibilityRecord(rankingVisible, giftGalleryVisible)
            // This replaces the stored record with both flags together.
            UserPrefs.lantaRenGiftDonationVisibilityRecord = saveGiftVisibility
        }
    }
}
