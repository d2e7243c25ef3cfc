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

// Runs one of several small callbacks, chosen by [kind], against the captured [payload].
class DispatchLambda(val payload: Any?, val kind: Int) : Callback {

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
