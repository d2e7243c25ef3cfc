/*
 * MMKV is set up under files/preference, and then values are read and written through
 * AppPreferences, UserStore and UserPrefs. The first test checks that unset entries give their
 * defaults, that written values read back, and that they land in the store's file. The second
 * checks that a saved user is what UserPrefs returns until the user is cleared. Both tests use the
 * store directory set up in the initializer.
 */
package app.launch

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.model.User
import app.session.UserStore
import com.tencent.mmkv.MMKV
import com.tencent.mmkv.MMKVLogLevel
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Preferences as the app keeps them: MMKV set up under files/preference (as
 * BlessedApplication.attachBaseContext does), AppPreferences and UserPrefs reading their stores.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PreferencesTest {
    private val app: Application = ApplicationProvider.getApplicationContext()
    private val preferenceDir = File(app.filesDir, "preference")

    init {
        // This runs for each test instance, before any property is touched, so every store opens
        // under the directory the file check lists.
        MMKV.initialize(app, preferenceDir.absolutePath, MMKVLogLevel.LevelWarning)
    }

    @Test
    fun appPreferencesKeepWhatScreensWrite() {
        // Unset entries read their defaults.
        assertEquals(-1, AppPreferences.appThemeOption)
        assertEquals(0, AppPreferences.rateAppRecord.quizCount)
        assertNull(AppPreferences.bibleReaderHistory)

        AppPreferences.todayPageExposureTimes = 3
        AppPreferences.rateAppRecord = AppPreferences.rateAppRecord.copy(quizCount = 4, dialogDisplayDays = listOf("2024-05-01"))

        assertEquals(3, AppPreferences.todayPageExposureTimes)
        assertEquals(4, AppPreferences.rateAppRecord.quizCount)
        assertEquals(listOf("2024-05-01"), AppPreferences.rateAppRecord.dialogDisplayDays)
        // Each entry is kept in the store's file under its property name.
        val file = preferenceDir.listFiles()!!.single { it.readText().contains("todayPageExposureTimes") }
        assertTrue(file.readText().contains("rateAppRecord"))
    }

    @Test
    fun theSavedUserIsWhatUserPrefsReads() = runBlocking {
        val user = User(
            7L, 0L, 1, "token-7", "Ann", null, 0, null, null, 0L, 0L, null, 0L, false, false, false,
            0.0, 0, null,
        )
        UserStore.save(user)
        assertEquals(user, UserPrefs.userInfo)
        assertEquals(7L, UserStore.currentUserId())

        UserStore.save(null)
        assertNull(UserPrefs.userInfo)
    }
}
