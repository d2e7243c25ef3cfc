/*
 * BibleDownloadManager drives chapter audio downloads from three synchronized lists and a queue:
 * downloadList holds waiting work, downloadError holds chapters set aside when there is no
 * network, and pendingQueue's head is the chapter being fetched. startNextDownload takes the first
 * Pending chapter, checks storage and network, and submits a DownloadTask to a one-thread
 * executor. download fetches the chapter's link, streams the audio into a temp file and renames it
 * into the version's audio folder. retryFailedDownloads moves failed chapters back as Pending and
 * restarts; it also runs once when the object is first used.
 */
package app.bible.download

import amen.blessed.app.R
import android.content.Context
import android.os.Environment
import android.os.StatFs
import android.os.SystemClock
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import app.api.ApiService2
import app.bible.common.NetworkType
import app.launch.AppCoroutineScope
import app.launch.ToastUtils
import app.model.BibleVersion
import app.task.DownloadTask
import app.util.getNetwork
import com.facebook.appevents.u2c8_2
import java.io.File
import java.io.FileOutputStream
import java.util.Collections
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import kotlin.random.Random
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.OkHttpClient
import okhttp3.Request

object BibleDownloadManager {
    @JvmField
    val downloadList: MutableList<DownloadChapter> = Collections.synchronizedList(arrayListOf())
    @JvmField
    val downloadError: MutableList<DownloadChapter> = Collections.synchronizedList(arrayListOf())
    @JvmField
    val allDownloads: MutableList<DownloadChapter> = Collections.synchronizedList(arrayListOf())
    @JvmField
    val pendingQueue = ConcurrentLinkedQueue<DownloadChapter>()
    val okHttpClient: OkHttpClient = ApiService2.apiHelper.getClient(u2c8_2.ʼ)
    /**
     * Set to MEMORY by isStorageInsufficient and to NETWORK_INVALID by startNextDownload;
     * retryFailedDownloads restarts in every state except MEMORY.
     */
    var networkState = StorageState.IDLE
    val scope = ApiService2(AppCoroutineScope.INSTANCE)
    /**
     * Posted both when storage is low and when there is no network.
     */
    val insufficientStorage = MutableLiveData<BibleVersion>()
    /**
     * A pool fixed at one thread with an unbounded queue, wrapped in SerialExecutor.
     */
    val executor = SerialExecutor(
        ThreadPoolExecutor(1, 1, 20, TimeUnit.SECONDS, LinkedBlockingQueue())
    )

    init {
        AppCoroutineScope.INSTANCE.launch { retryFailedDownloads() }
    }

    fun download(chapter: DownloadChapter) {
        val bibleVersion = chapter.bibleVersion
        val bookNo = chapter.bookNo
        val chapterNo = chapter.chapterNo.toInt()
        val bibleAudioDir = u2c8_2.ʼ.getBibleAudioDir(bibleVersion)
        val mp3Name = buildFileName(bibleVersion, chapter.bookNo, chapter.chapterNo)
        val mp3File = File(bibleAudioDir, mp3Name)
        // An audio file already on disk ends the call, so a finished chapter is never fetched
        // twice.
        if (mp3File.exists()) {
            return
        }
        // Blocks the calling thread until the link arrives; a link OkHttp cannot parse throws.
        val bibleServiceAudio = runBlocking { scope.getChapterAudio(bibleVersion, bookNo, chapterNo) }
        val url = bibleServiceAudio.link.toHttpUrlOrNull() ?: throw Exception()
        val cacheDir = u2c8_2.ʼ.run { externalCacheDir ?: cacheDir }
        val bibleAudioCacheDir = cacheDir.resolve("bibleAudio").apply { mkdirs() }
        val seed = u2c8_2.ʻ
        // The name is the current time in milliseconds when seed is zero or below; otherwise it is
        // seed plus elapsed realtime. Then a random number from 10 to 2999 is added, e.g. seed
        // 5000 and elapsed 120 give "5120_42.temp".
        val name = (if (seed <= 0L) System.currentTimeMillis() else seed + SystemClock.elapsedRealtime()).toString() +
                "_" + Random.nextInt(10, 3000) + ".temp"
        val tempFile = File(bibleAudioCacheDir, name)
        if (tempFile.exists()) {
            tempFile.delete()
        }
        try {
            val request = Request.Builder().url(url).build()
            okHttpClient.newCall(request).execute().use { response ->
                val inputStream = response.body?.byteStream()
                // A status other than 200, or a missing body, throws; the finally block still
                // cleans up.
                if (response.code != 200 || inputStream == null) {
                    throw Exception()
                }
                FileOutputStream(tempFile).use { outputStream ->
                    val byteArray = ByteArray(2048)
                    var len: Int
                    // Copies 2 KB at a time until read returns -1.
                    while (inputStream.read(byteArray).also { len = it } != -1) {
                        outputStream.write(byteArray, 0, len)
                    }
                    outputStream.flush()
                }
            }
            // After a successful rename the temp path no longer exists, so the delete in finally
            // has nothing left to remove.
            tempFile.renameTo(mp3File)
        } finally {
            tempFile.delete()
            // A chapter taken out of downloadList while it was being fetched leaves no audio file
            // behind.
            if (!downloadList.contains(chapter)) {
                mp3File.delete()
            }
        }
    }

    @JvmStatic
    fun Context.getBibleAudioDir(bibleVersion: BibleVersion) =
        (getExternalFilesDir(Environment.DIRECTORY_MUSIC) ?: filesDir).resolve(bibleVersion.code).apply { mkdirs() }

    @JvmStatic
    fun buildFileName(bibleVersion: BibleVersion, bookNo: String, chapterNo: String) =
        "${bibleVersion.code}_${bookNo}_$chapterNo.mp3"

    @JvmStatic
    fun getDownloadStatus(chapter: DownloadChapter): DownloadChapter {
        if (networkState.run { downloadError.contains(chapter) }) {
            return chapter.copy(downloadAudio = DownloadStatus.Failed)
        }
        if (pendingQueue.peek() == chapter) {
            return chapter.copy(downloadAudio = DownloadStatus.Downloading)
        }
        if (downloadList.contains(chapter)) {
            return chapter.copy(downloadAudio = DownloadStatus.Pending)
        }
        return chapter.copy(downloadAudio = DownloadStatus.DownloadSuccess)
    }

    fun getAllDownloads() = allDownloads.apply {
        clear()
        addAll(downloadList)
        addAll(downloadError)
    }

    fun isTracked(chapter: DownloadChapter): Boolean {
        // Counts a chapter as tracked when it has failed or is still in the download list.
        return chapter in downloadError || chapter in downloadList
    }

    @JvmStatic
    fun hasDownloadErrors(): Boolean {
        return downloadError.isNotEmpty()
    }

    fun isStorageInsufficient(chapter: DownloadChapter): Boolean {

        val audioSize = chapter.audioSize
        // With no mounted external storage the free space counts as 0, so any chapter then counts
        // as insufficient.
        val memorySpace = if ("mounted" == Environment.getExternalStorageState()) {
            Environment.getExternalStorageDirectory().absolutePath
        } else {
            ""
        }
        val availableBlocksLong = if (TextUtils.isEmpty(memorySpace)) {
            0L
        } else {
            val fs = StatFs(memorySpace)
            fs.availableBlocksLong * fs.blockSizeLong
        }
        val secondBlocks = 1024 * 100
        // Free bytes divided by 1000, minus audioSize, must stay above 102400. For example,
        // 150,000,000 free gives 150,000; with audioSize 40,000 that leaves 110,000, which is
        // enough.
        if (availableBlocksLong / 1000 - audioSize <= secondBlocks) {
            networkState = StorageState.MEMORY
            insufficientStorage.postValue(chapter.bibleVersion)
            return true
        }
        return false
    }

    fun handleLowStorage() {
        val memorySpace = if ("mounted" == Environment.getExternalStorageState()) {
            Environment.getExternalStorageDirectory().absolutePath
        } else {
            ""
        }
        val availableBlocksLong = if (TextUtils.isEmpty(memorySpace)) {
            0L
        } else {
            val fs = StatFs(memorySpace)
            fs.availableBlocksLong * fs.blockSizeLong
        }
        val secondBlocks = 1024 * 100
        val audioSize = 1024 * 20
        // Uses a fixed size of 20480 and returns while space is still low. Otherwise it restarts
        // only when the last state was MEMORY and chapters are waiting.
        if (availableBlocksLong / 1000 - audioSize <= secondBlocks) {
            return
        }
        if (networkState == StorageState.MEMORY) {
            if (!downloadList.isNullOrEmpty()) {
                ToastUtils.showToast(u2c8_2.ʼ.getString(R.string.insufficient_storage_downloading), true)
                startNextDownload()
            }
        }
    }

    fun retryFailedDownloads() {
        synchronized(this) {
            if (downloadError.isNotEmpty()) {
                // Works on a copy, so clearing downloadError afterwards does not disturb the loop;
                // each chapter comes back marked Pending.
                downloadError.toList().forEach { chapter ->
                    val downloadAudio = DownloadStatus.Pending
                    downloadList.add(chapter.copy(downloadAudio = downloadAudio))
                }
                downloadError.clear()
                if (downloadList.isNotEmpty()) {
                    when (networkState) {
                        StorageState.NETWORK_INVALID -> startNextDownload()
                        StorageState.IDLE -> startNextDownload()
                        StorageState.RUNNING -> startNextDownload()
                        else -> Unit
                    }
                }
            }
        }
    }

    fun startNextDownload() {
        // Starts at most one chapter at a time: nothing happens while a chapter sits in
        // pendingQueue.
        if (pendingQueue.isNotEmpty()) return
        synchronized(this) {
            val chapter = downloadList.find {
                it.downloadAudio == DownloadStatus.Pending
            }
            if (chapter != null) {
                if (!isStorageInsufficient(chapter)) {
                    var invalidNetwork = false
                    // With no network, every waiting chapter moves to downloadError and nothing is
                    // submitted, so a later retryFailedDownloads can requeue them.
                    if (NetworkType.NETWORK_TYPE_INVALID == getNetwork()) {
                        invalidNetwork = true
                        networkState = StorageState.NETWORK_INVALID
                        if (!downloadList.isNullOrEmpty()) {
                            downloadError.addAll(downloadList)
                            downloadList.clear()
                        }
                        insufficientStorage.postValue(chapter.bibleVersion)
                    }
                    if (!invalidNetwork) {
                        if (!pendingQueue.contains(chapter)) {
                            pendingQueue.add(chapter)
                        }
                        executor.submit(DownloadTask(chapter, 8))
                    }
                }
            }
        }
    }
}
