/*
 * Holds the share dialog's state in a Compose MutableState and carries out what the dialog asks
 * for. The init block builds callback objects bound to this view model and stores their invoke
 * references in the first state, so the UI calls back only through them. The state changes only
 * through setUiState, and each change copies the current value. show checks which apps are
 * installed and then opens the sheet. The ShareFunction callbacks close it again and start the
 * share task. The other helpers download the verse picture, draw the share bitmap and write it as
 * a JPEG to the cache or the album.
 */
package app.share

import amen.blessed.app.base.models.VerseDetail
import amen.blessed.app.prayer.internal.blessing.main.logic.save
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import app.analytics2.PageRoute
import app.api.BaseViewModel
import imagefiles.uriFor
import java.io.File
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import okhttp3.OkHttpClient
import okhttp3.Request
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import app.api.ApiService2
import app.almevia.DispatchFunction as NoArgCallback
import app.syvetia.state.CallbackDispatcher as OneArgCallback
import app.services.ServiceCreator
import app.api.ApiService as ShareApi
import app.sharing.ShareStateHolder
import app.tasks.SuspendTask
import app.startup.StartupTaskCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.launch

class ShareViewModel(
    val analyticsScreen: PageRoute,
    val coroutineScope: CoroutineScope
) {
    private val shareApi = ServiceCreator(ShareApi::class.java).create() as ShareApi
    private val shareState = ShareStateHolder(coroutineScope)
    /**
     * The value is assigned in init, not inline, because the first state needs callback objects
     * that refer to this instance.
     */
    private val uiState: MutableState<SyveTiaShareDialogViewState>

    init {
        val dismissShareDialog = NoArgCallback(
            0, this, ShareViewModel::class.java, "dismissShareDialog",
            "dismissShareDialog()V", 0, 1
        )
        val showLinkShareDialog = NoArgCallback(
            0, this, ShareViewModel::class.java, "showLinkShareDialog",
            "showLinkShareDialog()V", 0, 2
        )
        val onVerseOptionChanged = OneArgCallback(
            1, this, ShareViewModel::class.java, "onVerseOptionChanged",
            "onVerseOptionChanged(Z)V", 0, 5
        )
        // ShareFunction case 0 is the image-share branch: it hides the sheets and starts a
        // ShareTask with a SharePlatform.
        val shareImage = ShareFunction(
            2, this, ShareViewModel::class.java, "shareImage",
            "shareImage(Landroid/app/Activity;Lamen/blessed/app/base/models/SharePlatform;)V", 0, 0
        )
        // ShareFunction case 1 is the link-share branch, taking a LinkSharePlatform instead.
        val shareLink = ShareFunction(
            2, this, ShareViewModel::class.java, "shareLink",
            "shareLink(Landroid/app/Activity;Lamen/blessed/app/base/models/LinkSharePlatform;)V", 0, 1
        )
        val dismissLinkShareDialog = NoArgCallback(
            0, this, ShareViewModel::class.java, "dismissLinkShareDialog",
            "dismissLinkShareDialog()V", 0, 3
        )
        // The dialog starts with the link sheet hidden, and each UI action is a reference to one
        // callback object's invoke.
        uiState = mutableStateOf(
            SyveTiaShareDialogViewState(
                false, false, false, false, null, true,
                onVerseOptionChanged = onVerseOptionChanged::invoke,
                dismissShareDialog = dismissShareDialog::invoke,
                showLinkShareDialog = showLinkShareDialog::invoke,
                linkShareDialogVisible = false,
                shareImage = shareImage::invoke,
                shareLink = shareLink::invoke,
                dismissLinkShareDialog = dismissLinkShareDialog::invoke
            )
        )
    }

    // Runs the task for the given verse on the IO dispatcher.
    suspend fun runVerseDetailTask(detail: VerseDetail): Any? =
        withContext(Dispatchers.IO, SuspendTask(detail, null, 4))

    /**
     * Callers build the new value by copying getUiState(), so any field they do not name keeps its
     * current value.
     */
    fun setUiState(value: SyveTiaShareDialogViewState) {
        uiState.value = value
    }

    fun getUiState() = uiState.value

    /** Opens the share sheet for [detail], offering the apps that are installed (the first commit's checks, StartupTaskCoroutine 5, 3 and 4). */
    fun show(detail: VerseDetail) {
        // The three checks run one after another inside a single coroutine, and the state is set
        // only after all three return, so the sheet opens with every install flag known.
        coroutineScope.launch {
            val whatsApp = StartupTaskCoroutine(2, 5).invoke(this) as Boolean
            val facebook = StartupTaskCoroutine(2, 3).invoke(this) as Boolean
            val instagram = StartupTaskCoroutine(2, 4).invoke(this) as Boolean
            setUiState(
                getUiState().copy(
                    visible = true,
                    verseDetail = detail,
                    whatsAppIsInstalled = whatsApp,
                    facebookAppIsInstalled = facebook,
                    instagramAppIsInstalled = instagram,
                )
            )
        }
    }

    /** The link sheet (showLinkShareDialog) replaces the image sheet; the verse stays selected. */
    suspend fun renderShareImage() {
        setUiState(getUiState().copy(visible = false, linkShareDialogVisible = true))
    }

    /** The verse's picture, downloaded once into the cache; null without a picture or on failure. */
    suspend fun renderShareImage(detail: VerseDetail): File? = withContext(Dispatchers.IO) {
        val url = detail.picUrl
        // A null or blank picture url gives null without touching the cache.
        if (url.isNullOrBlank()) return@withContext null
        // The cache file is named after the verse id, so each verse is downloaded at most once;
        // for example, id 42 is stored as share_cover_42.jpg.
        val file = File(BaseViewModel.getApp().cacheDir, "share_cover_" + detail.id + ".jpg")
        // A missing file has length 0, so only a file that was fully written and renamed is reused
        // here.
        if (file.length() > 0) return@withContext file
        // Any exception from the network or the file system becomes null through getOrNull.
        runCatching {
            OkHttpClient().newCall(Request.Builder().url(url).build()).execute().use { response ->
                val body = response.body
                // use closes the response on every path, including this early null.
                if (!response.isSuccessful || body == null) return@use null
                // Bytes go to a .part file first and are renamed only after the copy ends, so a
                // broken download never leaves a partial file under the final name, which the
                // length check would accept.
                val part = File(file.path + ".part")
                part.outputStream().use { body.byteStream().copyTo(it) }
                if (!part.renameTo(file)) return@use null
                file
            }
        }.getOrNull()
    }

    /** The share image of [detail], drawn by the first commit's share view (ShareVerseCoroutine kind 2: its picture, verse, reference and version, inspiration, prayer and amen). */
    suspend fun createShareVerseBitmap(context: Context, detail: VerseDetail): Bitmap =
        (app.admin.viewstate.ShareVerseCoroutine(context, this, detail, null) as suspend (Any?) -> Any?).invoke(null) as Bitmap

    /** [bitmap] written as a JPEG into the cache, as a content uri other apps can read. */
    fun saveBitmapToCache(context: Context, bitmap: Bitmap): Uri? = getFileUri(context, writeJpeg(context, bitmap))

    /**
     * Any failure of uriFor is turned into a null uri.
     */
    fun getFileUri(context: Context, file: File): Uri? = runCatching { uriFor(context, file) }.getOrNull()

    suspend fun saveBitmapToAlbum(context: Context, bitmap: Bitmap): Boolean = saveFileToAlbum(context, writeJpeg(context, bitmap))

    suspend fun saveFileToAlbum(context: Context, file: File): Boolean = save(context, file)

    private fun writeJpeg(context: Context, bitmap: Bitmap): File {
        // The fixed name means each call overwrites the last image, so a uri from an earlier call
        // now points to the newest one.
        val file = File(context.cacheDir, "share_verse.jpg")
        // JPEG quality 90; the bitmap is compressed and written on the calling thread.
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        return file
    }

    companion object {
        /**
         * Android package names of the three apps.
         */
        const val WHATSAPP = "com.whatsapp"
        const val FACEBOOK = "com.facebook.katana"
        const val INSTAGRAM = "com.instagram.android"

        /** [renderShareImage] called the compiled way, with an explicit continuation. */
        @JvmStatic
        fun renderShareImage(viewModel: ShareViewModel, detail: VerseDetail, continuation: Continuation<Any?>): Any? =
            suspend { viewModel.renderShareImage(detail) }.startCoroutineUninterceptedOrReturn(continuation)
    }
}
