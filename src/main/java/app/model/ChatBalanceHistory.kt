package app.model

import com.google.gson.annotations.SerializedName as u2bd_2
import java.math.BigDecimal
import java.math.BigInteger

data class ChatBalanceHistory(
    @u2bd_2("id") val id: Long,
    @u2bd_2("type") val type: Int,
    @u2bd_2("amount") val amount: Double?,
    @u2bd_2("createTime") val createTime: Long,
    @u2bd_2("currencyCode") val currencyCode: String?,
    @u2bd_2("coin") val coin: Double?,
    @u2bd_2("hostName") val hostName: String?,
    @u2bd_2("linkingMicStartTime") val linkingMicStartTime: Long?,
    @u2bd_2("linkingMicEndTime") val linkingMicEndTime: Long?,
    @u2bd_2("totalSessionTime") val totalSessionTime: Long?,
    @u2bd_2("serviceTime") val serviceTime: Long?,
    @u2bd_2("paidTime") val paidTime: Long?,
    /**
     * 花费/每分钟
     */
    @u2bd_2("costPerMinute") val costPerMinute: Double?,
    @u2bd_2("totalCost") val totalCost: Double?,
    /**
     * 原订单编号
     */
    @u2bd_2("originalOrderId") val originalOrderId: Long?,
    @u2bd_2("giftDetail") val giftDetail: GiftDetail?,
) {
    /**
     * Null when type matches no code in BalanceType.list.
     */
    val balanceType: BalanceType?
        get() = BalanceType.list.find { it.code == type }

    val amountString: String
        get() {
            // A null amount formats as zero. Double.toBigDecimal goes through the double's decimal
            // string, so 0.1 stays 0.1.
            val decimal = (amount ?: 0.0).toBigDecimal()
            // Zero is rebuilt with scale 0 so it prints "0", never "0.0". Other values drop
            // trailing zeros without exponent notation, e.g. 100.0 gives "100" and 12.50 gives
            // "12.5".
            return (if (decimal.signum() == 0) BigDecimal(BigInteger.ZERO, 0) else decimal.stripTrailingZeros())
                .toPlainString()
        }

    val coinString: String
        get() {
            val decimal = (coin ?: 0.0).toBigDecimal()
            // Same formatting as amountString; a null coin prints "0".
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
        @u2bd_2("anchorId") val anchorId: Long,
        @u2bd_2("hostName") val hostName: String?,
        @u2bd_2("giftNumber") val giftNumber: Int,
        @u2bd_2("giftName") val giftName: String?,
        @u2bd_2("giftIcon") val giftIcon: String?,
    )
}
