/*
 * Carries one audience member's donation-goal update, as read from JSON through Gson's
 * SerializedName keys, and compares, hashes and prints it by value. Every field is a read-only
 * property with a null or zero default. equals and hashCode walk the same eight fields in
 * declaration order, so objects that are equal hash alike. toString writes the fields in that same
 * order under the label "LantaRenAudienceGiveGiftDonationGoal".
 */
package app.cybeza

import app.model.StringBuilderKt.scaledHash
import app.ui.lambdas.StringBuilderFactory
import com.google.gson.annotations.SerializedName
import textformat.StringAppendHelper

public class AudienceDonationGoalMessage {
    /**
     * 用户的ID
     */
    @SerializedName("userId")
    public val userId: String? = null

    /**
     * 用户名
     */
    @SerializedName("username")
    public val username: String? = null

    /**
     * 显示的头像URL
     */
    @SerializedName("displayHeadPic")
    public val displayHeadPic: String? = null

    @SerializedName("userClickActionId")
    public val userClickActionId: String? = null

    /**
     * The three coin amounts are doubles, so equals compares them with Double.compare rather than
     * plain equality.
     */
    @SerializedName("coinsDonatedByUser")
    public val coinsDonatedByUser: Double = 0.0

    @SerializedName("completedCoins")
    public val completedCoins: Double = 0.0

    @SerializedName("targetCoins")
    public val targetCoins: Double = 0.0
    @SerializedName("sendTimestamp")
    public val sendTimestamp: Long = 0

    /**
     * Returns true only when all eight fields match; strings match when both are null or equal.
     */
    public override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is AudienceDonationGoalMessage) {
            return false
        }
        if (this.userId != other.userId) {
            return false
        }
        if (this.username != other.username) {
            return false
        }
        if (this.displayHeadPic != other.displayHeadPic) {
            return false
        }
        if (this.userClickActionId != other.userClickActionId) {
            return false
        }
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which plain ==
        // on doubles does not.
        if (java.lang.Double.compare(
                this.coinsDonatedByUser,
                other.coinsDonatedByUser
            ) != 0
        ) {
            return false
        }
        if (java.lang.Double.compare(
                this.completedCoins,
                other.completedCoins
            ) != 0
        ) {
            return false
        }
        if (java.lang.Double.compare(this.targetCoins, other.targetCoins) != 0) {
            return false
        }
        return this.sendTimestamp == other.sendTimestamp
    }

    public override fun hashCode(): Int {
        val s = this.userId
        val s2 = this.username
        // Each step adds the next field's hash to the running total and multiplies by 31, with a
        // null string counting as 0. For example, a null userId and a username hashing to 5 give i
        // = 0 and i1 = (0 + 5) * 31 = 155.
        val i = (s?.hashCode() ?: 0) * 31
        val i1 = (i + (s2?.hashCode() ?: 0)) * 31
        val i2 = (i1 + (this.displayHeadPic?.hashCode() ?: 0)) * 31
        // The three coin amounts are folded in through nested scaledHash calls, each with
        // multiplier 31, in the same order equals checks them.
        val result = scaledHash(
            scaledHash(
                scaledHash(
                    (i2 + (this.userClickActionId?.hashCode() ?: 0)) * 31,
                    31,
                    coinsDonatedByUser
                ), 31, completedCoins
            ), 31, targetCoins
        )
        // The timestamp's hash is added last, with no further multiply by 31.
        return this.sendTimestamp.hashCode() + result
    }

    public override fun toString(): String {
        // The label printed here differs from the class name. Fields are appended in declaration
        // order, and the text ends with ")".
        val builder = StringBuilderFactory.newBuilder(
            "LantaRenAudienceGiveGiftDonationGoal(userId=", this.userId, ", username=", this.username, ", displayHeadPic="
        )
        StringAppendHelper.appendFour(builder, this.displayHeadPic, ", userClickActionId=", this.userClickActionId, ", coinsDonatedByUser=")
        builder.append(this.coinsDonatedByUser).append(", completedCoins=").append(this.completedCoins).append(", targetCoins=").append(this.targetCoins)
        StringAppendHelper.finishLong(this.sendTimestamp, ", sendTimestamp=", ")", builder)
        val s = builder.toString()
        return s
    }
}
