package app.listcontent

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.donation2.DonorListItem
import app.lantaren.DonationGoalDialogViewState
import app.model.LantaRenRankingListResult.Ranking

/**
 * A row of the donation goal dialog's ranking list (kind 8): the ranking at the row's index, its
 * rank the index plus one; a tap opens that user's profile.
 */
class ItemContentLambda(
    @JvmField val state: DonationGoalDialogViewState,
    @JvmField val items: List<Ranking>,
    @JvmField val kind: Int,
) : Function4<Any?, Any?, Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, index: Any?, composer: Any?, changed: Any?): Any? {
        val position = index as Int
        val body: @Composable () -> Unit = {
            DonorListItem(Modifier.fillMaxWidth(), position + 1, items[position], state.isCurrentUser, state.navToPersonalProfile)
        }
        (body as Function2<Composer, Int, Unit>).invoke(composer as Composer, 0)
        return Unit
    }
}
