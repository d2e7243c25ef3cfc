package app.model

import com.google.gson.annotations.SerializedName as JsonField

/**
 * Every field is a var with a default, so an instance can be made without arguments.
 */
data class LantaRenGiveGiftResult(
    @JsonField("firstGiveGift")
    var firstGiveGift: Int = 0,
    @JsonField("firstCoinGiveGift")
    var firstCoinGiveGift: Int = 0,
    @JsonField("accountBalance")
    var accountBalance: Double = 0.0,
    @JsonField("timestamp")
    var timestamp: Long = 0L,
    @JsonField("gift")
    var gift: Gift? = null,
    @JsonField("coinDetailList")
    var coinDetailList: List<Coins>? = null
) {
    data class Gift(
        @JsonField("username")
        var username: String? = null,
        @JsonField("displayHeadPic")
        var displayHeadPic: String? = null,
        @JsonField("giftName")
        var giftName: String? = null,
        @JsonField("iconUrl")
        var iconUrl: String? = null
    )

    /**
     * Coin amounts are Doubles defaulting to 0.0, so fractional values are kept.
     */
    data class Coins(
        @JsonField("rechargeCoin")
        var rechargeCoin: Double = 0.0,
        @JsonField("productGiveCoin")
        var productGiveCoin: Double = 0.0,
        @JsonField("backendGiveCoin")
        var backendGiveCoin: Double = 0.0
    )
}
