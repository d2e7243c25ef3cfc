/*
 * Downloads a URL into the app's private "lyric" folder and returns the saved file, or null on any
 * failure. The request goes through the client from ApiService2.apiHelper, wrapped by Firebase
 * Performance's OkHttp helper. A 200 body is buffered fully in memory and then written over any
 * file of the same name. Any other status throws inside runCatching, so callers only ever see
 * null.
 */
package app.player.plan

import amen.blessed.app.R
import android.app.Application
import app.api.ApiService2
import app.prayer.blessing.PrayerTaskHost
import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import java.io.ByteArrayOutputStream
import java.io.File
import okhttp3.Request

suspend fun downloadFileTask(source: String, targetName: String, dependencyFile: PrayerTaskHost): File? {
    return runCatching {
        val uri = source
        // The host's first element must be an Application; any other type fails the cast and also
        // ends in null.
        val context = dependencyFile.first as Application
        val request = Request.Builder().url(uri).build()
        val response = FirebasePerfOkHttpClient.execute(ApiService2.apiHelper.getClient(context).newCall(request))
        val input = response.body.byteStream()
        val code = response.code
        response.use {
            when (code) {
                200 -> {
                    val output = ByteArrayOutputStream()
                    val buffer = ByteArray(1024)
                    var length = 0
                    while (input.read(buffer).also { length = it } != -1) {
                        output.write(buffer, 0, length)
                    }
                    // mkdirs creates filesDir/lyric on first use, and targetName is used as given.
                    val path = File(File(context.filesDir, "lyric").apply { mkdirs() }, targetName)
                    if (path.exists()) {
                        path.delete()
                    }
                    path.createNewFile()
                    path.writeBytes(output.toByteArray())
                    path
                }

                else -> {
                    throw RuntimeException(context.getString(R.string.network_invalid))
                }
            }
        }
    }.getOrNull()
}
