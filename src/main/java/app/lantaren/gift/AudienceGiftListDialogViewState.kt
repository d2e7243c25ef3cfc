package app.lantaren.gift

import app.playback.u2c6_2 as OpenGiftListDialog

/**
 * 礼物弹窗状态类
 */
data class AudienceGiftListDialogViewState(
    val visible: Boolean,
    val giveGiftReason: OpenGiftListDialog,
    val coinsBalance: Double,
    val containsOffer: Boolean,
    val onClickOfferBanner: () -> Unit,
    val giftList: List<Any?>,
    val selectedGiftId: Long,
    val onClickGift: Function1<*, *>,
    val onClickGive: Function2<*, *, *>,
    val onClickTopUp: () -> Unit,
    val dismissDialog: () -> Unit
)
