/*
 * Maps a mood name to its emoji drawable using a fixed list of eight mood entries.
 */
package app.verse.unlock

import amen.blessed.app.R
import mood.AppHelpers
import mood.MoodEntry

class EmojiMoods : AppHelpers {
    fun getEmojiResId(text: String): Int {
        // Matching ignores case, so "happy" and "HAPPY" both give the happy icon, and the first
        // match in list order wins.
        val mood = getMoods().find { it.name.equals(text, ignoreCase = true) }
        // Any unknown or empty text falls back to the generic other icon.
        return mood?.resId ?: R.drawable.ic_emoji_other
    }

    /**
     * A new list is built on every call.
     */
    fun getMoods(): List<MoodEntry> = listOf(
        MoodEntry("Blessed", R.drawable.ic_emoji_blessed),
        MoodEntry("Stressed", R.drawable.ic_emoji_sad),
        MoodEntry("Happy", R.drawable.ic_emoji_happy),
        MoodEntry("Depressed", R.drawable.ic_emoji_depressed),
        MoodEntry("Relaxed", R.drawable.ic_emoji_relaxed),
        MoodEntry("Anxious", R.drawable.ic_emoji_anxious),
        MoodEntry("Excited", R.drawable.ic_emoji_excited),
        MoodEntry("Angry", R.drawable.ic_emoji_angry)
    )
}
