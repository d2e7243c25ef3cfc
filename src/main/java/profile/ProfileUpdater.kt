package profile

import android.app.Application

/** The DRouter service that VerseEmitCoroutine hands a started devotional's id, with the application. */
interface ProfileUpdater {
    fun initProfile(verseId: Long, application: Application)
}
