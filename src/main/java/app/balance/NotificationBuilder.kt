package app.balance

import androidx.appcompat.app.AppCompatActivity
import app.ads2.AdLoaderBase
import kotlinx.coroutines.CoroutineScope

/**
 * The block AdLoaderBase.showAfterDelay waits on: it updates the consent information for
 * [activity] and gives true when the update succeeded. [completion] and [kind] are the merged
 * coroutine class's arguments and change nothing here.
 */
fun NotificationBuilder(
    loader: AdLoaderBase,
    activity: AppCompatActivity,
    completion: Any?,
    kind: Int,
): suspend CoroutineScope.() -> Boolean = { loader.lock.showConsentForm(activity) as Boolean }
