package app.bible

import amen.blessed.app.base.models.VerseDetail
import amen.blessed.app.widget.internal.widgets.SyveTiaLargeAppWidget
import amen.blessed.app.widget.internal.widgets.SyveTiaSmallAppWidget
import android.app.Activity
import android.content.Context
import app.launch.ActivityTracker
import app.analytics2.PageRoute
import app.welvevan.BibleReaderTask
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import verse.DailyVerseRepository
import widget.WidgetHelper
import widgetupdate.updateDailyVerseWidgets
import androidx.compose.animation.core.AnimationSpec
import com.facebook.share.model.SharePhoto
import com.facebook.share.model.SharePhotoContent
import com.facebook.share.widget.ShareDialog
import syvetia.SyveTiaJobs
import dialog.ConfirmedResult
import dialog.DialogRequest
import dialog.DialogResult
import dialog.DialogResultListener
import dialog.DismissedResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import overlay.ChatOverlay
import render.AlphaTarget
import app.share.ShareViewModel
import state.ObservableValue


/** The reader's ad: the bible reader interstitial loads while the page is in use. */
class AppHelpers(val viewModel: BibleBaseActivity) {
    /** Requests the interstitial for [activity], else for the app's activity in front. */
    fun showBibleReaderAd(viewModel: BibleBaseActivity, activity: Activity?) {
        val host = activity ?: ActivityTracker.appActivity ?: return
        BibleReaderTask.INSTANCE.requestLoad(host, PageRoute.BiblePage.url)
    }
}

/** Updates the daily verse widgets when any of them is placed and a verse is available. */
suspend fun WidgetHelper.refreshWidgets(context: Context) {
    val widgets = listOf<Class<*>>(SyveTiaSmallAppWidget::class.java, SyveTiaLargeAppWidget::class.java)
    // When no widget is placed, today's verse is never loaded.
    if (!hasWidgets(context, widgets)) return
    val repository = DailyVerseRepository()
    val verse: VerseDetail? = withContext(Dispatchers.Default) { repository.loadTodayVerse() }
    // Without a verse, the widgets keep their current content.
    if (verse == null) return
    if (widgets.isNotEmpty()) {
        withContext(Dispatchers.Default) { updateDailyVerseWidgets(context, widgets, false) }
    }
}

/** Renders the share image for [detail] and opens the Facebook share dialog with it. */
suspend fun ShareViewModel.shareVerse(activity: Activity, detail: VerseDetail, isContent: Boolean) {
    val uri = withContext(Dispatchers.Default) { saveBitmapToCache(activity, createShareVerseBitmap(activity, detail)) }
    // A null uri means no image was rendered, so no share dialog opens.
    if (uri != null) {
        val content = SharePhotoContent.Builder()
            .addPhoto(SharePhoto.Builder().setImageUrl(uri).build())
            .build()
        ShareDialog(activity).show(content)
    }
}

/** Resolves the pending dialog request as confirmed or dismissed, notifies [listener] and clears it. */
suspend fun ObservableValue<DialogRequest?>.toggleLoadingState(confirmed: Boolean, listener: DialogResultListener?) {
    // With no pending request, the listener is not called.
    val request = value ?: return
    val result: DialogResult = if (confirmed) ConfirmedResult(request) else DismissedResult(request)
    listener?.onResult(result)
    // The request is cleared only after the listener runs, so the listener still sees it.
    value = null
}

/** Fades the chat in to full alpha, optionally starting from transparent; always ends the animating state. */
suspend fun ChatOverlay.updateChatVisibility(fromTransparent: Boolean, spec: AnimationSpec<Float>, target: AlphaTarget) {
    try {
        // When requested, alpha jumps to 0 first, so the fade always starts from transparent.
        if (fromTransparent) alpha.snapTo(0f)
        alpha.animateTo(1f, spec) { applyAlpha(target, value) }
    } finally {
        // This also runs on cancellation, so the animating state never stays set.
        setAnimating(false)
    }
}

/** Cancels the previous job for this verse on the main thread and stores a newly launched one. */
suspend fun CoroutineScope.loadSyveTiaCache(detail: VerseDetail, isRefresh: Boolean) {
    // Jobs are keyed by date, so a new load replaces any running one for the same day.
    val key = "syveTia_" + detail.onlineDateStr
    withContext(Dispatchers.Main.immediate) { SyveTiaJobs.cancel(key) }
    val job = launch { SyveTiaJobs.run(detail, isRefresh) }
    SyveTiaJobs.jobs[key] = job
}
