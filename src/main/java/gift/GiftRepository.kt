package gift

import app.lantaren.gift.LantaRenGift as GiftItem
import app.lantaren.gift.GiftListViewModel

/** Where the room's gift list comes from. */
interface GiftRepository

/** Reloads the gift list of a room's gift dialog and selects a gift in it. */
class GiftRepositoryImpl : GiftRepository {
    suspend fun refresh(viewModel: GiftListViewModel, refreshGiftList: Boolean, gift: GiftItem) {
        if (refreshGiftList) viewModel.loadBarrages()
        viewModel.setGiftState(viewModel.giftState.copy(selectedGiftId = gift.id))
    }
}
