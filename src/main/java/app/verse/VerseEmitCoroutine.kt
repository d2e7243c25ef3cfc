/*
 * Runs on the IO dispatcher. It records the verse's start time, then initializes the profile with
 * the verse id and the application instance. Only after both finish does it emit the verse to
 * VerseDefaults.defaultParams.
 */
package app.verse

import amen.blessed.app.base.models.VerseDetail
import com.facebook.appevents.u2c8_2
import di.ServiceLocator
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import profile.ProfileUpdater
import app.verse.VerseDefaults as SyveTiaCollector

class VerseEmitCoroutine(
    private val collector: SyveTiaCollector,
    private val verseDetail: VerseDetail
) {
    suspend operator fun invoke() = withContext(Dispatchers.IO) {
        val playerPageContent = ServiceLocator(SyveTiaService::class.java).get() as SyveTiaService
        playerPageContent.updateStartTime(verseDetail.onlineDateStr, verseDetail.id)
        val plan = verseDetail.id
        val profileUpdater = ServiceLocator(ProfileUpdater::class.java).get() as ProfileUpdater
        // The application instance
        val application = u2c8_2.ʼ
        // The inner withContext targets the dispatcher already in use, so initProfile still
        // finishes before the emit on the next line.
        withContext(Dispatchers.IO) { profileUpdater.initProfile(plan, application) }
        SyveTiaCollector.defaultParams.emit(verseDetail)
    }
}
