/*
 * Carries one audience member's gift event, as read from JSON through Gson's SerializedName keys,
 * and compares, hashes and prints it by value. Its ten read-only properties default to null or
 * zero. equals checks all ten in declaration order, and hashCode folds them in that same order
 * with multiplier 31, so equal objects hash alike. toString prints them under the label
 * "LantaRenAudienceGiveGift".
 */
package app.cybeza

import app.ui.lambdas.StringBuilderFactory
import app.util2.StringHashHelpers
import com.google.gson.annotations.SerializedName
import textformat.StringAppendHelper

public class AudienceGiftMessage {
    @SerializedName("userId")
    public val userId: String? = null

    @SerializedName("username")
    public val username: String? = null

    @SerializedName("displayHeadPic")
    public val displayHeadPic: String? = null

    @SerializedName("userClickActionId")
    public val userClickActionId: String? = null
    /**
     * The three Long fields are mixed into the hash through StringHashHelpers.hashLong rather than
     * by adding their own hash directly.
     */
    @SerializedName("giftId")
    public val giftId: Long = 0

    @SerializedName("giftName")
    public val giftName: String? = null

    @SerializedName("giftCount")
    public val giftCount: Long = 0

    @SerializedName("continuousCount")
    public val continuousCount: Long = 0

    @SerializedName("iconUrl")
    public val iconUrl: String? = null

    @SerializedName("sendTimestamp")
    public val sendTimestamp: Long = 0

    /**
     * Returns true only when all ten fields match. Nullable strings match when both are null or
     * equal, and Long fields are compared by value.
     */
    public override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is AudienceGiftMessage) {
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
        if (this.giftId != other.giftId) {
            return false
        }
        if (this.giftName != other.giftName) {
            return false
        }
        if (this.giftCount != other.giftCount) {
            return false
        }
        if (this.continuousCount != other.continuousCount) {
            return false
        }
        if (this.iconUrl != other.iconUrl) {
            return false
        }
        return this.sendTimestamp == other.sendTimestamp
    }

    public override fun hashCode(): Int {
        val s = this.userId
        val s2 = this.username
        // Each string field adds its hash, with 0 for null, and the running total is then
        // multiplied by 31. For example, userId hashing to 2 and a null username give i = 62 and
        // i1 = 62 * 31 = 1922.
        val i = (s?.hashCode() ?: 0) * 31
        val i1 = (i + (s2?.hashCode() ?: 0)) * 31
        val i2 = (i1 + (this.displayHeadPic?.hashCode() ?: 0)) * 31
        // giftId, then giftName, giftCount and continuousCount are folded in alternately. The two
        // nested hashLong calls handle giftCount and then continuousCount.
        val result = StringHashHelpers.hashLong((i2 + (this.userClickActionId?.hashCode() ?: 0)) * 31, 31, this.giftId)
        val result2 = StringHashHelpers.hashLong(
            StringHashHelpers.hashLong((result + (this.giftName?.hashCode() ?: 0)) * 31, 31, this.giftCount),
            31,
            this.continuousCount
        )
        val s5 = this.iconUrl
        val result3 = (result2 + (s5?.hashCode() ?: 0)) * 31
        // sendTimestamp's hash is added after iconUrl's step, with no multiply after it.
        return this.sendTimestamp.hashCode() + result3
    }

    public override fun toString(): String {
        // The label printed here differs from the class name. Fields are appended in declaration
        // order through the helper calls below, and the text ends with ")".
        val builder = StringBuilderFactory.newBuilder(
            "LantaRenAudienceGiveGift(userId=", this.userId, ", username=", this.username, ", displayHeadPic="
        )
        StringAppendHelper.appendFour(builder, this.displayHeadPic, ", userClickActionId=", this.userClickActionId, ", giftId=")
        StringHashHelpers.appendLongStrings(this.giftId, ", giftName=", this.giftName, builder)
        StringAppendHelper.appendLongTwo(this.giftCount, ", giftCount=", ", continuousCount=", builder)
        StringHashHelpers.appendLongStrings(this.continuousCount, ", iconUrl=", this.iconUrl, builder)
        StringAppendHelper.finishLong(this.sendTimestamp, ", sendTimestamp=", ")", builder)
        return builder.toString()
    }
}
