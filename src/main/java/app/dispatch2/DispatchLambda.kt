package app.dispatch2

import amen.blessed.app.prayer.internal.blessing.main.logic.FragmentCoroutine
import amen.blessed.app.prayer.internal.blessing.main.logic.TargetCoroutine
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
import androidx.sqlite.SQLiteConnection as SqlConnection
import util.AppUtilityHelpers
import app.history.CommentTypeConverter
import app.history.SyveTiaCommentHistory
import java.util.ArrayList
import app.bible.screen.ScreenContent
import screens.ScreenHost
import app.dispatch8.ScreenState
import app.ui2.ListUtils
import app.verses.VerseItemCallbacks
import app.model.CommentAnalytics

// Runs one of several small callbacks, chosen by [kind], against the captured [payload].
class DispatchLambda(val payload: Any?, val kind: Int) : Callback {

    /**
     * Kind 4 captures only the screen, which it closes when invoked.
     */
    constructor(screen: ScreenContent, host: ScreenHost) : this(screen, 4)

    override fun invoke(o: Any?): Any? = when (kind) {
        23 -> {
            val screen = payload as BibleShareDialog
            val method = o as ShareMethod
            when (method.ordinal) {
                // From API 29 saving needs no storage permission. Below that the save only starts
                // once the permission is granted (0), otherwise the permission is requested first.
                0 -> {
                    val activity: FragmentActivity = screen.requireActivity()
                    if (Build.VERSION.SDK_INT >= 29 || ContextCompat.checkSelfPermission(activity, "android.permission.WRITE_EXTERNAL_STORAGE") == 0) {
                        CoroutineLauncher.launch(screen.lifecycleScope, null, null, FragmentCoroutine(screen, null, 21), 3)
                    } else {
                        screen.permissionLauncher.launch("android.permission.WRITE_EXTERNAL_STORAGE")
                    }
                }
                // These three methods start their share coroutine directly with no permission
                // check.
                1, 2, 3 -> CoroutineLauncher.launch(screen.lifecycleScope, null, null, TargetCoroutine(screen, method, null, 13), 3)
                else -> throw androidx.fragment.app.u2c9u2c9_2()
            }
            Unit
        }
        // Handlers run in list order, each with the same input and its own stored argument.
        6 -> { for (entry in (payload as ListUtils).items) { entry.handler.handle(o, entry.arg) }; Unit }
        26 -> { (payload as VerseItemCallbacks).onSelect.invoke(o as ScreenState); Unit }
        4 -> { (payload as ScreenContent).close(null); Unit }
        // Two comment records match when both the profile and the objective id are equal.
        27 -> { val query = payload as CommentAnalytics; val update = o as CommentAnalytics; update.insertProfile() == query.insertProfile() && update.objectiveId == query.objectiveId }
        28 -> {
            // Only rows with reported != 1 are read. The column indexes are looked up once before
            // stepping and throw if a column is absent.
            val connection = o as SqlConnection
            val statement = connection.prepare("select * from SyveTiaCommentBrowsingHistory where reported != 1")
            try {
                val userIdColumn = AppUtilityHelpers.getColumnIndexOrThrow(statement, "userId")
                val commentIdColumn = AppUtilityHelpers.getColumnIndexOrThrow(statement, "commentId")
                val commentTypeColumn = AppUtilityHelpers.getColumnIndexOrThrow(statement, "commentType")
                val browsingTimeColumn = AppUtilityHelpers.getColumnIndexOrThrow(statement, "browsingTime")
                val reportedColumn = AppUtilityHelpers.getColumnIndexOrThrow(statement, "reported")
                val list = ArrayList<SyveTiaCommentHistory>()
                while (statement.step()) {
                    val userId = statement.getLong(userIdColumn)
                    val commentId = statement.getLong(commentIdColumn)
                    val commentType = CommentTypeConverter.fromInt(statement.getLong(commentTypeColumn).toInt())
                    val browsingTime = statement.getLong(browsingTimeColumn)
                    val reported = statement.getLong(reportedColumn).toInt()
                    list.add(SyveTiaCommentHistory(userId, commentId, commentType, browsingTime, reported))
                }
                list
            } finally {
                statement.close()
            }
        }
        else -> {
            val position = o as String
            val page = PageRoute.ExplorePage
            // Any tracking failure is caught and ignored, so banner display never fails because of
            // analytics.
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
