/*
 * Turns one verse into an image and hands it off. loadImageUri gets a shareable uri either by
 * drawing a fresh bitmap and writing it to the cache or, when useCache is set, by asking the
 * helper for a rendered file. Both share methods wrap that uri in an intent, while saveToAlbum
 * stores the image and reports the result with a toast. The useCache flag picks the path in
 * loadImageUri and saveToAlbum, and all real work goes through the ShareViewModel helper.
 */
package app.share

import amen.blessed.app.R
import amen.blessed.app.base.models.VerseDetail
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import app.launch.ToastUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ShareVerseCoroutine internal constructor(
    private val helper: ShareViewModel,
    private val context: Context,
    private val verseDetail: VerseDetail,
    private val useCache: Boolean,
) {
    suspend fun loadImageUri(): Uri? {
        // Drawing is CPU work, so it runs on Default, and writing the file runs on IO.
        if (!useCache) {
            // Render a fresh bitmap and store it to get a shareable uri
            val bitmap = withContext(Dispatchers.Default) {
                helper.createShareVerseBitmap(context, verseDetail)
            }
            return withContext(Dispatchers.IO) { helper.saveBitmapToCache(context, bitmap) }
        }
        // A null file gives a null uri, which makes both share methods return without doing
        // anything.
        val file = helper.renderShareImage(verseDetail) ?: return null
        return withContext(Dispatchers.Default) { helper.getFileUri(context, file) }
    }

    suspend fun saveToAlbum() {
        // A missing cached file becomes false through the elvis, and any throwable is caught as
        // false, so one of the two toasts always shows.
        val saved = try {
            if (!useCache) {
                val bitmap = withContext(Dispatchers.Default) {
                    helper.createShareVerseBitmap(context, verseDetail)
                }
                withContext(Dispatchers.Default) {
                    helper.saveBitmapToAlbum(context, bitmap)
                }
            } else {
                val file = helper.renderShareImage(verseDetail)
                file?.let { withContext(Dispatchers.IO) {
                   helper.saveFileToAlbum(context, it)
                }
                } ?: false
            }
        } catch (e: Throwable) {
            false
        }

        if (saved) ToastUtils.showToast(context.getString(R.string.verse_insert_album_successfully), true)
        else ToastUtils.showToast(context.getString(R.string.something_went_wrong_please_try_again_later), true)
    }

    suspend fun shareToSystem() {
        val uri = withContext(Dispatchers.Default) { loadImageUri() } ?: return
        try {
            val intent = Intent(Intent.ACTION_SEND).apply {
                type = "image/*"
                putExtra(Intent.EXTRA_STREAM, uri)
            }

            val chooser = Intent.createChooser(intent, context.getString(R.string.app_name))
            // A non-Activity context cannot start an activity outside a new task, so both the
            // wrapped intent and the chooser get the flag.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(chooser)
        } catch (e: Throwable) {
        }
    }

    suspend fun shareToInstagram() {
        val uri = withContext(Dispatchers.Default) { loadImageUri() } ?: return
        try {
            // If Instagram is absent, startActivity throws and the failure toast shows, unlike
            // shareToSystem, which stays silent.
            val intent = Intent("com.instagram.share.ADD_TO_FEED").apply {
                setPackage("com.instagram.android")
                setDataAndType(uri, "image/*")
                putExtra(Intent.EXTRA_STREAM, uri)
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            }

            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }

            context.startActivity(intent)
        } catch (e: Throwable) {
            ToastUtils.showToast(context.getString(R.string.something_went_wrong_please_try_again_later), true)
        }
    }
}
