/*
 * Holds one balance history entry read by Gson and derives display text from it. The numeric type
 * code is looked up as a BalanceType on each read. Each nullable money Double has a string getter
 * that treats null as zero and prints the value without trailing zeros or exponent.
 */
package app.model

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal
import java.math.BigInteger

data class ChatBalanceHistory(
    @SerializedName("id") val id: Long,
    @SerializedName("type") val type: Int,
    @SerializedName("amount") val amount: Double?,
    @SerializedName("createTime") val createTime: Long,
    @SerializedName("currencyCode") val currencyCode: String?,
    @SerializedName("coin") val coin: Double?,
    @SerializedName("hostName") val hostName: String?,
    @SerializedName("linkingMicStartTime") val linkingMicStartTime: Long?,
    @SerializedName("linkingMicEndTime") val linkingMicEndTime: Long?,
    @SerializedName("totalSessionTime") val totalSessionTime: Long?,
    @SerializedName("serviceTime") val serviceTime: Long?,
    @SerializedName("paidTime") val paidTime: Long?,
    /**
     * 花费/每分钟
     */
    @SerializedName("costPerMinute") val costPerMinute: Double?,
    @SerializedName("totalCost") val totalCost: Double?,
    /**
     * 原订单编号
     */
    @SerializedName("originalOrderId") val originalOrderId: Long?,
    @SerializedName("giftDetail") val giftDetail: GiftDetail?,
) {
    /**
     * Recomputed on each read as the first BalanceType in BalanceType.list whose code equals type,
     * or null when no entry matches.
     */
    val balanceType: BalanceType?
        get() = BalanceType.list.find { it.code == type }

    val amountString: String
        get() {
            // Null counts as zero, and toBigDecimal goes through the Double's string form, so 20.0
            // becomes 20.0 with scale 1.
            val decimal = (amount ?: 0.0).toBigDecimal()
            // Zero is replaced by a scale-0 zero so it prints "0". Other values drop their
            // trailing zeros, and toPlainString avoids exponent form: 20.0 strips to 2E+1 and
            // prints "20", while 1.50 prints "1.5".
            return (if (decimal.signum() == 0) BigDecimal(BigInteger.ZERO, 0) else decimal.stripTrailingZeros())
                .toPlainString()
        }

    /**
     * Formatted exactly like amountString, so a null coin shows as "0".
     */
    val coinString: String
        get() {
            val decimal = (coin ?: 0.0).toBigDecimal()
            return (if (decimal.signum() == 0) BigDecimal(BigInteger.ZERO, 0) else decimal.stripTrailingZeros())
                .toPlainString()
        }

    val costPerMinuteString: String
        get() {
            val decimal = (costPerMinute ?: 0.0).toBigDecimal()
            return (if (decimal.signum() == 0) BigDecimal(BigInteger.ZERO, 0) else decimal.stripTrailingZeros())
                .toPlainString()
        }

    val totalCostString: String
        get() {
            val decimal = (totalCost ?: 0.0).toBigDecimal()
            return (if (decimal.signum() == 0) BigDecimal(BigInteger.ZERO, 0) else decimal.stripTrailingZeros())
                .toPlainString()
        }

    data class GiftDetail(
        @SerializedName("anchorId") val anchorId: Long,
        @SerializedName("hostName") val hostName: String?,
        @SerializedName("giftNumber") val giftNumber: Int,
        @SerializedName("giftName") val giftName: String?,
        @SerializedName("giftIcon") val giftIcon: String?,
    )
}
