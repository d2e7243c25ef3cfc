package app.util

import app.conversation.ConversationInfo
import app.model.PrayerGeneratedMedia

/**
 * Comparators that R8 merged into one class; [caseIndex] picks the order. Case 8 orders the messages list: pinned
 * conversations first, then the newest last message first. Cases 11 and 12 order a guided prayer's
 * paragraphs (for their audio and their text) by their index. Other owners add their cases.
 */
class ListOrderComparator(private val caseIndex: Int) : Comparator<Any?> {
    override fun compare(a: Any?, b: Any?): Int = when (caseIndex) {
        8 -> {
            a as ConversationInfo
            b as ConversationInfo
            compareValuesBy(b, a, { it.isPinned }, { it.timestamp })
        }
        11, 12 -> {
            a as PrayerGeneratedMedia
            b as PrayerGeneratedMedia
            compareValuesBy(a, b, { it.index.toIntOrNull() }, { it.index })
        }
        else -> throw IllegalStateException("ListOrderComparator case $caseIndex")
    }
}
