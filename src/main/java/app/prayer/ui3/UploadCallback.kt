package app.prayer.ui3

import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

/** Resumes a waiting upload with the file's URL, or null when the upload failed. [id] is the compiled lambda's. */
class UploadCallback(private val continuation: CancellableContinuation<String?>, private val id: Int) : (String?) -> Unit {
    override fun invoke(url: String?) {
        if (continuation.isActive) continuation.resume(url)
    }
}
