package app.lantaren

import android.app.Application
import app.api.ApiService
import app.api.ApiService2
import app.coroutine2.CodedException
import app.launch.AppCoroutineScope
import app.model.LantaRenRemoteGiftConfig
import java.io.File
import java.io.IOException
import kotlin.coroutines.Continuation
import okhttp3.OkHttpClient
import okhttp3.Request

private val downloadClient = OkHttpClient()

/**
 * Downloads into [directory] the video of each gift animation (GiftMapper.giftAnimations) that is
 * not there yet, from the animationUrl the gift list gives that gift. A gift without one, or a
 * failed download, is skipped and tried again next time; a partly written file never stays.
 */
@Suppress("UNCHECKED_CAST", "UnusedReceiverParameter")
suspend fun Application.shouldAutoDownloadGiftAnimation(directory: File) {
    val missing = GiftMapper.giftAnimations.filter { !File(directory, it.fileName).exists() }
    if (missing.isEmpty()) return
    val block: suspend (ApiService) -> Any? = { it.getAllGifts() }
    val gifts = try {
        (ApiService2(AppCoroutineScope.INSTANCE).execute(block as Function2<Any?, Continuation<Any?>, Any?>) as LantaRenRemoteGiftConfig?)?.giftList
    } catch (e: CodedException) {
        null
    } ?: return
    for (animation in missing) {
        val url = gifts.find { it.id == animation.id }?.animationUrl
        if (url.isNullOrBlank()) continue
        val partial = File(directory, animation.fileName + ".part")
        try {
            downloadClient.newCall(Request.Builder().url(url).build()).execute().use { response ->
                if (response.isSuccessful) {
                    partial.outputStream().use { response.body.byteStream().copyTo(it) }
                    partial.renameTo(File(directory, animation.fileName))
                }
            }
        } catch (e: IOException) {
        } catch (e: IllegalArgumentException) {
            // An animationUrl that is not an http(s) URL.
        } finally {
            partial.delete()
        }
    }
}
