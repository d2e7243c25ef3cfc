/*
 * Gson-mapped result of giving a gift, with a nested Gift type for display details and a list of
 * Coins breakdowns. Every parameter has a default, so Kotlin also emits a no-argument constructor,
 * and Gson keeps these defaults for keys missing from the JSON.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class LantaRenGiveGiftResult(
    @SerializedName("firstGiveGift")
    var firstGiveGift: Int = 0,
    @SerializedName("firstCoinGiveGift")
    var firstCoinGiveGift: Int = 0,
    @SerializedName("accountBalance")
    var accountBalance: Double = 0.0,
    @SerializedName("timestamp")
    var timestamp: Long = 0L,
    @SerializedName("gift")
    var gift: Gift? = null,
    @SerializedName("coinDetailList")
    var coinDetailList: List<Coins>? = null
) {
    /**
     * Display details of the given gift; each field stays null when its key is absent.
     */
    data class Gift(
        @SerializedName("username")
        var username: String? = null,
        @SerializedName("displayHeadPic")
        var displayHeadPic: String? = null,
        @SerializedName("giftName")
        var giftName: String? = null,
        @SerializedName("iconUrl")
        var iconUrl: String? = null
    )

    /**
     * One coin breakdown entry, split into three Double amounts defaulting to 0.0.
     */
    data class Coins(
        @SerializedName("rechargeCoin")
        var rechargeCoin: Double = 0.0,
        @SerializedName("productGiveCoin")
        var productGiveCoin: Double = 0.0,
        @SerializedName("backendGiveCoin")
        var backendGiveCoin: Double = 0.0
    )
}
