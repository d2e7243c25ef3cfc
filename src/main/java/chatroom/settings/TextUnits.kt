package chatroom.settings

import app.api.ApiService
import app.coroutine2.CodedException
import app.model.LantaRenSettings
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The settings dialog's background work for [state], picked by [kind]: 0 loads the user's saved
 * settings into both switches (the values the dialog opens with).
 */
internal class TextUnits(
    private val state: ChatroomSettingsState,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> {
                val block: suspend (ApiService) -> Any? = { it.getUserSetting() }
                // A failed load leaves both switches on, as they start.
                val settings = try {
                    state.remoteDataSource.execute(block as Function2<Any?, Continuation<Any?>, Any?>) as LantaRenSettings?
                } catch (e: CodedException) {
                    null
                } ?: return
                val ranking = settings.contributionRankingsShowSwitch == 1
                val gift = settings.donatingGiftsShowSwitch == 1
                state.contributionRankingChecked.value = ranking
                state.giftDonationChecked.value = gift
                state.lastContributionRanking = ranking
                state.lastGiftGallery = gift
                ChatroomSettingsState.saveVisibility(state, ranking, gift)
            }
        }
    }
}
