/*
 * Shows a random verse page that can be relaunched with a verse to display. Tracked properties
 * carry the navigation source route read from the current intent. onNewIntent replaces the stored
 * intent, reads the new navigation arguments and, when they hold a verse and an earlier verse job
 * has finished, either puts that verse into the current VerseState or reloads.
 */
package amen.blessed.app.bible.internal.random

import amen.blessed.app.base.arch.activity.BaseActivity
import amen.blessed.app.base.router.RandomVersePageNavigation
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.viewmodel.compose.ActivityScreenContent
import androidx.core.content.IntentCompat
import com.didi.drouter.annotation.Router
import randomverse.RandomVerseViewModel as RandomVerseController
import randomverse.VerseState
import app.analytics2.PageRoute

@Router(path = "BibleRandomVersePage")
class BibleRandomVerseActivity : BaseActivity() {

    private val viewModel: RandomVerseController by viewModels()

    companion object {
        const val DEFAULT_ID=0
    }

    override fun getScreenRecord(): PageRoute =
        PageRoute.RandomVersePage

    /**
     * Returns a one-entry map under the key source, or null when the intent, its navigation extra
     * or the source route is missing or blank; any error while reading the extra counts as
     * missing.
     */
    override fun getTrackedProperties(): Map<String, Any?>? {
        val extra = intent?.let {
            try {
                IntentCompat.getParcelableExtra(
                    it,
                    RandomVersePageNavigation::class.java.name,
                    RandomVersePageNavigation::class.java
                )
            } catch (e: Throwable) {
                null
            }
        }
        val source = extra?.source?.route
        return if (!source.isNullOrBlank()) buildMap { put("source", source) } else null
    }

    override fun isAchievementActivity(): Boolean =
        true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setComposeContent(this, ActivityScreenContent(this, 17))
    }

    /**
     * 处理新的 Intent
     *
     * 使用 setIntent() 更新 Activity 的内部 Intent，
     * 确保后续 getIntent() 取到的是最新的参数
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)

        val navigation = try {
            IntentCompat.getParcelableExtra(
                intent,
                RandomVersePageNavigation::class.java.name,
                RandomVersePageNavigation::class.java
            )
        } catch (e: Throwable) {
            null
        }
        // An intent without navigation or verse sets this to null and clears any verse still
        // pending from before.
        viewModel.pendingVerse = navigation?.verse

        // 如果新 Intent 带了 verse，走 VerseState 秒开路径
        val state = viewModel.verseState
        val pending = viewModel.pendingVerse
        if (pending != null) {
            val job = viewModel.verseJob
            // Acts only when a job exists and is no longer active; if a load is still running or
            // none has started, nothing else happens here and the pending verse stays set.
            if (job != null && !job.isActive) {
                val currentState = state.value as? VerseState
                if (currentState != null) {
                    // 已经是 VerseState，直接刷新，秒开
                    state.value = currentState.copy(data = RandomVerseController.fromVerse(pending))
                    // Cleared because the verse is now shown; in the reload branch it stays set.
                    viewModel.pendingVerse = null
                } else {
                    // 不是 VerseState，重新加载
                    viewModel.loadVerse()
                }
            }
        }
    }

}
