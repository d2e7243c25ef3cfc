package common

import kotlinx.coroutines.flow.MutableSharedFlow

/** A Bible version download's progress (percent), followed by the download screen (SwitchingSuspendLambda case 6). */
object DownloadEvents {
    val events = MutableSharedFlow<Int>(extraBufferCapacity = 16)
}
