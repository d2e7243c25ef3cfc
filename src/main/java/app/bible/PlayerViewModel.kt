package app.bible

import amen.blessed.app.R
import amen.blessed.app.bible.internal.reader.media.player.BiblePlaybackService
import android.content.ComponentName
import android.net.Uri
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.core.content.ContextCompat
import androidx.media3.common.MediaItem
import androidx.media3.common.MediaMetadata
import androidx.media3.common.Player
import androidx.media3.session.MediaController
import androidx.media3.session.SessionToken
import com.google.common.util.concurrent.ListenableFuture
import app.bible.download.BibleDownloadManager
import app.chatroom.ChatroomExposeContinuation
import app.model.BibleReadChapter
import bible.BibleAudioLoader
import java.io.File
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * The reader's lifecycle and audio layer: the read timer runs while the page is shown, and a
 * chapter's audio plays through BiblePlaybackService (downloaded audio first, else streamed).
 */
abstract class PlayerViewModel : BibleViewModel2() {

    /** Whether the read timer shows: the timer state's flag ([updateProgress] sets it; false once today's reading goal is met). */
    @Suppress("UNCHECKED_CAST")
    val playbackState get() = timerState.visible as MutableState<Boolean>

    /** Whether the chapter audio plays now. */
    val audioPlaying = mutableStateOf(false)

    private var controller: MediaController? = null

    private var connecting: ListenableFuture<MediaController>? = null

    /** Work of the page's lifecycle events (the page's ad). */
    abstract suspend fun loadItems()

    /** The page shows (the read timer is started by the page's FontSizeObserver). */
    open fun onResume() {}

    /** The page goes to the background. */
    open fun onPause() {
        stopPlayback()
    }

    /** The page is hidden (the read timer is stopped by the page's FontSizeObserver). */
    open fun onStop() {}

    /** The read timer stops (the page no longer shows). */
    open fun stopPlayback() {
        enabled = false
        playbackState.value = false
        loadJob2?.cancel()
        loadJob2 = null
    }

    /** Shows [elapsed] of [total] seconds in the read timer. */
    fun updateProgress(elapsed: Long, total: Long) {
        updateProgress(this, elapsed, total)
    }

    override suspend fun playChapter(pageIndex: Int) {
        val pages = getPageViewState()
        val page = pages.pageList.getOrNull(pageIndex) ?: return
        val version = pages.bibleVersion
        val app = getApp()
        val file = with(BibleDownloadManager) {
            File(app.getBibleAudioDir(version), buildFileName(version, page.bookNo, page.chapterNo.toString()))
        }
        val uri = if (file.exists()) {
            Uri.fromFile(file).toString()
        } else {
            // The first commit's chapter audio link (ChatroomExposeContinuation variant 3), requested for the version's type.
            val link = ChatroomExposeContinuation(version.versionId, BibleAudioLoader(BibleDownloadManager.scope), file.path, BibleReadChapter(page.bookNo, page.chapterNo))
            runCatching { link.invoke(null) as String? }.getOrNull()
        }
        if (uri == null) {
            showToastRes(R.string.network_error_please_check_your_connection)
            return
        }
        val item = MediaItem.Builder()
            .setMediaId(BibleDownloadManager.buildFileName(version, page.bookNo, page.chapterNo.toString()))
            .setUri(uri)
            .setMediaMetadata(MediaMetadata.Builder().setTitle("${page.bookNoAlias} ${page.chapterNo}").setArtist(version.code).build())
            .build()
        val player = connect()
        player.setMediaItem(item)
        player.prepare()
        player.play()
    }

    /** Follows whether the chapter audio plays (connecting to the audio session). */
    suspend fun observePlayback() {
        val player = connect()
        audioPlaying.value = player.isPlaying
        player.addListener(object : Player.Listener {
            override fun onIsPlayingChanged(isPlaying: Boolean) {
                audioPlaying.value = isPlaying
            }
        })
    }

    /** The controller of BiblePlaybackService's session, connected on first use. */
    private suspend fun connect(): MediaController {
        controller?.let { return it }
        val app = getApp()
        val future = connecting ?: MediaController.Builder(app, SessionToken(app, ComponentName(app, BiblePlaybackService::class.java))).buildAsync().also { connecting = it }
        return suspendCancellableCoroutine<MediaController> { continuation ->
            future.addListener({ if (!future.isCancelled) continuation.resume(future.get()) }, ContextCompat.getMainExecutor(app))
        }.also { controller = it }
    }

    init {
        addCloseable {
            controller?.release()
            controller = null
            connecting?.let { MediaController.releaseFuture(it) }
        }
    }
}
