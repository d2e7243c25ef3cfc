/*
 * Hosts one of two media players, picked by the action in the route's navigation: a plan player or
 * a verse player. onCreate builds the matching view model through a ViewModelLazy, stores it in
 * one of two nullable fields and in playerViewModelLazy, and clears the other player's static
 * current item. The lifecycle methods then act on whichever field is set: onResume restarts
 * progress tracking and refreshes plan info or verse access, and onStop cancels any seek job.
 * Screen route, achievement flag and tracked properties are all chosen by the same action. Without
 * an action, the page finishes at once.
 */
package amen.blessed.app.player.internal

import amen.blessed.app.base.arch.activity.BaseActivity
import amen.blessed.app.player.internal.logic.MediaPlayerAction
import amen.blessed.app.player.internal.logic.MediaPlayerPageNavigation
import app.analytics2.PageRoute
import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import com.didi.drouter.annotation.Router
import kotlinx.coroutines.launch
import app.player.plan.PlanPlayerViewModel
import app.verse.player.VersePlayerViewModel
import amen.blessed.app.plans.internal.args
import app.player.media.ActionFactory
import app.player.media.ProgressFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import app.player.media.ViewModelStoreProvider

@Router(path = "MediaPlayerPage")
class MediaPlayerActivity : BaseActivity() {

    /**
     * This is null when the route carried no navigation, and onCreate then finishes the page
     * without building a player.
     */
    private val navigation by args<MediaPlayerPageNavigation>()

    /**
     * onCreate sets at most one of these two, depending on the action's branch, and the later
     * methods act on whichever one is non-null.
     */
    private var planPlayerViewModel: PlanPlayerViewModel? = null
    private var versePlayerViewModel: VersePlayerViewModel? = null

    /** The page's view model as its lazy (the store, factory and extras producers); the page's content reads it through this. */
    var playerViewModelLazy: ViewModelLazy<*>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val action = navigation?.action
        if (action == null) {
            finish()
            // Returning here leaves both player fields and playerViewModelLazy null.
            return
        }
        when (action) {
            is MediaPlayerAction.PlanPlayer -> {
                // Store-provider kinds 0 and 1 serve the plan player and kinds 2 and 3 the verse
                // player; each factory is built with the action itself.
                @Suppress("UNCHECKED_CAST")
                val viewModelLazy = ViewModelLazy(PlanPlayerViewModel::class, ViewModelStoreProvider(this, 0) as () -> ViewModelStore,
                    ActionFactory(action) as () -> ViewModelProvider.Factory, ViewModelStoreProvider(this, 1) as () -> CreationExtras)
                playerViewModelLazy = viewModelLazy
                val viewModel by viewModelLazy
                // Reading the delegate here creates the view model at once, so the field is
                // already set when onResume runs.
                planPlayerViewModel = viewModel
                // Clearing the static current verse keeps the verse fallback in
                // getTrackedProperties from picking up a verse left by an earlier verse session;
                // the verse branch clears currentPlan the same way.
                VersePlayerViewModel.currentVerse = null
                showComposeContent { CoolPlayerSession(planPlayerViewModel = viewModel) }
            }

            is MediaPlayerAction.VersePlayer -> {
                @Suppress("UNCHECKED_CAST")
                val viewModelLazy = ViewModelLazy(VersePlayerViewModel::class, ViewModelStoreProvider(this, 2) as () -> ViewModelStore,
                    ProgressFactory(action) as () -> ViewModelProvider.Factory, ViewModelStoreProvider(this, 3) as () -> CreationExtras)
                playerViewModelLazy = viewModelLazy
                val viewModel by viewModelLazy
                versePlayerViewModel = viewModel
                // Verse access is loaded once on creation in the activity's scope, and each resume
                // reloads it again in the view model's scope.
                lifecycleScope.launch { viewModel.reloadVerseAccess() }
                PlanPlayerViewModel.currentPlan = null
                showComposeContent { CoolVersePlayerSession(versePlayerViewModel = viewModel) }
            }
        }//when
    }//fun

    override fun onResume() {
        super.onResume()
        planPlayerViewModel?.apply {
            restartProgressJob()
            // Plan info is rebound only when a media controller exists and has a current item.
            mediaController?.currentMediaItem?.also {
                bindPlanInfo(it)
            }
        }
        versePlayerViewModel?.apply {
            restartProgressJob()
            viewModelScope.launch { reloadVerseAccess() }
        }
    }//fun

    override fun onStop() {
        super.onStop()
        planPlayerViewModel?.apply {
            // Cancelling seekJob and then setting it to null leaves no seek running or referenced
            // while the page is stopped.
            seekJob?.cancel()
            seekJob = null
        }
        versePlayerViewModel?.apply {
            seekJob?.cancel()
            seekJob = null
        }
    }//fun

    override fun getScreenRecord(): PageRoute {
        return when (navigation?.action) {

            is MediaPlayerAction.PlanPlayer -> PageRoute.PremiumSessionPage

            is MediaPlayerAction.VersePlayer -> PageRoute.VersePlayerPage

            // This case is reached only after onCreate has already finished the page, and the plan
            // route is reported for it.
            null -> PageRoute.PremiumSessionPage
        }
    }//fun

    /**
     * Only the verse player counts; the plan player and a missing action both give false.
     */
    override fun isAchievementActivity(): Boolean = navigation?.action is MediaPlayerAction.VersePlayer

    override fun getTrackedProperties(): Map<String, String> = navigation?.action?.let { action ->
        when(action) {
            is MediaPlayerAction.PlanPlayer -> {
                // A missing view model or session id leaves objective_id empty.
                val sessionId = planPlayerViewModel?.getCurrentSessionId().orEmpty()
                buildMap {
                    put("objective_id", sessionId)
                    put("objective_type", "plan_session")
                }
            }
            is MediaPlayerAction.VersePlayer -> {
                // The action's own verse detail takes priority over the static currentVerse; if
                // both are null, objective_id and objective_type are both empty strings.
                val verse = action.verseDetail ?: VersePlayerViewModel.currentVerse
                val id  = verse?.key.orEmpty()
                val typ = when {
                    verse != null -> verse.verseKey
                    else -> ""
                }
                buildMap {
                    put("objective_id", id)
                    put("objective_type", typ)
                    // source is added only when the action has one, while the plan branch never
                    // adds it.
                    action.source?.let { put("source", it.source) }
                }
            }
        }//when
    }.orEmpty()

    /** The page as the compiled screen lambda draws it: the plan or the verse player this page opened. */
    fun MediaPlayerScreen(composer: androidx.compose.runtime.Composer, changed: Int) {
        // The plan player is tried first and then the verse player; with neither one set, nothing
        // is drawn.
        val body: @Composable () -> Unit = {
            planPlayerViewModel?.let { CoolPlayerSession(it) } ?: versePlayerViewModel?.let { CoolVersePlayerSession(it) }
        }
        @Suppress("UNCHECKED_CAST", "CAST_NEVER_SUCCEEDS")
        (body as Function2<androidx.compose.runtime.Composer, Int, Unit>).invoke(composer, changed and 1)
    }

    @Composable
    override fun composeThemed() {
        composeContent(false)
    }
}
