package chatroom.settings

import app.api.ApiService
import app.model.LantaRenSettings
import kotlin.coroutines.Continuation

/**
 * The settings dialog's background work for [state], picked by [kind]: 0 requests the user's
 * saved settings (EnqueueInitializer 1 configures it); 1 and 2, the success actions of that
 * request, put the loaded flags into both switches, as the values the dialog opens with.
 */
internal class TextUnits(
    private val state: ChatroomSettingsState,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (Any?) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val block: suspend (ApiService) -> Any? = { it.getUserSetting() }
                val configure = EnqueueInitializer(state, 1)
                state.remoteDataSource.request(block as Function2<Any?, Continuation<Any?>, Any?>) { configure(it) }
            }
            else -> {
                val settings = value as LantaRenSettings? ?: return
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
