/*
 * Packs many small, unrelated callbacks into one Callback class. Each instance holds a payload and
 * an integer kind, both fixed at construction. invoke casts the payload and its argument to the
 * types that kind expects, then does that branch's work. The branches launch coroutines for
 * sharing or chat selection, fan an argument out to listeners, read comment browsing history from
 * SQLite, register lazy list or grid items, fill handler config slots, compare analytics records,
 * or record a banner event. A payload or argument of the wrong type fails at its cast.
 */
package app.dispatch2

import amen.blessed.app.prayer.internal.blessing.main.logic.BlessingCoroutine2 as FragmentCoroutine
import amen.blessed.app.prayer.internal.blessing.main.logic.MultiStepSuspendLambda as TargetCoroutine
import android.os.Build
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import app.ui.compose.BibleShareDialog
import app.callbacks.Callback
import app.coroutine.resume.CoroutineLauncher
import app.model.ShareMethod
import app.analytics2.PageRoute
import app.tracking.JsonHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import org.json.JSONObject
import androidx.sqlite.SQLiteConnection
import util.AppUtilityHelpers
import app.history.CommentTypeConverter
import syvetia.SyveTiaCommentHistory
import java.util.ArrayList
import app.bible.screen.ScreenContent
import screens.ScreenHost
import app.dispatch8.ScreenState
import app.ui2.ListUtils
import app.verses.VerseItemCallbacks
import app.model.CommentAnalytics
import amen.blessed.app.prayer.internal.blessing.main.logic.ItemKeyLambda
import app.account.AccountController
import app.account.AccountLambda
import app.api2.ChatLoaded
import app.api2.ChatUiState
import app.bible.detail.BibleHighlightDetail
import itemkeys.ItemKeyLambda as IndexedListLambda
import app.bible.detail.LayerArea
import app.bible.detail.LayerModel
import app.bible.detail.LayerRenderer
import app.bible.screen.ScreenLambda
import app.builders.HandlerConfig
import composelambda.ComposableBlock as ComposableLambdaHolder
import app.coroutine2.RequestBuilder
import androidx.compose.ui.graphics.drawscope.DrawScope
import app.handlers.HandlerLambda
import app.lazygrid.LazyGridBuilder
import androidx.compose.foundation.lazy.LazyListScope
import app.dispatch.item
import app.dispatch.items
import app.listing.ListingLoaded
import app.listing.ListingUiState
import app.listitems.ItemContentLambda
import app.listitems.ItemLambda
import app.progress.ProgressLoaded
import app.progress.ProgressUiState
import app.progressui.ProgressComposables
import app.topics.IndexLambda
import app.topics.TopicsLoaded
import app.topics.TopicsUiState
import app.verses.VersesState
import amen.blessed.app.prayer.internal.blessing.main.logic.SelectionCoroutine
import androidx.lifecycle.viewModelScope
import app.api2.ChatViewModel

// Runs one of several small callbacks, chosen by [kind], against the captured [payload].
class DispatchLambda(val payload: Any?, val kind: Int) : Callback {

    /**
     * Stores only the screen, with kind 4, so invoking this callback closes that screen.
     */
    constructor(screen: ScreenContent, host: ScreenHost) : this(screen, 4)

    /**
     * Stores only the model, with kind 2, so invoke reports whether the model is absent or the
     * given area's extent is negative.
     */
    constructor(renderer: LayerRenderer, model: LayerModel?) : this(model, 2)

    /**
     * Most branches return Unit. Kinds 27 and 2 return a Boolean, kind 28 returns the history
     * list, and kind 7 returns whatever build gives. Every kind without its own branch, not only
     * unknown values, falls through to the banner tracking branch at the end.
     */
    override fun invoke(o: Any?): Any? = when (kind) {
        23 -> {
            val screen = payload as BibleShareDialog
            val method = o as ShareMethod
            // Ordinal 0 needs storage write access before its coroutine starts. Ordinals 1 to 3
            // launch another coroutine that carries the chosen method. Any other ordinal throws.
            when (method.ordinal) {
                0 -> {
                    val activity: FragmentActivity = screen.requireActivity()
                    // On API level 29 and above the permission is not checked. Below that, a
                    // result of 0 (PERMISSION_GRANTED) starts the coroutine right away; otherwise
                    // only the permission request runs here.
                    if (Build.VERSION.SDK_INT >= 29 || ContextCompat.checkSelfPermission(activity, "android.permission.WRITE_EXTERNAL_STORAGE") == 0) {
                        CoroutineLauncher.launch(screen.lifecycleScope, null, null, FragmentCoroutine(screen, null, 21), 3)
                    } else {
                        screen.permissionLauncher.launch("android.permission.WRITE_EXTERNAL_STORAGE")
                    }
                }
                1, 2, 3 -> CoroutineLauncher.launch(screen.lifecycleScope, null, null, TargetCoroutine(screen, method, null, 13), 3)
                else -> throw NoWhenBranchMatchedException()
            }
            Unit
        }
        // Calls each entry's handler in list order, passing the same argument plus that entry's
        // own arg. An empty list does nothing.
        6 -> { for (entry in (payload as ListUtils).items) { entry.handler.handle(o, entry.arg) }; Unit }
        26 -> { (payload as VerseItemCallbacks).onSelect.invoke(o as ScreenState); Unit }
        4 -> { (payload as ScreenContent).close(null); Unit }
        // Two records match only when both objective type and objective id are equal; all other
        // fields are ignored.
        27 -> { val query = payload as CommentAnalytics; val update = o as CommentAnalytics; update.objectiveType == query.objectiveType && update.objectiveId == query.objectiveId }
        28 -> {
            val connection = o as SQLiteConnection
            // Rows with reported equal to 1 are skipped. A row whose reported is NULL also fails
            // the != test in SQL, so it is skipped too.
            val statement = connection.prepare("select * from SyveTiaCommentBrowsingHistory where reported != 1")
            try {
                // Column indexes are looked up by name once, before stepping, so a missing column
                // fails before any row is read.
                val userIdColumn = AppUtilityHelpers.getColumnIndexOrThrow(statement, "userId")
                val commentIdColumn = AppUtilityHelpers.getColumnIndexOrThrow(statement, "commentId")
                val commentTypeColumn = AppUtilityHelpers.getColumnIndexOrThrow(statement, "commentType")
                val browsingTimeColumn = AppUtilityHelpers.getColumnIndexOrThrow(statement, "browsingTime")
                val reportedColumn = AppUtilityHelpers.getColumnIndexOrThrow(statement, "reported")
                val list = ArrayList<SyveTiaCommentHistory>()
                // step returns false after the last row, so an empty result yields an empty list
                // rather than null.
                while (statement.step()) {
                    val userId = statement.getLong(userIdColumn)
                    val commentId = statement.getLong(commentIdColumn)
                    // The long is narrowed to Int before conversion, so stored values outside Int
                    // range wrap around.
                    val commentType = CommentTypeConverter.fromInt(statement.getLong(commentTypeColumn).toInt())
                    val browsingTime = statement.getLong(browsingTimeColumn)
                    val reported = statement.getLong(reportedColumn).toInt()
                    list.add(SyveTiaCommentHistory(userId, commentId, commentType, browsingTime, reported))
                }
                list
            } finally {
                // Runs whether the loop finishes or a lookup or conversion throws. Only the
                // statement is closed here; the connection stays with the caller.
                statement.close()
            }
        }
        // An extent of exactly 0.0 gives false unless the model is null.
        2 -> { val model = payload as LayerModel?; val area = o as LayerArea; model == null || area.extent.value() < 0.0f }
        // Passes the draw scope and the detail's background to the helper, then returns Unit.
        3 -> { com.facebook.appevents.u5d9_2.ʻʼ(o as DrawScope, (payload as BibleHighlightDetail).background); Unit }
        // The argument must be an Int, and the builder's result is returned as is.
        7 -> (payload as RequestBuilder).build(o as Int)
        18 -> {
            val state = payload as ListingUiState
            val scope = o as LazyListScope
            // The cast to the loaded subtype throws for any other state, so this branch only works
            // once loading has finished.
            val list = (state as ListingLoaded).items
            val key = ItemKeyLambda(29)
            val contentType = ItemLambda(0)
            val size = list.size
            val keyAt = IndexedListLambda(1, key, list)
            val contentTypeAt = IndexedListLambda(2, contentType, list)
            val content = ItemContentLambda(state, list, 0)
            // Registers size items. The indexed wrappers look up each index's key and content type
            // in the list, and the content block receives both the state and the list.
            scope.items(size, keyAt, contentTypeAt, ComposableLambdaHolder(802480018, content, true))
            Unit
        }
        19 -> {
            val state = payload as ChatUiState
            val scope = o as LazyListScope
            val list = (state as ChatLoaded).items
            val key = ItemLambda(25)
            val contentType = ItemLambda(26)
            val size = list.size
            val keyAt = IndexedListLambda(7, key, list)
            val contentTypeAt = IndexedListLambda(8, contentType, list)
            // Registration works the same as in the listing branch; only the lambda codes and the
            // content selector differ.
            val content = ItemContentLambda(state, list, 1)
            scope.items(size, keyAt, contentTypeAt, ComposableLambdaHolder(802480018, content, true))
            Unit
        }
        21 -> {
            val state = payload as TopicsUiState
            val scope = o as LazyListScope
            val list = (state as TopicsLoaded).items
            val key = ItemLambda(27)
            val contentType = ItemLambda(28)
            val size = list.size
            val keyAt = IndexedListLambda(9, key, list)
            val contentTypeAt = IndexedListLambda(10, contentType, list)
            // Same pattern again, with the topics list and selector 2.
            val content = ItemContentLambda(state, list, 2)
            scope.items(size, keyAt, contentTypeAt, ComposableLambdaHolder(802480018, content, true))
            Unit
        }
        22 -> {
            val state = payload as ProgressUiState
            val grid = o as LazyGridBuilder
            // Each section emits, in order, a title item, one item per book keyed by that book's
            // key, and a spacer. For example, a section titled Genesis gets the spacer key
            // GenesisSpacer.
            for (input in (state as ProgressLoaded).sections) {
                val title = input.title
                val span = IndexLambda(1)
                val titleContent = ScreenLambda(input, 6)
                grid.item(title, span, "ProgressTitle", ComposableLambdaHolder(895919125, titleContent, true))
                for (nested in input.books) {
                    val bookContent = ScreenLambda(nested, 7)
                    LazyGridBuilder.itemDefault(grid, nested.key, "BookProgress", ComposableLambdaHolder(-955883992, bookContent, true))
                }
                grid.item("${input.title}Spacer", IndexLambda(2), "Spacer", ProgressComposables.spacerItem)
            }
            Unit
        }
        20 -> {
            val viewModel = payload as ChatViewModel
            val message = o as String
            val session = viewModel.session
            // With no session nothing happens. The coroutine launches only when the message
            // differs from the mailbox's current label, so picking the same label again is a
            // no-op.
            if (session != null) {
                val mailbox = session.mailbox
                if (mailbox.label != message) {
                    CoroutineLauncher.launch(viewModel.viewModelScope, null, null, SelectionCoroutine(viewModel, message, session, mailbox, null, 7), 3)
                }
            }
            Unit
        }
        24 -> {
            val controller = payload as AccountController
            val config = o as HandlerConfig
            // Both handler slots are overwritten, so any earlier primary and secondary handlers
            // are replaced.
            val primary = AccountLambda(0, null, controller)
            config.primary = primary
            config.secondary = HandlerLambda(22)
            Unit
        }
        25 -> {
            val state = payload as VersesState
            val scope = o as LazyListScope
            val header = ScreenLambda(state, 14)
            // The header item keyed All is added before the verse items, so it comes first in the
            // list.
            scope.item("All", "BibleVerseItem", ComposableLambdaHolder(171681176, header, true))
            val list = state.verses
            val key = IndexLambda(16)
            val contentType = IndexLambda(17)
            val size = list.size
            val keyAt = IndexedListLambda(13, key, list)
            val contentTypeAt = IndexedListLambda(14, contentType, list)
            val content = ItemContentLambda(state, list, 3)
            scope.items(size, keyAt, contentTypeAt, ComposableLambdaHolder(802480018, content, true))
            Unit
        }
        else -> {
            // The argument is the banner position string. It is sent with the explore page as
            // screen name under the event BannerDisplay.
            val position = o as String
            val page = PageRoute.ExplorePage
            // A failure while building or sending the event is caught, and Unit is returned either
            // way.
            try {
                val properties = JSONObject()
                JsonHelper.putObject(properties, "\$screen_name", page)
                JsonHelper.putString(properties, "banner_position", position)
                SensorsDataAPI.sharedInstance().track("BannerDisplay", properties)
            } catch (e: Throwable) {
            }
            Unit
        }
    }
}
