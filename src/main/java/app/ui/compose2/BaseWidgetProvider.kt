/*
 * Handles every app widget broadcast in its own onReceive and hands update, restore and
 * size-change events to the subclass's suspend loadWidgetData. Each load runs on the IO dispatcher
 * in the app-wide coroutine scope, and runCatching discards any exception. Subclasses supply the
 * start source and the loader, and may call showLoadFailed or showErrorState to draw a fallback
 * layout. Tapping that layout opens the app through a PendingIntent built in the companion. The
 * navigationHelper belongs to the provider instance, and updateWidgets calls its prepare before
 * each load, but the options-change path does not.
 */
package app.ui.compose2

import amen.blessed.app.R
import amen.blessed.app.base.analytics.AppStartSource
import amen.blessed.app.base.router.MainPageNavigation
import amen.blessed.app.base.router.NewTaskPageNavigation
import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.RemoteViews
import app.launch.AppCoroutineScope
import kotlinx.coroutines.launch
import navigation.NavigationHelper
import kotlinx.coroutines.Dispatchers

/**
 * 小部件基类
 * 包含通用刷新逻辑：
 * 1. 监听 APPWIDGET_UPDATE_OPTIONS (尺寸改变) 后重新加载
 * 2. 统一的加载失败状态处理
 */
abstract class BaseWidgetProvider : AppWidgetProvider() {

    /**
     * One helper per provider instance; createLaunchPendingIntent reads it from the provider
     * passed in, not from a shared copy.
     */
    val navigationHelper = NavigationHelper(11)

    // 小部件的启动来源，用于构建启动 Intent
    abstract fun getStartSource(): AppStartSource

    companion object {
        /**
         * 创建 Widget 启动 PendingIntent
         * @param bible 可选，主页的圣经导航目标
         * @param task 可选，新任务路由
         */
        fun createLaunchPendingIntent(
            provider: BaseWidgetProvider,
            context: Context,
            bible: MainPageNavigation.Bible? = null,
            task: NewTaskPageNavigation? = null
        ): PendingIntent {
            // The start source comes from the subclass, so each widget type tags its launch intent
            // differently.
            val startSource = provider.getStartSource()
            val intent = provider.navigationHelper.createIntent(context, startSource, bible, task)
            // FLAG_UPDATE_CURRENT replaces the extras of a matching pending intent instead of
            // keeping stale ones, and FLAG_IMMUTABLE stops the receiving side from altering the
            // intent.
            val pendingIntentFlag = PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE

            return PendingIntent.getActivity(
                context,
                intent.hashCode(),
                intent,
                pendingIntentFlag
            )
        }

        /**
         * [createLaunchPendingIntent] as the Java updaters call it: [defaults] bit 2 leaves out the
         * Bible target, bit 4 the new-task target; [destination] is the one given.
         */
        @JvmStatic
        fun createLaunchPendingIntent(
            provider: BaseWidgetProvider,
            context: Context,
            destination: Any?,
            defaults: Int
        ): PendingIntent = createLaunchPendingIntent(
            provider,
            context,
            if (defaults and 2 == 0) destination as MainPageNavigation.Bible? else null,
            if (defaults and 4 == 0) destination as NewTaskPageNavigation? else null
        )
    }

    abstract suspend fun loadWidgetData(
        context: Context,
        intent: Intent?,
        appWidgetManager: AppWidgetManager,
        appWidgetIds: IntArray
    )

    override fun onAppWidgetOptionsChanged(
        context: Context?,
        appWidgetManager: AppWidgetManager?,
        appWidgetId: Int,
        newOptions: Bundle?
    ) {
        // Both arguments are nullable in this override, and the method returns without loading if
        // either is missing.
        if (context == null || appWidgetManager == null) return
        // The coroutine outlives this call, so the loader gets applicationContext and a null
        // intent, and it reloads only the one resized widget.
        AppCoroutineScope.INSTANCE.launch(Dispatchers.IO) {
            kotlin.runCatching {
                loadWidgetData(context.applicationContext, null, appWidgetManager, intArrayOf(appWidgetId))
            }
        }
    }

    override fun onReceive(context: Context, intent: Intent) {
        // 拦截 APPWIDGET_ENABLE_AND_UPDATE：拆分为 ENABLED 与 UPDATE 两个 action 依次分发
        val action = intent.action
        // Each split action goes to a copy of the intent, so the original is left unchanged;
        // ENABLED is sent first so onEnabled runs before the update starts loading, and the return
        // stops the combined action from reaching the branches below.
        if ("android.appwidget.action.APPWIDGET_ENABLE_AND_UPDATE" == action) {
            onReceive(
                context,
                Intent(intent).setAction(AppWidgetManager.ACTION_APPWIDGET_ENABLED)
            )
            onReceive(
                context,
                Intent(intent).setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE)
            )
            return
        }
        // super.onReceive is never called, so the framework's onUpdate is not reached from here;
        // updates go to updateWidgets and are skipped when extras are absent or the id array is
        // null or empty.
        if (AppWidgetManager.ACTION_APPWIDGET_UPDATE == action) {
            val extras = intent.extras
            if (extras != null) {
                val appWidgetIds = extras.getIntArray(AppWidgetManager.EXTRA_APPWIDGET_IDS)
                if (appWidgetIds != null && appWidgetIds.isNotEmpty()) {
                    updateWidgets(context, intent, AppWidgetManager.getInstance(context), appWidgetIds)
                }
            }
        } else if (AppWidgetManager.ACTION_APPWIDGET_DELETED == action) {
            val extras = intent.extras
            // The key is checked first because getInt returns 0 for a missing key, and 0 would be
            // passed as a widget id.
            if (extras != null && extras.containsKey(AppWidgetManager.EXTRA_APPWIDGET_ID)) {
                onDeleted(context, intArrayOf(extras.getInt(AppWidgetManager.EXTRA_APPWIDGET_ID)))
            }
        } else if (AppWidgetManager.ACTION_APPWIDGET_OPTIONS_CHANGED == action) {
            val extras = intent.extras
            // Both keys must be present, but getBundle can still return null, which
            // onAppWidgetOptionsChanged accepts.
            if ((extras != null) && extras.containsKey(AppWidgetManager.EXTRA_APPWIDGET_ID) && extras.containsKey(
                    AppWidgetManager.EXTRA_APPWIDGET_OPTIONS
                )) {
                val appWidgetId: Int = extras.getInt(AppWidgetManager.EXTRA_APPWIDGET_ID)
                val widgetExtras: Bundle? = extras.getBundle(AppWidgetManager.EXTRA_APPWIDGET_OPTIONS)
                onAppWidgetOptionsChanged(context, AppWidgetManager.getInstance(context), appWidgetId, widgetExtras)
            }
        } else if (AppWidgetManager.ACTION_APPWIDGET_ENABLED == action) {
            onEnabled(context)
        } else if (AppWidgetManager.ACTION_APPWIDGET_DISABLED == action) {
            onDisabled(context)
        } else if (AppWidgetManager.ACTION_APPWIDGET_RESTORED == action) {
            val extras = intent.extras
            if (extras != null) {
                val oldIds = extras.getIntArray(AppWidgetManager.EXTRA_APPWIDGET_OLD_IDS)
                val newIds = extras.getIntArray(AppWidgetManager.EXTRA_APPWIDGET_IDS)
                // onRestored runs only when old ids exist, possibly with null new ids, and a
                // reload follows only when the new id array is non-empty.
                if ((oldIds != null) && !oldIds.isEmpty()) {
                    onRestored(context, oldIds, newIds)
                    if (newIds != null && !newIds.isEmpty()) {
                        updateWidgets(context, intent, AppWidgetManager.getInstance(context), newIds)
                    }
                }
            }
        }
    }

    fun updateWidgets(
        context: Context,
        intent: Intent?,
        appWidgetManager: AppWidgetManager,
        appWidgetIds: IntArray
    ) {
        // An empty array starts no coroutine; otherwise prepare runs before every load, and a
        // failure in either one is discarded.
        if (appWidgetIds.isEmpty()) return
        AppCoroutineScope.INSTANCE.launch(Dispatchers.IO) {
            kotlin.runCatching {
                navigationHelper.prepare()
                loadWidgetData(
                    context.applicationContext,
                    intent,
                    appWidgetManager,
                    appWidgetIds
                )
            }
        }
    }

    /**
     * 通用加载失败提示
     */
    fun showLoadFailed(context: Context, appWidgetManager: AppWidgetManager, appWidgetId: IntArray) {
        // Fills the shared error layout with the app's standard load-failed text.
        showErrorState(context, appWidgetManager, appWidgetId, context.getString(R.string.appwidget_load_failed))
    }

    /**
     * 显示错误状态
     */
    fun showErrorState(context: Context, appWidgetManager: AppWidgetManager, appWidgetId: IntArray, message: String) {
        // One RemoteViews is built and applied to every id in the array, so all given widgets show
        // the same message.
        val views = RemoteViews(context.getPackageName(), R.layout.appwidget_load_state)
        views.setTextViewText(R.id.tvNoData, message)
        
        // No Bible or task target is passed, so tapping the error container opens the app with
        // only the start source.
        val pendingIntent = createLaunchPendingIntent(this, context)
        views.setOnClickPendingIntent(R.id.rlContainer, pendingIntent)
        
        appWidgetManager.updateAppWidget(appWidgetId, views)
    }

}
