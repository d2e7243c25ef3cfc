package app.session

import amen.blessed.app.base.router.AchievementTransparentPageNavigation
import android.app.Activity
import androidx.core.content.IntentCompat

/**
 * Lazy initializers merged into one class, each picked by [index]:
 * - 28: the achievement pop-up page's navigation extra (under [key]) from [target]'s intent.
 */
class ImSessionApi(private val index: Int, private val target: Any?, private val key: String) : () -> Any? {
    override fun invoke(): Any? = when (index) {
        28 -> IntentCompat.getParcelableExtra(
            (target as Activity).intent, key, AchievementTransparentPageNavigation::class.java,
        )
        else -> null
    }
}
