/*
 * Holds up to two gift float messages, with either slot null when empty.
 */
package app.lantaren

data class GiveGiftFloatMessagesPair(
    val first: LantaRenGiveGiftFloatMessage?,
    val second: LantaRenGiveGiftFloatMessage?,
) {

    override fun toString(): String =
        "LantaRenGiveGiftFloatMessagesViewState(first=$first, second=$second)"
}
