/*
 * A FreeGiftState subtype that pairs a LantaRenGift with an expiration time. Equality and hashing
 * cover both fields.
 */
package app.lantaren

import app.lantaren.gift.LantaRenGift

class ValidGift(
    val gift: LantaRenGift,
    val expirationTime: Long,
) : FreeGiftState() {

    override fun toString(): String {
        // Printed under the short label "Valid", not the class name.
        return "Valid(gift=$gift, expirationTime=$expirationTime)"
    }

    override fun hashCode(): Int {
        var result = gift.hashCode()
        result = 31 * result + expirationTime.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ValidGift) return false

        if (gift != other.gift) return false
        // The same gift with a different expiration time is a different value.
        if (expirationTime != other.expirationTime) return false

        return true
    }
}
