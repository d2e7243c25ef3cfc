package app.streak

import android.content.ComponentName
import android.content.Context
import android.widget.RemoteViews
import app.launch.AppCoroutineScope
import app.startup.WidgetBitmapUpdater
import coil3.SingletonImageLoader
import coil3.request.ImageRequest
import coil3.request.SuccessResult
import coil3.request.allowHardware
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Loads a widget's cover image into its views. Each widget keeps one updater, so a newer load
 * replaces the one still running.
 */
open class WidgetUpdater {
    private var loadJob: Job? = null

    companion object {
        /**
         * Shows [placeholder] (0 = none) in [viewId], then loads [url] off the main thread and, once
         * it has the image, its [WidgetBitmapUpdater] pushes [views] with it to every widget of [widgetClass]. A blank or
         * failed URL leaves the placeholder.
         */
        @JvmStatic
        fun updateWidget(
            updater: WidgetUpdater,
            context: Context,
            url: String?,
            views: RemoteViews,
            viewId: Int,
            placeholder: Int,
            widgetClass: Class<*>,
        ) {
            if (placeholder != 0) {
                views.setImageViewResource(viewId, placeholder)
            }
            synchronized(updater) {
                updater.loadJob?.cancel()
                updater.loadJob = null
                if (url.isNullOrBlank()) return
                updater.loadJob = AppCoroutineScope.INSTANCE.launch(Dispatchers.IO) {
                    val request = ImageRequest.Builder(context).data(url).size(COVER_SIZE).allowHardware(false).build()
                    val result = SingletonImageLoader.get(context).execute(request) as? SuccessResult ?: return@launch
                    WidgetBitmapUpdater(context, ComponentName(context, widgetClass), views, viewId).onSuccess(result.image)
                }
            }
        }

        /** The longest side of a cover bitmap, small enough for a widget update. */
        private const val COVER_SIZE = 600
    }
}
