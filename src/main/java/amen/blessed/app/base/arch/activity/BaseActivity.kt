/*
 * An abstract activity base that wraps its context with a locale and stops the window from fitting
 * system windows before creation. It builds each screen as a ComposeView whose header, by default
 * a themed system-bar overlay, is composed before the body. The static and instance show and set
 * methods all lead to the private setComposeView. That method either reuses a ComposeView already
 * under the content frame or creates one and installs view-tree owners. On resume it may report
 * the screen to SensorsDataAPI and then logs the class name to Crashlytics.
 */
package amen.blessed.app.base.arch.activity

import amen.blessed.app.prayer.internal.blessing.main.DailyBlessingActivity
import app.analytics2.CrashlyticsHolder
import app.analytics2.PageRoute
import android.content.Context
import android.os.Bundle
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import belverix.LayoutConstants
import app.billing3.ActivityTypeChecks
import app.billing3.ContentLambda
import app.billing3.EdgeToEdgeSetup
import app.billing3.ResumeWaitLambda
import app.billing3.ScreenTrackable
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import composition.ComposeHelpers
import dispatch.DispatcherSet
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import app.launch.LocaleManager
import app.launch.ThemeHelper
import systembars.WindowInsetsHelper

abstract class BaseActivity : BillingPurchaseCompletedActivity(),
    ActivityTypeChecks, ScreenTrackable {

    companion object Showing {

        @JvmStatic
        fun showComposeContent(
            activity: BaseActivity,
            content: @Composable () -> Unit,
        ) {
            // The header here is always composeThemed, so an override of composeThemed in a
            // subclass changes it.
            activity.setComposeView(
                headerContent = { activity.composeThemed() },
                bodyContent = content,
            )
        }

        /** Shows a compiled composable lambda (ComposeLambda) as [activity]'s screen, as showComposeContent does. */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun setComposeContent(activity: BaseActivity, content: Function2<*, *, *>) {
            // The cast is unchecked, so the caller must pass a composable that takes no arguments.
            showComposeContent(activity, content as @Composable () -> Unit)
        }
    }

    /** Shows [content] as this activity's screen, themed and with the system-bar overlay. */
    fun showComposeContent(content: @Composable () -> Unit) {
        showComposeContent(this, content)
    }

    /**
     * Shows [bodyContent] as this activity's screen with [headerContent] composed before it: the
     * themed system-bar overlay, unless a page that sets its own window passes another header.
     */
    fun setComposeViewWithShape(
        headerContent: @Composable () -> Unit = { composeThemed() },
        bodyContent: @Composable () -> Unit,
    ) {
        setComposeView(headerContent, bodyContent)
    }

    /** [showComposeContent] under the name some activities use. */
    fun setComposeContent(content: @Composable () -> Unit) {
        showComposeContent(this, content)
    }

    // --- Lifecycle ---

    final override fun attachBaseContext(newBase: Context) {
        // The wrapper from LocaleManager is applied before super, so resources resolve through the
        // wrapped context; final, so subclasses cannot skip it.
        super.attachBaseContext(LocaleManager.wrapContextWithLocale(newBase))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate, so the window setting is in place before the superclass
        // starts collecting purchases or any content is set.
        WindowInsetsHelper.setDecorFitsSystemWindows(this.window, false)

        super.onCreate(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()

        // Tracking needs both conditions, and getScreenRecord returns null by default, so nothing
        // is tracked unless a subclass overrides it.
        if (shouldTrackScreen() && this.getScreenRecord() != null) {
            // Any exception from the tracker is swallowed so onResume always reaches the
            // Crashlytics log.
            runCatching {
                SensorsDataAPI.sharedInstance().trackViewScreen(this)
            }
        }

        // This is the runtime subclass's name; for example, a DailyBlessingActivity instance logs
        // "DailyBlessingActivity".
        val context = this::class.java.simpleName
        CrashlyticsHolder.crashlytics.log(context)
    }

    // --- Screen tracking ---

    open fun shouldTrackScreen(): Boolean {
        return this !is DailyBlessingActivity
    }

    override fun getScreenRecord(): PageRoute? {
        return null
    }

    override fun getTrackedProperties(): Map<String, Any?>? {
        return null
    }

    // --- Actions ---

    suspend fun runForId(resourceId: Long) {
        // Suspends the caller until ResumeWaitLambda finishes on DispatcherSet's dispatcher, with
        // resourceId passed as its delayMillis.
        withContext(
            context = DispatcherSet.instance.dispatcher,
            block = ResumeWaitLambda(
                delayMillis = resourceId,
                activity = this,
            ),
        )
    }

    @Composable
    open fun composeThemed() {
        // The first theme value turns the overlay flags on, the second turns them off
        val darkTheme = when (ThemeHelper.getTheme().ordinal) {
            0 -> true
            1 -> false
            else -> throw NoWhenBranchMatchedException()
        }
        // One flag drives both overlay options, so they are either both on or both off; call
        // composeOverlay directly to set them separately.
        composeContent(
            darkTheme = darkTheme,
        )
    }

    @Composable
    fun composeContent(darkTheme: Boolean) {
        this.composeOverlay(
            fullScreenContent = darkTheme,
            transparentSystemBar = darkTheme,
        )
    }

    @Composable
    fun composeOverlay(
        fullScreenContent: Boolean,
        transparentSystemBar: Boolean,
    ) {
        val context = LocalContext.current
        // Keyed on the context and both flags, so the setup object is rebuilt only when one of
        // them changes.
        val config = remember(context, fullScreenContent, transparentSystemBar) {
            EdgeToEdgeSetup(
                context,
                fullScreenContent,
                transparentSystemBar,
                null,
            )
        }

        // The setup object itself is the effect block; keyed on the two flags, it reruns when
        // either changes and is cancelled when it leaves composition.
        @Suppress("UNCHECKED_CAST")
        LaunchedEffect(
            fullScreenContent,
            transparentSystemBar,
            config as suspend CoroutineScope.() -> Unit,
        )
    }

    // --- Helpers ---

    fun hideKeyboard() {
        // Any failure is swallowed, and nothing happens if the service is not an
        // InputMethodManager.
        runCatching {
            val inputService = getSystemService(Context.INPUT_METHOD_SERVICE)
            (inputService as? InputMethodManager)?.let { imm ->
                val windowToken = window.decorView.windowToken

                // Zero means no hide flags.
                val flags = 0

                // The Boolean from hideSoftInputFromWindow is discarded.
                return@let imm.hideSoftInputFromWindow(windowToken, flags)
            }
        }
    }

    // --- Layout ---

    private fun setComposeView(
        headerContent: @Composable () -> Unit,
        bodyContent: @Composable () -> Unit,
    ) {
        val contentLambda: @Composable () -> Unit = {
            ContentLambda(headerContent, bodyContent, this, 0)()
        }

        val params = LayoutConstants.wrapContentParams
        val root = window.decorView.findViewById<ViewGroup>(android.R.id.content)
        // The !! throws if the content frame is missing. Before any setContentView, getChildAt(0)
        // is null, so the cast below gives null and a new view is created.
        val rootView = root!!.getChildAt(0)

        val existing = rootView as? ComposeView

        // Reusing the view means repeated calls replace the content instead of stacking views.
        if (existing != null) {
            existing.setParentCompositionContext(null)
            existing.setContent(contentLambda)
        }
        // Exactly one of these two branches runs, since existing is checked for null and then for
        // non-null.
        if (existing == null) {
            val created = ComposeView(
                context = this,
            )

            created.setParentCompositionContext(null)
            created.setContent(contentLambda)

            // A new ComposeView needs the view-tree owners on the decor view
            val decorView = window.decorView
            // Each owner is set only if absent, so owners already on the decor view are kept.
            if (ViewTreeLifecycleOwner.get(decorView) == null) {
                ViewTreeLifecycleOwner.set(decorView, this)
            }
            if (ViewTreeViewModelStoreOwner.get(decorView) == null) {
                ViewTreeViewModelStoreOwner.set(decorView, this)
            }
            if (ViewTreeSavedStateRegistryOwner.get(decorView) == null) {
                ViewTreeSavedStateRegistryOwner.set(decorView, this)
            }

            // setContentView replaces whatever the content frame held, using wrapContentParams.
            this.setContentView(created, params)
        }
    }
}
