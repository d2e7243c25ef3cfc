// syncItems of SyncSuspendLambda.kt: nothing in the program calls it, and the names it uses
// (app.coroutine.resume.ResumeData, com.facebook.appevents.u2c8_2.ـ) exist nowhere, so it stays out of the build

import app.coroutine.resume.ResumeData
import com.facebook.appevents.u2c8_2

/**
 * Both arguments are forwarded unchanged to u2c8_2.ـ. A null itemList is passed through as null.
 */
suspend fun syncItems(
    itemList: List<String>?,
    dispatchResult: ResumeData
) {
    u2c8_2.ـ(
        itemList,
        dispatchResult
    )
}
