/*
 * Shares an achievement by building a plain-text ACTION_SEND intent whose text is
 * share_achievement_text filled with the pack's title, then starting it through a chooser.
 */
package achievement.popup

import amen.blessed.app.R
import amen.blessed.app.achievement.internal.logic.AchievementPack
import android.content.Context
import android.content.Intent

/** Shares an obtained achievement as text through the system share sheet. */
object AchievementSharer {
    fun share(context: Context, pack: AchievementPack) {
        val send = Intent(Intent.ACTION_SEND)
            .setType("text/plain")
            .putExtra(Intent.EXTRA_TEXT, context.getString(R.string.share_achievement_text, pack.title))
        // NEW_TASK lets a non-activity context, such as the application, start the chooser.
        context.startActivity(Intent.createChooser(send, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
